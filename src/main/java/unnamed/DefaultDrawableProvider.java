package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * The shared DrawableProvider2: a plain drawable filled with the given colour.
 */
public final class DefaultDrawableProvider implements DrawableProvider2 {
    public final byte kind;

    public DefaultDrawableProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Drawable getDrawable(int color) {
        return new ColorDrawable(color);
    }
}
