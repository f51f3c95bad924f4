package com.yandex.suggest.network.internal;

import com.yandex.searchlib.network2.Interceptor;

/** The network interceptor that every executor gets first; its callers call no member of it. */
public final class GZIPInterceptor implements Interceptor {
    public static final GZIPInterceptor INSTANCE = new GZIPInterceptor();

    private GZIPInterceptor() {
    }
}
