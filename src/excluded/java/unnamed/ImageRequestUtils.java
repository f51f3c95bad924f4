/*
 * Holds helpers for image load requests and a shared default options object built once in the
 * static initializer. resolveDrawable turns a nullable numeric id into a Drawable through the
 * request's context. isTargetAllowed decides from the request's precision ordinal, and for the
 * third mode from its target and size source, whether the check passes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class ImageRequestUtils {
    /**
     * Null and 0 both mean no drawable and return null before any lookup. Any other value is
     * passed, with request.context(), to ItemLookup2.getDrawable.
     */
    public static final Drawable resolveDrawable(ImageLoadRequest request, Integer num) {
        if (num == null || num.intValue() == 0) {
            return null;
        }
        return ItemLookup2.getDrawable(request.context(), num);
    }

// For the third mode: allowed when the default size source is used, or when target and size source share one ImageView.
public static final boolean isTargetAllowed(ImageLoadRequest request) {
    // Ordinal 0 gives false and ordinal 1 gives true without looking further. Ordinal 2 runs the
    // check below. Any other ordinal reports through ErrorReporter3 and returns false.
    int iOrdinal = request.precision().ordinal();
    if (iOrdinal != 0) {
        if (iOrdinal != 1) {
            if (iOrdinal != 2) {
                ErrorReporter3.noBranchMatched();
                return false;
            }
            // The second alternative needs all four conditions: a ViewImageTarget, a
            // ViewSizeSource, a target view that is an ImageView, and the same view object on both
            // sides, compared by reference.
            return (request.definedOptions().sizeResolver() == null && (request.sizeResolver() instanceof DisplaySizeSource)) || ((request.target() instanceof ViewImageTarget) && (request.sizeResolver() instanceof ViewSizeSource) && (((ViewImageTarget) request.target()).view() instanceof ImageView) && ((ViewImageTarget) request.target()).view() == ((ViewSizeSource) request.sizeResolver()).view());
        }
        return true;
    }
    return false;
}

/**
 * Assigned once, at the end of the static block, after every field has been filled.
 */
public static final ImageRequestOptions2 defaultOptions;

static {
    eff dispatchers = eff.a;
    CoroutineContext2 mainContext = MainContextHolder.MAIN.immediate();
    IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
    PrecisionMode precision = PrecisionMode.AUTOMATIC;
    Bitmap.Config config = BitmapDefaults.CONFIG;
    CacheMode cacheMode = CacheMode.ENABLED;
    ImageRequestOptions2 imageRequestOptions2 = new ImageRequestOptions2();
    // Fields are filled under their declared names. The main immediate context goes to cacheKey,
    // and the single IoDispatcher instance fills three fields at once.
    imageRequestOptions2.cacheKey = mainContext;
    imageRequestOptions2.memoryCache = ioDispatcher;
    imageRequestOptions2.diskCache = ioDispatcher;
    imageRequestOptions2.networkCache = ioDispatcher;
    imageRequestOptions2.decoder = TransitionFactories.NONE;
    imageRequestOptions2.scale = precision;
    imageRequestOptions2.bitmapConfig = config;
    // One CacheMode.ENABLED value fills all three drawable fields.
    imageRequestOptions2.fallbackDrawable = cacheMode;
    imageRequestOptions2.errorDrawable = cacheMode;
    imageRequestOptions2.placeholderDrawable = cacheMode;
    Logger6.trace();
    defaultOptions = imageRequestOptions2;
}
}
