/*
 * Holds one Drawable, fixed at construction, as a MiscUtils2 subtype.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableHolder extends MiscUtils2 {
    public final Drawable drawable;
    public DrawableHolder(Drawable drawable) {
        this.drawable = drawable;
    }
}
