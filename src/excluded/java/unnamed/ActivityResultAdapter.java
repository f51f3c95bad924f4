/*
 * Adapts an activity result callback for two uses chosen by kind. Kind 0 forwards an image result
 * to another callback after turning off the window transition of the host's activity, and kind 1
 * routes an account result to a success or failure action. The no-argument constructor leaves
 * first and second unset, so the caller must fill them with the host and the callback before a
 * result arrives.
 */
package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

public final class ActivityResultAdapter implements ActivityResultCallback {
    public final byte kind;
    public Object first;
    public Object second;

    public ActivityResultAdapter() {
        this.kind = 0;
    }

    public ActivityResultAdapter(VoidAction onSuccess, VoidAction onFailure) {
        this.kind = 1;
        this.first = onSuccess;
        this.second = onFailure;
    }

    @Override
    public final void onActivityResult(Object result) {
        byte kind = this.kind;
        int code = 0;
        switch (kind) {
            case 0:
                ActivityHost activityHost = (ActivityHost) this.first;
                ActivityResultCallback callback = (ActivityResultCallback) this.second;
                ImageAction actionResult = (ImageAction) result;
                Fragment fragment = null;
                // A fragment host supplies its activity, which is null while it is detached; only
                // a host that is itself an Activity is used directly.
                if (activityHost instanceof Fragment) {
                    fragment = (Fragment) activityHost;
                }
                Activity activity = null;
                if (fragment != null) {
                    activity = fragment.getActivity();
                }
                if (activity == null && (activityHost instanceof Activity)) {
                    activity = (Activity) activityHost;
                }
                if (activity != null) {
                    // Zero enter and exit animations mean the transition plays no animation.
                    activity.overridePendingTransition(0, 0);
                }
                callback.onActivityResult(actionResult);
                break;
            default:
                VoidAction onSuccess = (VoidAction) this.first;
                VoidAction onFailure = (VoidAction) this.second;
                AccountResult result2 = (AccountResult) result;
                // Success keeps code 0, an AccountFailure gives 1, and any other result, null
                // included, gives -2, which is reported as unexpected.
                if (!(result2 instanceof AccountUidSuccess)) {
                    code = result2 instanceof AccountFailure ? 1 : -2;
                }
                if (!(code != 0)) {
                    onSuccess.invoke();
                    break;
                } else if (code == 1) {
                    onFailure.invoke();
                    break;
                } else {
                    ErrorReporter3.reportUnexpected();
                    break;
                }
        }
    }
}
