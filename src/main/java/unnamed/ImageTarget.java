package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * A target that an image load delivers to: it is handed the loaded resource, or told that the image
 * it showed is cleared. The int is the kind of target that the subclass is.
 */
public abstract class ImageTarget {
    public final int kind;

    public ImageTarget(int kind) {
        this.kind = kind;
    }

    public abstract void onResourceReady(Object resource);

    public abstract void onLoadCleared(Drawable placeholder);

    /** The drawable shown, the placeholder shown until it comes, and whether a load is running. */
    public Drawable drawable;
    public Drawable placeholder;
    public boolean loading;

    public void setImageDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public boolean hasDrawable() {
        return drawable != null;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setPlaceholder(Drawable placeholder) {
        this.placeholder = placeholder;
    }

    /** Shows the loaded bitmap. */
    public void setImage(Bitmap bitmap) {
        setImageDrawable(new BitmapDrawable(null, bitmap));
    }

    /** Shows a preview bitmap as the placeholder until the image comes. */
    public void setPreview(Bitmap bitmap) {
        setPlaceholder(new BitmapDrawable(null, bitmap));
    }
}
