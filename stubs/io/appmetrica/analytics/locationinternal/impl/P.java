// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): internal part; reads the network operator.
package io.appmetrica.analytics.locationinternal.impl;

import android.telephony.TelephonyManager;

public final class P {
    private P() {
    }

    public static Object a(TelephonyManager manager) {
        return manager.getNetworkOperator();
    }
}
