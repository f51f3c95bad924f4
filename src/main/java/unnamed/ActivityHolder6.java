/*
 * Plain holder grouping an activity, its host, state, a handler and animator settings.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

public final class ActivityHolder6 {
    public Activity activity;
    public ActivityHost host;
    public ActivityState state;
    public Handler handler;
    public AnimatorConfig settings;
}
