package unnamed;

import android.app.Activity;

/**
 * Told the result of a permission request that an activity made.
 */
public interface PermissionResultCallback {
    void onPermissionResult(Activity activity, int result);
}
