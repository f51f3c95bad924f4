/*
 * Broadcast receiver whose behaviour is chosen by the kind byte. Kind 0 schedules a sync on
 * connectivity changes, and kind 1 forwards screen off and on to ScreenStateReceiver. Kind 2
 * records the power connection state, and other kinds react to trust-store, keychain and
 * key-access changes. setReceiverEnabled switches this receiver component on or off through the
 * package manager.
 */
package unnamed;

import J.N;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.List;

import org.chromium.base.PowerMonitor;

public final class SystemEventReceiver extends BroadcastReceiver {
    public final byte kind;

    public SystemEventReceiver(byte b) {
        this.kind = b;
    }

    public static void setReceiverEnabled(Context context, boolean z) {
        ComponentName component = new ComponentName(context, SystemEventReceiver.class);
        PackageManager pm = context.getPackageManager();
        ActivityInfo receiverInfo = null;
        try {
            // Flag 512 is PackageManager.GET_DISABLED_COMPONENTS, so a receiver that is currently
            // disabled is still found.
            receiverInfo = pm.getReceiverInfo(component, 512);
        } catch (PackageManager.NameNotFoundException unused) {
        } catch (Exception e) {
            ErrorLog errorLog = ErrorReporter4.log;
            Environment2.get().logger.error("Exception in NotificationConnectivityBroadcastReceiver.setEnabled()", e);
        }
        // A missing component or a failed lookup leaves the setting unchanged.
        if (receiverInfo == null) {
            return;
        }
        List list = ComponentStates.values;
        // 1 is COMPONENT_ENABLED_STATE_ENABLED and 2 is COMPONENT_ENABLED_STATE_DISABLED.
        int i = 2;
        if (z) {
            i = 1;
        }
        try {
            // Flag 1 is DONT_KILL_APP, so toggling does not stop the running app.
            pm.setComponentEnabledSetting(component, i, 1);
        } catch (Throwable unused2) {
            // Failures are reported here, not thrown to the caller.
            ErrorReporter4.reportFailure();
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        byte b = this.kind;
        // Initialization runs before every branch.
        EdgeToEdgeSetup.ensureInitialized();
        switch (b) {
            case 0:
                ErrorReporter4.trace(intent, "NotificationConnectivityBroadcastReceiver", "onReceive");
                // A null intent is ignored. A sync is scheduled only when connectivity is not
                // reported lost and notifications are enabled.
                if (intent != null) {
                    Log.d("[SL:NotifConnReceiver]", "Connectivity change");
                    if (!intent.getBooleanExtra("noConnectivity", false) && Environment2.get().notifications.isEnabled()) {
                        LogSink.schedule(context, SyncReason.connectivity, false);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Unlike kind 0, this branch reads the intent without a null check.
                String action2 = intent.getAction();
                if ("android.intent.action.SCREEN_OFF".equals(action2)) {
                    new ScreenStateReceiver((byte) 0).onReceive(context, intent);
                    return;
                } else if ("android.intent.action.SCREEN_ON".equals(intent.getAction())) {
                    new ScreenStateReceiver((byte) 1).onReceive(context, intent);
                    return;
                } else {
                    return;
                }
            case 2:
                boolean equals = "android.intent.action.ACTION_POWER_DISCONNECTED".equals(intent.getAction());
                boolean z2 = PowerMonitor.a;
                // Set to 1 on power disconnect and to 2 for any other action.
                PowerMonitor.b = !equals ? 2 : 1;
                N.V(14);
                return;
            default:
                String action3 = intent.getAction();
                if ("android.security.action.TRUST_STORE_CHANGED".equals(action3)) {
                    SessionHolder sessionHolder = AppUtils2.cachedSession;
                    // The cached session is reloaded before the native call that follows.
                    sessionHolder.value = ((Assertions) sessionHolder.source).reload();
                    N.V(50);
                    return;
                } else if ("android.security.action.KEYCHAIN_CHANGED".equals(action3)) {
                    N.V(49);
                    return;
                } else if ("android.security.action.KEY_ACCESS_CHANGED".equals(action3)
                        && !intent.getBooleanExtra("android.security.extra.KEY_ACCESSIBLE", false)) {
                    // Runs only when the key is reported inaccessible. A missing extra defaults to
                    // false, so it also triggers this call.
                    N.V(49);
                    return;
                } else {
                    return;
                }
        }
    }
}
