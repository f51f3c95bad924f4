/*
 * Float callback over an array of views. Kind 0 invalidates each view and ignores the value; every
 * other kind sets each view's alpha to the value. It always returns Unit, and views must be
 * assigned before invoke.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlphaUpdater implements Function1 {

    public final byte kind;
    public View[] views;

    public AlphaUpdater(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        View[] viewArr = this.views;
        Object obj2 = Unit.INSTANCE;
        // The argument is unboxed before the switch, so even kind 0 needs a Float.
        float floatValue = ((Float) obj).floatValue();
        switch (kind) {
            case 0:
                for (View view : viewArr) {
                    view.invalidate();
                }
                return obj2;
            case 1:
                for (View view : viewArr) {
                    view.setAlpha(floatValue);
                }
                return obj2;
            default:
                for (View view : viewArr) {
                    view.setAlpha(floatValue);
                }
                return obj2;
        }
    }
}
