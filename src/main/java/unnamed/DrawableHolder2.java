/*
 * Holds a fixed Drawable for a StateOwner, passing byte 5 to the base constructor and returning
 * the same drawable on every call.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableHolder2 extends MultiStateHolder2 {
    public final Drawable drawable;

    public DrawableHolder2(Drawable drawable, StateOwner stateOwner) {
        super((byte) 5, stateOwner);
        this.drawable = drawable;
    }

    public final Drawable getDrawable() {
        return this.drawable;
    }
}
