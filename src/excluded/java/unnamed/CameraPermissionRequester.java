/*
 * Asks for the permission held by the configured request and picks one outcome. It either runs the
 * request callback and reports an analytics event, shows the request's error dialog, or has the
 * host activity request the permission.
 */
package unnamed;

import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class CameraPermissionRequester {
    public FallbackHandler fallback;
    public SettingsSource analytics;
    public FeatureFlags permissionRequest;

    public final void requestCameraPermission() {
        FeatureFlags request = this.permissionRequest;
        PermissionHost hostHolder = request.hostHolder;
        String str = request.permission;
        Activity activity = hostHolder.activity;
        // A result of 0 from checkSelfPermission is PERMISSION_GRANTED. When the permission is
        // granted or a rationale applies, the callback runs only if the permission was not already
        // requested, and the analytics event is reported either way.
        if (ContextCompat.checkSelfPermission(activity, str) == 0 || ActivityCompat.shouldShowRequestPermissionRationale(activity, str)) {
            if (!request.isRequested()) {
                request.onRequest.invoke();
            }
            AnalyticsReporter reporter = this.analytics.reporter;
            reporter.getClass();
            AnalyticsReporter.report(reporter, "IMAGE_SEARCH_SMART_PERMISSION_CAMERA");
            return;
        }
        Activity activity2 = hostHolder.activity;
        if (ContextCompat.checkSelfPermission(activity2, str) == 0 || ActivityCompat.shouldShowRequestPermissionRationale(activity2, str)) {
            request.onRequest.invoke();
            return;
        }
        // When neither check passes, a configured dialog shows an error. Without a dialog, the
        // host asks for the permission.
        PermissionDialog dialog = request.dialog;
        if (dialog != null) {
            dialog.showErrorDialog();
        }
        else {
            hostHolder.requestPermission();
        }
    }
}
