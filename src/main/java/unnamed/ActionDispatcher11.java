package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The dispatcher of a session's actions and the reader presenter behind it: post runs an action
 * later on the main thread, query runs it now and returns its result. The presenter side keeps a
 * cursor (reset, next, query), whether it was dismissed, and the enabled and visible flags.
 */
public class ActionDispatcher11 {
    public Handler handler;
    public int position;
    public boolean dismissed;
    public boolean enabled;
    public boolean visible;

    public final void post(Function0 action) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(action::invoke);
    }

    public final Object query(Function0 action) {
        return action.invoke();
    }

    public final Object reset() {
        position = 0;
        dismissed = false;
        return Unit.INSTANCE;
    }

    public final Object query() {
        return position;
    }

    public final Object dismiss() {
        dismissed = true;
        return Unit.INSTANCE;
    }

    public final void next() {
        position++;
    }

    /** True while the reader is shown: not dismissed. */
    public final Object getState() {
        return !dismissed;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }
}
