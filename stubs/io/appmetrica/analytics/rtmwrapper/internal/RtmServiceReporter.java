// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): internal part; reports real-time monitoring data.
package io.appmetrica.analytics.rtmwrapper.internal;

import android.os.Bundle;

public interface RtmServiceReporter {
    void reportData(int type, Bundle data);
}
