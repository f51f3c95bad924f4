// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): internal part; records the real-time monitoring data it is given.
package io.appmetrica.analytics.impl;

import android.os.Bundle;
import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.rtmwrapper.internal.RtmServiceReporter;

public class vk implements RtmServiceReporter {
    @Override
    public void reportData(int type, Bundle data) {
        AppMetrica.mainReporter().record("rtm_data", String.valueOf(type), data);
    }
}
