// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): internal part; told of the Pulse settings.
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.PulseConfig;

public interface Y0 {
    void a(PulseConfig pulseConfig);
}
