/*
 * Runs actions against a bound target and queues them while none is bound; attach adds a callback
 * to the host lifecycle and unbind removes it.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ViewLifecycleController implements ViewLifecycle {
    public LifecycleHost host;
    public StateStore store;
    public ExtraBundle target;
    public ArrayList pendingActions;
    public CallbackDispatcher5 callback;

    /**
     * With a target present the action runs at once; otherwise it is wrapped in a DeferredAction
     * and appended to the queue.
     */
    public final void runWhenBound(Function1 function1) {
        ExtraBundle extraBundle = this.target;
        if (extraBundle != null) {
            function1.invoke(extraBundle);
            return;
        }
        ArrayList pending = this.pendingActions;
        DeferredAction deferred = new DeferredAction((byte) 1);
        deferred.action = function1;
        Logger6.sync();
        pending.add(deferred);
    }

    @Override
    public final void unbind() {
        // Queued actions are dropped without running and the target is cleared, so later
        // runWhenBound calls queue again.
        this.host.lifecycle().removeObserver(this.callback);
        this.pendingActions.clear();
        this.target = null;
    }

    @Override
    public final void attach(ViewGroup viewGroup) {
        this.host.lifecycle().addObserver(this.callback);
    }
}
