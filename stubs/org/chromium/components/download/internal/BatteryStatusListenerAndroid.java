// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.download.internal;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import unnamed.AppGlobals;

public final class BatteryStatusListenerAndroid {
    /** The battery level in percent, from the system's last battery broadcast; 100 when it can't be read. */
    public static int getBatteryPercentage() {
        Context context = AppGlobals.applicationContext;
        Intent status = context == null ? null : context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = status == null ? -1 : status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = status == null ? -1 : status.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return level < 0 || scale <= 0 ? 100 : level * 100 / scale;
    }
}
