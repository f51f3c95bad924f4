package unnamed;

import android.graphics.drawable.Drawable;

/** An icon drawn by a drawable; fromDrawable tells that it was made from a loaded drawable. */
public final class DrawableIcon {
    public final Drawable drawable;
    public boolean fromDrawable;

    public DrawableIcon(Drawable drawable) {
        this.drawable = drawable;
    }
}
