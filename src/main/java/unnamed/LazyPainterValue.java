/*
 * Builds icons from the owner's lazy drawables according to kind. Kind 0 wraps the drawable in a
 * DrawableIcon marked fromDrawable, or gives null when there is no drawable. Any other kind lists
 * four lazily made icons in order.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;

public final class LazyPainterValue implements Function0 {
    public final byte kind;
    public PainterSet owner;

    public LazyPainterValue(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        // The constructor does not set owner, so it must be assigned before invoke is called.
        PainterSet owner = this.owner;
        switch (b) {
            case 0:
                Drawable drawable = (Drawable)owner.drawableLazy.getValue();
                DrawableIcon icon;
                if (drawable != null) {
                    icon = new DrawableIcon(drawable);
                    icon.fromDrawable = true;
                } else {
                    icon = null;
                }
                return icon;
            default:
                return ArrayUtils.toList(new DrawableIcon[]{(DrawableIcon)owner.firstLazy.getValue(), (DrawableIcon)owner.secondLazy.getValue(), (DrawableIcon)owner.thirdLazy.getValue(), (DrawableIcon)owner.fourthLazy.getValue()});
        }
    }
}
