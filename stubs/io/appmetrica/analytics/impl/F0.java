// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): internal part; a counter of queued reports.
package io.appmetrica.analytics.impl;

public class F0 {
    public final java.util.concurrent.atomic.AtomicInteger queued = new java.util.concurrent.atomic.AtomicInteger();

    public Object p() {
        return queued.get();
    }
}
