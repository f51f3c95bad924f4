/*
 * Handles a permission result for its requester: for 6 and for 3 it passes this listener to
 * ApplicationStatus.j and clears requester.e, then 6 makes a native call with requester.d and
 * false while 3 calls requester.a(); any other result changes nothing.
 */
package unnamed;

import J.N;

import android.app.Activity;

import org.chromium.base.ApplicationStatus;
import org.chromium.chrome.browser.permissions.PermissionUpdateRequester;

public final class PermissionResultListener implements PermissionResultCallback {

    public PermissionUpdateRequester requester;

    @Override
    public final void onPermissionResult(Activity activity, int result) {
        PermissionUpdateRequester requester = this.requester;
        if (result == 6) {
            ApplicationStatus.j(this);
            requester.e = null;
            N.VJZ(24, requester.d, false);
        } else if (result == 3) {
            ApplicationStatus.j(this);
            requester.e = null;
            requester.a();
        }
    }
}
