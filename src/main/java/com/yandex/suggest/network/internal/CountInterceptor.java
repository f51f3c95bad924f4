package com.yandex.suggest.network.internal;

import com.yandex.searchlib.network2.Interceptor;

/** The executor's own interceptor of each request; its callers call no member of it. */
public final class CountInterceptor implements Interceptor {
}
