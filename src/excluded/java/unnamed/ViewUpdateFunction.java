/*
 * Applies a value to the target RippleView, chosen by kind. Kind 0 sets the vertical center from
 * an offset, and kind 1 swaps the palette; both redraw the ripple layers and invalidate. Any other
 * kind sets the background alpha and returns that call's result. target must be set before invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewUpdateFunction implements Function1 {
    public final byte kind;
    public RippleView target;
    
    public ViewUpdateFunction(byte tag) {
        this.kind = tag;
    }
    
    @Override
    public final Object invoke(Object arg) {
        final RippleView view = target;
        switch (kind) {
            case 0:
                view.centerOffset = ((Float) arg).floatValue();
                // The offset is relative to the middle: 0 gives half the height, for example 100
                // for a 200px view.
                float y = (view.centerOffset + 0.5f) * view.getHeight();
                view.centerY = y;
                view.drawRippleLayers();
                view.invalidate();
                return Unit.INSTANCE;
                
            case 1:
                RipplePalette palette = (RipplePalette) arg;
                view.palette = palette;
                view.drawRippleLayers();
                view.invalidate();
                return Unit.INSTANCE;
        }
        return RippleView.applyBackgroundAlpha(view, (Float) arg);
    }
}
