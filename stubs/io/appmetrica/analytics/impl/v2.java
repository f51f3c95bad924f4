// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): internal part; reads the app standby bucket and memory class.
package io.appmetrica.analytics.impl;

import android.app.ActivityManager;
import android.app.usage.UsageStatsManager;

public final class v2 {
    private v2() {
    }

    public static Object c(ActivityManager manager) {
        return manager.getMemoryClass();
    }

    public static Object b(b2 owner, UsageStatsManager manager) {
        return manager.getAppStandbyBucket();
    }
}
