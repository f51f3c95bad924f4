// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): internal part; flushes the main reporter's buffer.
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.AppMetrica;

public final class x0 {
    private x0() {
    }

    public static void e() {
        AppMetrica.mainReporter().sendEventsBuffer();
    }
}
