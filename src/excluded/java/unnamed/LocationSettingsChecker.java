/*
 * Works out whether location can be used and reports the outcome to a native callback as an int
 * code. It returns early with 3 when the feature flag is off, with 1 when location is already
 * available, and with 2 when the window has no activity. With Google Play services available, it
 * checks the location settings and leaves the result to the task's success and failure listeners.
 * Otherwise it shows a dialog whose buttons and cancel handler complete the callback.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;

import org.chromium.base.JniOnceCallback;
import org.chromium.ui.base.WindowAndroid;

public final class LocationSettingsChecker {

    public final void requestLocationSettings(WindowAndroid windowAndroid, JniOnceCallback callback) {
        if (!LocationFeatureFlags.INSTANCE.isEnabled()) {
            callback.onResult(3);
            return;
        }
        WebSdkHelper.getInstance().getClass();
        if (WebSdkHelper.isLocationAvailable()) {
            callback.onResult(1);
            return;
        }
        Activity activity = (Activity) windowAndroid.getActivity().get();
        if (activity == null) {
            callback.onResult(2);
            return;
        }
        // 0 is ConnectionResult.SUCCESS, meaning Play services can be used on this device.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == 0) {
            // Priority 100 is high-accuracy location, with a 10000 ms interval.
            LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder().addLocationRequest(new LocationRequest.Builder(100, 10000L).build()).build();
            Task<LocationSettingsResponse> settingsTask = LocationServices.getSettingsClient(activity).checkLocationSettings(locationSettingsRequest);
            ResultCallbackSwitch resultCallback = new ResultCallbackSwitch((byte) 26);
            resultCallback.first = callback;
            Logger6.trace();
            SuccessListenerSwitch successListener = new SuccessListenerSwitch((byte) 8);
            successListener.first = resultCallback;
            Logger6.trace();
            // The success listener wraps the callback; the failure listener also gets the window
            // and this checker, so it can act on the failure before it reports.
            Task<LocationSettingsResponse> successTask = settingsTask.addOnSuccessListener(successListener);
            FailureListenerSwitch failureListener = new FailureListenerSwitch((byte) 0);
            failureListener.first = callback;
            failureListener.second = windowAndroid;
            failureListener.third = this;
            Logger6.trace();
            successTask.addOnFailureListener(failureListener);
            return;
        }
        // Play services are missing: ask the user through a dialog
        AlertBuilderHost builder = new AlertBuilderHost(activity);
        builder.setMessage(2132085169);
        ClickListenerSwitch negativeListener = new ClickListenerSwitch((byte) 8);
        negativeListener.first = callback;
        Logger6.trace();
        builder.setNegativeButton(2132085167, negativeListener);
        PositiveClickSwitch positiveListener = new PositiveClickSwitch((byte) 2);
        positiveListener.first = windowAndroid;
        positiveListener.second = callback;
        positiveListener.third = this;
        Logger6.trace();
        builder.setPositiveButton(2132085168, positiveListener);
        CancelListenerSwitch cancelListener = new CancelListenerSwitch((byte) 6);
        cancelListener.first = callback;
        Logger6.trace();
        builder.params.onCancelListener = cancelListener;
        HostAlertDialog dialog = builder.create();
        // A touch outside the dialog cancels it, which runs the cancel listener set above.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // -1, -2 and -3 are the positive, negative and neutral buttons; their taps and the message
        // are dropped while another window covers them.
        for (View view : new View[]{dialog.controller.messageView, dialog.getButton(-1), dialog.getButton(-2), dialog.getButton(-3)}) {
            if (view != null) {
                view.setFilterTouchesWhenObscured(true);
            }
        }
    }
}
