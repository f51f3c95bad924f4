/*
 * Asks the user to turn on location for a page. show marks the prompt as used and installs a
 * result callback on the shared host. It then takes one of three routes: a Play services location
 * settings check whose listeners forward to that callback, an immediate true result when location
 * is already available, or a dialog whose negative button and cancel report back. checkStatus
 * reports 0 when location is available and 1 otherwise.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;

import org.chromium.content_public.browser.WebContents;

public final class LocationSettingsPrompt implements SettingsPromptDelegate {
    public final LocationSettingsHost host;
    /**
     * Set by show and never cleared in this class; isPrompted returns it.
     */
    public boolean prompted;

    public LocationSettingsPrompt(LocationSettingsHost host) {
        this.host = host;
    }

    @Override
    public final void onDismissed() {
    }

    @Override
    public final void show(WebContents contents, String url, ResultConsumer consumer) {
        this.prompted = true;
        PromptResultLambda onResult = new PromptResultLambda((byte) 7);
        onResult.consumer = consumer;
        onResult.prompt = this;
        ConstructionFence.publish();
        LocationSettingsHost host = this.host;
        // The host holds a single callback, so each show replaces the previous one.
        host.resultCallback = onResult;
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        Activity activity = host.activity;
        // With Play services available the system location settings check is used instead of the dialog
        if (availability.isGooglePlayServicesAvailable(activity) == 0) {
            // The check completes asynchronously. Success passes through TaskResultLambda to the
            // callback, and failure goes to a listener that holds both the host and the callback.
            Task task = host.settingsClient.checkLocationSettings(host.settingsRequest);
            TaskResultLambda forward = new TaskResultLambda((byte) 9);
            forward.callback = onResult;
            ConstructionFence.publish();
            SuccessListenerLambda onSuccess = new SuccessListenerLambda((byte) 11);
            onSuccess.delegate = forward;
            ConstructionFence.publish();
            Task chained = task.addOnSuccessListener(onSuccess);
            FailureListenerLambda onFailure = new FailureListenerLambda((byte) 4);
            onFailure.host = host;
            onFailure.callback = onResult;
            ConstructionFence.publish();
            chained.addOnFailureListener(onFailure);
            return;
        }
        // Without Play services, location availability is read from WebSdkHelper, and the dialog
        // is shown only when it reports location unavailable.
        WebSdkHelper.getInstance();
        if (WebSdkHelper.isLocationAvailable()) {
            onResult.invoke(Boolean.TRUE);
            return;
        }
        PromptDialogBuilder builder = new PromptDialogBuilder(activity);
        builder.setMessageRes(2132095804);
        DialogClickLambda onNegative = new DialogClickLambda((byte) 15);
        onNegative.callback = onResult;
        ConstructionFence.publish();
        builder.setNegativeButton(2132095802, onNegative);
        builder.setPositiveButton(2132095803, new ButtonClickLambda((byte) 9));
        PromptDialog dialog = builder.create();
        DialogHolder holder = new DialogHolder(dialog);
        holder.setDismissible(true);
        CancelListenerLambda onCancel = new CancelListenerLambda((byte) 8);
        onCancel.callback = onResult;
        ConstructionFence.publish();
        dialog.setOnCancelListener(onCancel);
        holder.show();
        // The button view is looked up only after show; if it is null, no click listener is
        // attached.
        View positiveButton = dialog.getButton(-1);
        if (positiveButton != null) {
            ViewClickLambda onClick = new ViewClickLambda((byte) 1);
            onClick.host = host;
            ConstructionFence.publish();
            positiveButton.setOnClickListener(onClick);
        }
        // The host keeps the dialog holder alongside the result callback.
        host.dialog = holder;
    }

    @Override
    public final boolean isPrompted() {
        return this.prompted;
    }

    @Override
    public final void checkStatus(ResultConsumer consumer) {
        WebSdkHelper.getInstance();
        consumer.accept(!WebSdkHelper.isLocationAvailable() ? 1 : 0);
    }

    @Override
    public final void onReset() {
    }
}
