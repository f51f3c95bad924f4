/*
 * Handles a preference node event in one of two ways, chosen by kind, through the
 * DeferredActionHost in host, which must be set first. Kind 0 reports 1 to the host's tracker. Any
 * other kind marks the host's action flow as started and then launches it on the host's activity
 * with a new kind-1 ResultCallback.
 */
package unnamed;

import android.app.Activity;

public final class DeferredActionListener implements PreferenceNodeListener {
    public DeferredActionHost host;
    public final byte kind;

    public DeferredActionListener(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.PreferenceNodeListener
    public final void onNodeEvent(PreferenceNode node) {
        switch (this.kind) {
            case 0:
                this.host.tracker.report(1);
                break;
            default:
                DeferredActionHost actionHost = this.host;
                ActionFlow actionFlow = actionHost.flow;
                Activity activity = actionHost.activity;
                ResultCallback resultCallback = new ResultCallback((byte) 1);
                actionFlow.state.started = true;
                actionFlow.launch(activity, new FlowCallback(actionFlow, resultCallback, (byte) 16));
                break;
        }
    }
}
