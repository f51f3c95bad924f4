/*
 * Intercepts the Back key for the view held by the host and passes a complete press to the back
 * handler of the host's tab state. A first down event starts tracking through the view's
 * dispatcher state and is consumed. The matching up event goes to that dispatcher state, and only
 * a tracked, uncanceled press reaches the handler.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class BackKeyListener implements View.OnKeyListener {
    public final SqlMetadataStore host;

    public BackKeyListener(SqlMetadataStore host) {
        this.host = host;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        View v = (ViewGroup)host.owner;
        TabState state = (TabState)this.host.state;
        // Key code 4 is KEYCODE_BACK; with no tab state every key falls through to false.
        if (state != null && keyCode == 4) {
            if (event.getAction() == 0 && event.getRepeatCount() == 0) {
                KeyEvent.DispatcherState dispatcherState = v.getKeyDispatcherState();
                if (dispatcherState != null) {
                    // Tracking makes the later up event report isTracking, which the check below
                    // requires.
                    dispatcherState.startTracking(event, this.host);
                }

                return true;
            }

            if (event.getAction() == 1) {
                KeyEvent.DispatcherState dispatcherState = v.getKeyDispatcherState();
                if (dispatcherState != null) {
                    dispatcherState.handleUpEvent(event);
                }

                if (event.isTracking() && !event.isCanceled()) {
                    BackHandler backHandler = (BackHandler)state.handler;
                    return backHandler.handleBack();
                }
            }
        }

        return false;
    }
}
