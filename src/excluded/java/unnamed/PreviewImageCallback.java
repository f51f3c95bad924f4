/*
 * Handles image load results in one of two modes, chosen by the constructor used. In nine-patch
 * mode (kind 0) it holds an InsetBitmapDrawable and a NinePatchSpec: a loaded bitmap sets the
 * drawable's insets from the spec's cap insets and builds a nine patch, and loaded drawables are
 * ignored. In preview mode (kind 1) it holds a Div2View and a PreviewImageView: a bitmap or
 * drawable becomes the preview only while the full image has not loaded, and it is queued on the
 * view's binding queue when the call arrives off the main thread. A failure in preview mode also
 * clears the preview URL.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.yandex.div.core.view2.Div2View;

public final class PreviewImageCallback extends ViewImageCallback {

    /**
     * The Div2View in preview mode, or the InsetBitmapDrawable in nine-patch mode.
     */
    public final Object target;
    /**
     * The PreviewImageView in preview mode, or the NinePatchSpec in nine-patch mode.
     */
    public final Object payload;
    /**
     * 1 selects preview mode and 0 selects nine-patch mode. The switches treat any value other
     * than 0 as preview mode.
     */
    public final byte kind;

    public PreviewImageCallback(Div2View div2View, PreviewImageView imageView) {
        super(div2View);
        this.kind = 1;
        this.target = div2View;
        this.payload = imageView;
    }

    public PreviewImageCallback(Div2View div2View, InsetBitmapDrawable insetDrawable, NinePatchSpec spec) {
        super(div2View);
        this.kind = 0;
        this.target = insetDrawable;
        this.payload = spec;
    }

    @Override
    public void onFailure(Throwable th) {
        switch (this.kind) {
            case 1:
                // The base failure handling runs first, and the preview URL is cleared afterwards.
                super.onFailure(th);
                ((PreviewImageView) this.payload).setPreviewUrl$div(null);
                break;
            default:
                super.onFailure(th);
                break;
        }
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, ImageOrigin origin) {
        switch (this.kind) {
            case 0:
                InsetBitmapDrawable insetDrawable = (InsetBitmapDrawable) this.target;
                Rect rect = ((NinePatchSpec) this.payload).capInsets;
                // Each inset is copied from the spec and the drawable is invalidated after every
                // write. The nine-patch step below reads these fields back, so they must be set
                // first.
                insetDrawable.insetBottom = rect.bottom;
                insetDrawable.invalidateSelf();
                insetDrawable.insetLeft = rect.left;
                insetDrawable.invalidateSelf();
                insetDrawable.insetRight = rect.right;
                insetDrawable.invalidateSelf();
                insetDrawable.insetTop = rect.top;
                insetDrawable.invalidateSelf();
                // A null bitmap clears the nine patch instead of building one. For example, cap
                // insets of left 4, top 2, right 4, bottom 2 give RectFactory.of(4, 2, 4, 2).
                insetDrawable.ninePatch = bitmap == null ? null : NinePatchFactory.createNinePatch(bitmap, RectFactory.of(insetDrawable.insetLeft, insetDrawable.insetTop, insetDrawable.insetRight, insetDrawable.insetBottom));
                insetDrawable.invalidateSelf();
                break;
            default:
                PreviewImageView imageView = (PreviewImageView) this.payload;
                // Once the full image has loaded, the preview is dropped, so a preview that
                // arrives late does not replace it.
                if (!imageView.isImageLoaded()) {
                    Div2View div2View = (Div2View) this.target;
                    BindingPhase type = BindingPhase.DATA;
                    ThreadPolicy policy = ThreadPolicy.DEFAULT;
                    policy.check();
                    MainThreadHandler mainThread = MainThreadHandler.INSTANCE;
                    // Off the main thread the bitmap goes onto the binding queue in the DATA
                    // phase. The main-thread check is repeated after the queue is fetched, and
                    // setPreview runs directly if that second check reports the main thread.
                    if (!mainThread.isMainThread()) {
                        Div2BindingQueue queue = ((ViewComponent) div2View.getViewComponent$div()).bindingQueue();
                        policy.check();
                        if (!mainThread.isMainThread()) {
                            queue.runOnUi(type, new BitmapSetterAction(imageView, bitmap, (byte) 1));
                        } else {
                            imageView.setPreview(bitmap);
                        }
                    } else {
                        imageView.setPreview(bitmap);
                    }
                    // Runs at once on the calling thread, even when setPreview has only been
                    // queued.
                    imageView.onPreviewLoaded();
                }
                break;
        }
    }

    @Override
    public final void onDrawableLoaded(Drawable drawable, ImageOrigin origin) {
        switch (this.kind) {
            case 0:
                // Nine-patch mode builds its patch only from bitmaps, so drawables are ignored
                // here.
                break;
            default:
                PreviewImageView imageView = (PreviewImageView) this.payload;
                if (!imageView.isImageLoaded()) {
                    Div2View div2View = (Div2View) this.target;
                    BindingPhase type = BindingPhase.DATA;
                    ThreadPolicy policy = ThreadPolicy.DEFAULT;
                    policy.check();
                    MainThreadHandler mainThread = MainThreadHandler.INSTANCE;
                    if (!mainThread.isMainThread()) {
                        Div2BindingQueue queue = ((ViewComponent) div2View.getViewComponent$div()).bindingQueue();
                        policy.check();
                        if (!mainThread.isMainThread()) {
                            // Same dispatch as the bitmap path, except that a DrawableSetterAction
                            // carries the drawable in the queued case.
                            queue.runOnUi(type, new DrawableSetterAction(imageView, drawable, (byte) 2));
                        } else {
                            imageView.setPreview(drawable);
                        }
                    } else {
                        imageView.setPreview(drawable);
                    }
                    imageView.onPreviewLoaded();
                }
                break;
        }
    }

    private final void applyDrawable(Drawable drawable, ImageOrigin origin) {
    }
}
