package unnamed;

import android.app.Activity;

/**
 * Told of each lifecycle state an activity enters: 1 created, 2 started, 3 resumed, 4 paused,
 * 5 stopped, 6 destroyed.
 */
public interface ActivityStateListener2 {
    void onActivityStateChanged(Activity activity, int state);
}
