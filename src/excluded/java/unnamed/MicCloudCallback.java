/*
 * Handles a JSON response for the cloud microphone feature. If the activity is ready, the actions
 * in the response are dispatched at once. Otherwise the response is parked in the state store and
 * a record-audio permission request is made, with separate accept and deny callbacks that both
 * point back to this object. The cloud mic flag is read from the arguments' mic_cloud key.
 */
package unnamed;

import org.json.JSONObject;

public final class MicCloudCallback implements JsonCallback {

    public final PanelCallbacks activity;
    public final ObjectAdapter callbackHandler;
    public final StateStore stateStore;
    public final MicBridge bridge;

    public MicCloudCallback(final PanelCallbacks activity,
                            final ObjectAdapter callbackHandler,
                            final StateStore stateStore,
                            final MicBridge bridge) {
        this.activity = activity;
        this.callbackHandler = callbackHandler;
        this.stateStore = stateStore;
        this.bridge = bridge;
    }

    @Override
    public final void onResponse(final JSONObject arguments) {
        boolean ready = activity.isReady();
        if (ready) {
            callbackHandler.dispatchActions(arguments, true);
            return;
        }

        // Stored before the permission request starts, so the response is already in the state
        // store whenever either callback runs.
        stateStore.response = arguments;
        Permission permission = Permission.RECORD_AUDIO;
        final byte permissionsAccepted = 0;
        final byte permissionsDenied = 1;

        PermissionCallback acceptedCallback = new PermissionCallback(permissionsAccepted);
        acceptedCallback.owner = this;
        Logger6.trace();

        PermissionCallback deniedCallback = new PermissionCallback(permissionsDenied);
        deniedCallback.owner = this;
        Logger6.trace();

        final int requestCode = 44561;

        AppUtils4.requestWithFallback(activity, requestCode, permission,
            acceptedCallback, deniedCallback);
    }

    @Override
    public final boolean isCloudMicEnabled(final JSONObject arguments) {
        // A missing key yields false.
        return arguments.optBoolean("mic_cloud", false);
    }
}
