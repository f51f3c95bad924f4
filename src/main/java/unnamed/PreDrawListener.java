/*
 * Pre-draw listener that runs a callback in one of two modes chosen by the constructor.
 */
package unnamed;

import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function0;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final byte mode;
    public Function0 callback;

    public PreDrawListener() {
        mode = 1;
    }

    public PreDrawListener(Function0 action) {
        this.mode = 0;
        this.callback = action;
    }

    @Override
    public final boolean onPreDraw() {
        // Mode 0 runs the callback and always lets drawing proceed. Mode 1 comes from the no-arg
        // constructor and returns the callback's Boolean, so callback must be assigned before the
        // first draw and must return a Boolean.
        switch (this.mode) {
            case 0:
                this.callback.invoke();
                return true;
            default:
                return ((Boolean) this.callback.invoke()).booleanValue();
        }
    }
}
