/*
 * Wraps one Activity reference, fixed at construction.
 */
package unnamed;

import android.app.Activity;

public final class ActivityHolder2 {
    public final Activity activity;

    public ActivityHolder2(Activity activity) {
        this.activity = activity;
    }
}
