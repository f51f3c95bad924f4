package com.yandex.suggest.network.internal;

import com.yandex.searchlib.network2.Interceptor;
import com.yandex.suggest.network.LoggerImpl;

import java.util.ArrayList;

import javax.net.ssl.SSLSocketFactory;

/**
 * The suggest SDK's HTTP request executor, as its factory configures it: timeouts, traffic tag,
 * socket factory, the interceptors around each request and those told how each request ended.
 */
public class HttpRequestExecutor {
    public int trafficTag;
    public SSLSocketFactory sslSocketFactory;
    public int connectTimeout;
    public int readTimeout;
    public CountInterceptor countInterceptor;
    public ArrayList<Interceptor> networkInterceptors;
    public ArrayList<Interceptor> interceptors;
    public ArrayList<FailureAwareInterceptor> failureAwareInterceptors;
    public LoggerImpl logger;

    /** The settings that the factory collects before it checks them and builds the executor. */
    public static final class Builder {
        public LoggerImpl logger;
        public int trafficTag;
        public int connectTimeout;
        public int readTimeout;
        public ArrayList interceptors;
    }
}
