/*
 * Turns an activity result code into 1 or 2 for locationPermissionCallback. RESULT_OK (-1) becomes
 * 1 and any other code becomes 2, for either type value. Both fields must be set before onResult,
 * because getClass() is called on the checker.
 */
package unnamed;

import android.content.Intent;

import org.chromium.base.Callback;

public final class ActivityResultListener implements ActivityResultCallback2 {

    public final byte type;

    public LocationSettingsChecker locationSettingsChecker;

    public Callback locationPermissionCallback;

    public ActivityResultListener(byte b) {
        this.type = b;
    }

    @Override
    public final void onResult(int i, Intent intent) {
        byte b = this.type;
        LocationSettingsChecker locationSettingsChecker = this.locationSettingsChecker;
        Callback callback = this.locationPermissionCallback;
        switch (b) {
            case 0:
                locationSettingsChecker.getClass();
                callback.onResult(i == -1 ? 1 : 2);
                return;
            default:
                locationSettingsChecker.getClass();
                callback.onResult(i == -1 ? 1 : 2);
                return;
        }
    }
}
