// Replaces the maker's web search library (com.yandex.android.websearch): the battery watcher's receiver,
// which the app turns on and off as a component.
package com.yandex.android.websearch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

public class BatteryWatcher {
    /** The last battery level that the receiver was told, in percent, or -1 before any. */
    public static volatile int batteryPercent = -1;

    public static class BatteryBroadcastReceiver extends BroadcastReceiver {
        public static final String ID = "BatteryBroadcastReceiver";

        @Override
        public void onReceive(Context context, Intent intent) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            if (level >= 0 && scale > 0) {
                batteryPercent = level * 100 / scale;
            }
        }
    }
}
