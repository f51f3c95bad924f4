// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): internal part; reads the enabled location providers.
package io.appmetrica.analytics.location.impl;

import android.location.LocationManager;

public class u {
    public static Object a(u owner, LocationManager manager) {
        return manager.getProviders(true);
    }
}
