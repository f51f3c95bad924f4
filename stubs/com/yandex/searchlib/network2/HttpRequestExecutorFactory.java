// Replaces the maker's search library (com.yandex.searchlib, no registry serves it): makes request executors with its timeouts.
package com.yandex.searchlib.network2;

public class HttpRequestExecutorFactory implements RequestExecutorFactory {
    private final int connectTimeout;
    private final int readTimeout;
    private final int trafficTag;
    private final boolean followRedirects;
    private final Logger logger;
    private final boolean gzip;

    public HttpRequestExecutorFactory(int connectTimeout, int readTimeout, int trafficTag, boolean followRedirects, Logger logger, boolean gzip) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.trafficTag = trafficTag;
        this.followRedirects = followRedirects;
        this.logger = logger;
        this.gzip = gzip;
    }

    @Override
    public HttpRequestExecutor get() {
        return new HttpRequestExecutor(connectTimeout, readTimeout, followRedirects);
    }
}
