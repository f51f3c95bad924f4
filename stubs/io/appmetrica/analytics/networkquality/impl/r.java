// Replaces AppMetrica (io.appmetrica.analytics, the maker's analytics SDK): internal part; takes one network quality sample and hands the samples on.
package io.appmetrica.analytics.networkquality.impl;

import io.appmetrica.analytics.coreapi.internal.executors.IHandlerExecutor;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;

public class r {
    public static void a(r owner, t connectivity, ConcurrentHashMap cache, AtomicInteger counter, IHandlerExecutor executor, long delay, Function1 callback) {
        cache.put(counter.incrementAndGet(), connectivity.sample());
        callback.invoke(cache);
    }
}
