/*
 * Zero-argument callback that reads what it needs from its parent holder. Kind 0 consumes a
 * pending flag on the holder's secondary object and then launches work in the activity's lifecycle
 * scope, while every other kind fetches a tracker from the primary object and calls track.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Zero-argument callback whose behaviour is chosen by kind
public final class ResetCallback implements Function0 {

    public final byte kind;
    public MixedTaskHolder2 parent;

    public ResetCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte k = kind;
        switch (k) {
            case 0: return reset_0();
            default: return reset_1();
        }
    }

    // Clears the pending flag and launches the action in the activity's lifecycle scope
    private Object reset_0() {
        MixedTaskHolder2 current_callback = parent;
        Object holder = current_callback.secondary;
        VisibilityEmitCoroutine action = (VisibilityEmitCoroutine) holder;

        // The flag is cleared before launching, so repeated calls launch at most once per time the
        // flag is set. If the activity is null, the flag is still cleared and nothing is launched.
        if (action.pending) {
            action.pending = false;
            ComponentActivity activity = action.activity;
            if (activity != null) {
                Coroutines.launch(Lifecycles.scopeOf(activity), null, null, new ActivityLaunchCoroutine(action, null, (byte) 2), 3);
            }
        }
        return Unit.INSTANCE;
    }

    // Notifies the tracker supplied by the holder
    private Object reset_1() {
        Object holder = parent.primary;
        TrackerProvider provider = (TrackerProvider) holder;
        Object trackerObject = provider.get();
        Tracker tracker = (Tracker) trackerObject;
        tracker.track();
        return Unit.INSTANCE;
    }
}
