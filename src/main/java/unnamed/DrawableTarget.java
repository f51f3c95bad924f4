package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Where a loaded drawable goes (ImageViewDrawableTarget puts it into an ImageView).
 */
public abstract class DrawableTarget {
    public abstract Drawable currentDrawable();

    public abstract View targetView();

    public abstract void setDrawable(Drawable drawable);
}
