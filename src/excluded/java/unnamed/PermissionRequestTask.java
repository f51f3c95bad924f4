/*
 * When run, requests the stored permissions through ActivityCompat with the stored request code
 * and activity. It then enqueues the same permission names on the app component's preference
 * queue, marked as shown in a dialog. All three fields must be set before run.
 */
package unnamed;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class PermissionRequestTask implements Runnable {

    public Activity activity;
    public short requestCode;
    public String[] permissions;

    @Override
    public final void run() {
        Activity currentActivity = activity;
        String[] currentPermissions = permissions;

        ActivityCompat.e(requestCode, currentActivity, currentPermissions);

        ((AppComponent2) Launcher2.getAppComponent()).getPreferenceQueue()
                .enqueue(currentPermissions, PermissionDisplay.DIALOG_ON_SCREEN);
    }
}
