/*
 * Creates a new HttpRequestExecutor on every get() call. Each executor gets a fixed traffic tag,
 * connect and read timeouts of 30000, the shared LOGGER, a LoggingInterceptor followed by the
 * interceptors given at construction, and a single GZIPInterceptor as its network interceptor.
 * Interceptors that implement FailureAwareInterceptor are also gathered into a separate list. The
 * SSL socket factory and the interceptor list are fixed when the factory is built and go to every
 * executor it makes.
 */
package com.yandex.suggest.network.internal;

import androidx.annotation.Nullable;

import com.yandex.searchlib.network2.Interceptor;
import com.yandex.searchlib.network2.RequestExecutorFactory;
import com.yandex.suggest.network.LoggerImpl;
import com.yandex.suggest.network.SSDKHttpRequestExecutorFactory;
import com.yandex.suggest.utils.Log;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;

import unnamed.Logger3;
import unnamed.Logger6;

@SuppressWarnings({"rawtypes", "unchecked"})
public class HttpRequestExecutorFactory implements RequestExecutorFactory {

    // May be null. It is passed unchanged to every executor.
    @Nullable
    public final SSLSocketFactory sslSocketFactory;
    @NotNull
    public final List<? extends Interceptor> interceptors;

    public HttpRequestExecutorFactory(@Nullable final SSLSocketFactory sslSocketFactory,
                                      @Nullable final List<? extends Interceptor> interceptors) {
        this.sslSocketFactory = sslSocketFactory;
        // The list is copied, so later changes to the caller's list do not reach executors. A null
        // list becomes an empty one.
        this.interceptors = interceptors != null ?
                new ArrayList<>(interceptors) : Collections.emptyList();
    }

    @Override
    @Nullable
    public final HttpRequestExecutor get() {
        final HttpRequestExecutor.Builder builder = new HttpRequestExecutor.Builder();
        // The same logger backs both the LoggingInterceptor and the executor itself.
        final LoggerImpl logger = builder.logger = SSDKHttpRequestExecutorFactory.LOGGER;
        Logger6.trace();
        builder.trafficTag = 5439571;
        builder.connectTimeout = 30000;
        builder.readTimeout = 30000;

        ArrayList builderInterceptors = builder.interceptors;
        // A list is created only if the builder does not already have one, so the interceptors are
        // appended either way.
        if (builderInterceptors == null) {
            builderInterceptors = new ArrayList<>();
            builder.interceptors = builderInterceptors;
        }
        // Logging comes first, then the caller's interceptors in their given order.
        builderInterceptors.add(new LoggingInterceptor(logger));
        for (final Interceptor interceptor : interceptors) {
            builderInterceptors.add(interceptor);
        }

        final int trafficTag = builder.trafficTag;
        // Rejects 0 and -256 through -1, which is 0xFFFFFF00 to 0xFFFFFFFF read as unsigned. On
        // rejection no executor is built and get() returns null.
        if (trafficTag == 0 || (trafficTag >= -256 && trafficTag <= -1)) {
            Logger3.error("TrafficTag should be set and shouldn't be 0 or between 0xFFFFFF00 and 0xFFFFFFFF");
            return null;
        }

        final int connectTimeout = builder.connectTimeout;
        final int readTimeout = builder.readTimeout;
        final ArrayList configuredInterceptors = builder.interceptors;
        final LoggerImpl executorLogger = builder.logger;

        final HttpRequestExecutor executor = new HttpRequestExecutor();
        executor.trafficTag = trafficTag;
        executor.sslSocketFactory = sslSocketFactory;
        executor.connectTimeout = connectTimeout;
        executor.readTimeout = readTimeout;
        executor.countInterceptor = new CountInterceptor();
        // Capacity 1, because gzip is the only network interceptor.
        final ArrayList<Interceptor> networkInterceptors = new ArrayList<>(1);
        executor.networkInterceptors = networkInterceptors;
        networkInterceptors.add(GZIPInterceptor.INSTANCE);
        // The executor gets its own copy of the builder's list.
        final ArrayList<Interceptor> executorInterceptors = configuredInterceptors != null
                ? new ArrayList<Interceptor>(configuredInterceptors) : null;
        executor.interceptors = executorInterceptors;

        // Interceptors that also want to be told about request results
        final ArrayList<FailureAwareInterceptor> failureAwareInterceptors = new ArrayList<>();
        executor.failureAwareInterceptors = failureAwareInterceptors;
        // Network interceptors are scanned first, then the others, and the failure-aware list
        // keeps that order. LoggingInterceptor implements FailureAwareInterceptor, so it always
        // ends up in this list.
        for (final Interceptor interceptor : networkInterceptors) {
            if (interceptor instanceof FailureAwareInterceptor) {
                failureAwareInterceptors.add((FailureAwareInterceptor) interceptor);
            }
        }
        if (executorInterceptors != null) {
            for (final Interceptor interceptor : executorInterceptors) {
                if (interceptor instanceof FailureAwareInterceptor) {
                    failureAwareInterceptors.add((FailureAwareInterceptor) interceptor);
                }
            }
        }
        executor.logger = executorLogger;

        // The timeouts are logged only when logging is enabled.
        if (Log.isEnabled()) {
            LoggerImpl.Companion.log(String.format("HttpRequestExecutor is created. ConnectTimeout - %d. ReadTimeout - %d",
                    connectTimeout, readTimeout));
        }
        Logger6.trace();
        return executor;
    }

}
