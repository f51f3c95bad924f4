/*
 * Maps an integer id to a Drawable; DEFAULT supplies a shared instance.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableProvider2 {
    public static final DefaultDrawableProvider DEFAULT = new DefaultDrawableProvider((byte) 23);

    Drawable getDrawable(int id);
}
