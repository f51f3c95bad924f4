/*
 * Deferred action that pushes a drawable to an ImageTarget, either unconditionally or only as a
 * fallback placeholder, depending on the mode byte.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DrawableUpdateAction implements Function0 {
    public final byte mode;
    public final ImageTarget target;
    public final Drawable drawable;

    public DrawableUpdateAction(ImageTarget imageTarget, Drawable drawable, byte b) {
        this.mode = b;
        this.target = imageTarget;
        this.drawable = drawable;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        Drawable drawable = this.drawable;
        ImageTarget imageTarget = this.target;
        switch (b) {
            case 0:
                imageTarget.setImageDrawable(drawable);
                return Unit.INSTANCE;
            default:
                // Any nonzero mode sets the placeholder only when the target has no drawable yet
                // and is not loading, so it does not cover an existing or incoming image.
                if (!(imageTarget.hasDrawable() || imageTarget.isLoading())) {
                    imageTarget.setPlaceholder(drawable);
                }
                return Unit.INSTANCE;
        }
    }
}
