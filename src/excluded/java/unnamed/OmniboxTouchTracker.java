/*
 * On a touch-up event, reports the time since the tab controller's interaction start as an
 * "omnibox interaction interval" event on the metrica_only channel.
 */
package unnamed;

import android.view.MotionEvent;

public final class OmniboxTouchTracker {
    public final PlaylistValue view;

    public OmniboxTouchTracker(PlaylistValue view) {
        this.view = view;
    }

    public final void onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Action 1 is MotionEvent.ACTION_UP, and every other action is ignored.
        if (action == 1) {
            Object playlist = view.playlist;
            if (playlist != null && (playlist instanceof TabController)) {
                TabController controller = (TabController) playlist;
                long lastRequestTime = controller.interactionStartTime;
                // A zero start time means no interaction was recorded, so nothing is sent; with
                // start 1000 and event time 1450, "450" is sent under the key interval.
                if (lastRequestTime != 0) {
                    long eventTime = event.getEventTime();
                    long interval = eventTime - lastRequestTime;
                    String string = String.valueOf(interval);
                    String key = "interval";
                    ReporterProvider.forChannel("metrica_only").reportEvent("omnibox interaction interval", key, string);
                }
            }
        }
    }
}
