/*
 * A one-argument lambda bound to a host view, with two behaviours picked by mode. It either moves
 * focus in a given direction, or runs a Function0 on the view's handler thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MainThreadDispatcher extends kotlin.jvm.internal.Lambda implements Function1 {

    public final byte mode;
    public final HostView view;

    public MainThreadDispatcher(HostView view, byte mode) {
        super(1);
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Mode 0 moves focus in the event's direction through the view's focus owner.
                int direction = ((FocusMove) obj).direction();
                ((FocusController) this.view.getFocusOwner()).moveFocus(direction, false);
                return Unit.INSTANCE;
            default:
                Function0 function = (Function0) obj;
                HostView view = this.view;
                Handler handler = view.getHandler();
                // Run at once when already on the view's thread, otherwise post to it.
                if ((handler == null ? null : handler.getLooper()) == Looper.myLooper()) {
                    function.invoke();
                } else {
                    // With no handler the check above compares null to the current looper, so a
                    // thread without a Looper runs the function at once. On a Looper thread it
                    // reaches here, finds no handler again, and does not run it.
                    Handler handler2 = view.getHandler();
                    if (handler2 != null) {
                        Function0Runnable runnable = new Function0Runnable((byte) 0);
                        runnable.action = function;
                        Logger6.log();
                        handler2.post(runnable);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
