/*
 * Keeps one Activity reference, fixed at construction, for passing around.
 */
package unnamed;

import android.app.Activity;

public final class ActivityHolder4 {

    public final Activity activity;

    public ActivityHolder4(Activity activity) {
        this.activity = activity;
    }
}
