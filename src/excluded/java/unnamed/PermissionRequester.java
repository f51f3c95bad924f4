/*
 * Action whose perform does one of three things chosen by mode. Mode 0 launches a coroutine in the
 * lifecycle scope of anchor, and mode 1 asks the PermissionHost to update. Any other mode handles
 * the RECORD_AUDIO permission by opening settings, requesting it again or showing a dialog. The
 * four-argument constructor sets mode 1 and registers listeners that point back at this object;
 * the byte constructor leaves the four fields for the caller to fill.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public final class PermissionRequester
implements Action3 {
    public final byte mode;
    /**
     * What these fields hold depends on the mode. In mode 1, anchor is the ChangeListener, host
     * the PermissionHost, handler the RecordingState and source the ChangeNotifier. In the default
     * mode they are a DispatchHolder, an Activity, a SettingsRouter and a PermissionStatus.
     */
    public Object anchor;
    public Object host;
    public Object handler;
    public Object source;

    public PermissionRequester(PermissionHost permissionHost, RecordingState recordingState, ChangeNotifier changeNotifier, Lifecycle lifecycle) {
        this.mode = 1;
        ChangeListener listener = new ChangeListener((byte) 3);
        listener.owner = this;
        Logger6.log();
        this.anchor = listener;
        this.host = permissionHost;
        this.handler = recordingState;
        this.source = changeNotifier;
        // The listener is registered only after all fields are set, since it holds a reference to
        // this object.
        changeNotifier.addListener(listener);
        LifecycleListener lifecycleListener = new LifecycleListener((byte) 25);
        lifecycleListener.owner = this;
        Logger6.log();
        lifecycle.a(lifecycleListener);
    }

    public PermissionRequester(byte by2) {
        this.mode = by2;
    }

    @Override
    public final void perform() {
        switch (this.mode) {
            case 0: {
                kotlinx.coroutines.BuildersKt.launch$default(Checks.scopeOf((Lifecycle) this.anchor), null, null, new SuspendBlock(this, null, (byte) 8), 3, null);
                return;
            }
            case 1: {
                ((PermissionHost) this.host).update();
                return;
            }
            default: {
                Fragment fragment = (Fragment) ((DispatchHolder) this.anchor).target;
                // When the permission is already granted, the router goes straight to
                // OpenSettingsCommand.
                if (((PermissionStatus) this.source).isGranted("android.permission.RECORD_AUDIO")) {
                    SettingsRouter router = (SettingsRouter) this.handler;
                    router.navigate(new OpenSettingsCommand());
                } else if (fragment.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO")) {
                    // The permission is requested again with request code 87, which the fragment's
                    // permission-result handling must use to recognise this request.
                    fragment.requestPermissions(new String[]{"android.permission.RECORD_AUDIO"}, 87);
                } else {
                    // Otherwise an alert dialog is built on the Activity in host with positive,
                    // negative and message string resources. The positive listener keeps a
                    // reference to this object.
                    DialogBuilder builder = new DialogBuilder((Activity) this.host, false);
                    DialogClickListener2 positiveListener = new DialogClickListener2((byte) 22);
                    positiveListener.owner = this;
                    Logger6.log();
                    DialogParams params = builder.params;
                    params.setPositiveButton(2132091007, positiveListener);
                    params.setNegativeButton(2132087700, new AlertNegativeListener((byte) 9));
                    builder.setMessage(2132095856);
                    builder.create().show();
                }
                return;
            }
        }
    }
}
