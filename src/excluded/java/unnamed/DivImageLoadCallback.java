/*
 * Receives the result of an image load for one image view and applies it. Bitmaps go through the
 * binder along with the model's content filter and filters, and drawables are set directly. After
 * either path it records where the image came from, marks the view loaded, applies the model's
 * tint and redraws. Pictures take the drawable path when the model has no tint and no filters;
 * otherwise they are rasterised and sent down the bitmap path. On error the view's image URL is
 * set to null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;

import com.yandex.div.core.view2.Div2View;

import java.util.Collection;
import java.util.List;

public final class DivImageLoadCallback extends ImageLoadCallbackBase {
    public final Div2View view;
    public final DivImageBinder binder;
    public final LoadableImageView imageView;
    public final ThemeConfig model;
    public final ImageKeys resolver;
    /**
     * Load generation captured at construction; when it no longer equals
     * getImageLoadGeneration$div() the tint step is skipped, though the image itself is still
     * applied and the view redrawn.
     */
    public final int generation;

    public DivImageLoadCallback(Div2View v, DivImageBinder v1, LoadableImageView imageView, ThemeConfig model, ImageKeys resolver, int generation) {
        super(v);
        this.view = v;
        this.binder = v1;
        this.imageView = imageView;
        this.model = model;
        this.resolver = resolver;
        this.generation = generation;
    }

    @Override
    public final void onError(Throwable error) {
        super.onError(error);
        this.imageView.setImageUrl$div(null);
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, LoadedFrom from) {
        ThemeConfig model = this.model;
        ValueExtractor contentFilter = model.contentFilter;
        List filters = model.filters;
        Div2View divView = this.view;
        DivImageBinder binder = this.binder;
        LoadableImageView divImageView = this.imageView;
        ImageKeys resolver = this.resolver;
        binder.applyBitmap(divImageView, bitmap, contentFilter, filters, resolver, divView);
        boolean enabled = binder.flags.isEnabled();
        DivImageBinder.applyLoadedFrom(divImageView, model, this.resolver, from, enabled);
        divImageView.onImageLoaded();

        if (this.generation == divImageView.getImageLoadGeneration$div()) {
            ValueExtractor tintColor = model.tintColor;
            // The tint color is null when the model has no tintColor expression, but the tint mode
            // is always evaluated, so model.tintMode must be non-null here.
            DivImageBinder.applyTint(divImageView, tintColor != null ? (Integer) tintColor.evaluate(resolver) : null, (BlendModeValue) model.tintMode.evaluate(resolver));
        }
        divImageView.invalidate();
    }

    @Override
    public final void onDrawableLoaded(Drawable drawable, LoadedFrom from) {
        Div2View divView = this.view;
        LoadableImageView imageView = this.imageView;
        DivImageBinder.applyDrawable(imageView, divView, drawable);
        boolean enabled = this.binder.flags.isEnabled();
        ThemeConfig model = this.model;
        ImageKeys resolver = this.resolver;
        DivImageBinder.applyLoadedFrom(imageView, model, resolver, from, enabled);
        imageView.onImageLoaded();
        if (this.generation == imageView.getImageLoadGeneration$div()) {
            ValueExtractor tintColor = model.tintColor;
            DivImageBinder.applyTint(imageView, tintColor != null ? (Integer) tintColor.evaluate(resolver) : null, (BlendModeValue) model.tintMode.evaluate(resolver));
        }
        imageView.invalidate();
    }

    @Override
    public final void onPictureLoaded(PictureDrawable drawable, LoadedFrom from) {
        ThemeConfig model = this.model;
        // Example: tintColor null and filters null or empty goes to onDrawableLoaded; a set
        // tintColor, or at least one filter, sends the picture through bitmap conversion instead.
        if (model.tintColor == null) {
            Collection filters = (Collection) model.filters;
            if (filters == null || filters.isEmpty()) {
                this.onDrawableLoaded(drawable, from);
                return;
            }
        }
        // The picture is converted with Drawables.toBitmap using the arguments 0, 0 and 7 as
        // given, then handled exactly like a loaded bitmap.
        this.onBitmapLoaded(Drawables.toBitmap(drawable, 0, 0, 7), from);
    }
}
