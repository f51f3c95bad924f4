package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The SCREEN_ON/SCREEN_OFF receiver that ScreenStateObserverRegistry registers while it has
 * observers: it hands each broadcast on to the registry as the new interactive state.
 */
public class ScreenStateReceiver extends BroadcastReceiver {
    public ScreenStateObserverRegistry registry;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (registry != null) {
            registry.setInteractive("android.intent.action.SCREEN_ON".equals(intent.getAction()));
        }
    }
}
