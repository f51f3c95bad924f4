// Stand-in for the maker's mobile ads SDK (com.monetization.ads): plain, loads no ads; a network request of the
// SDK: its method, address and listener, whether its answer may be cached, and its retry policy.
package com.monetization.ads.network.core;

import unnamed.NetworkError;

public abstract class Request {
    private final int method;
    private final String url;
    private final Object listener;
    private boolean shouldCache = true;
    private Object retryPolicy;

    public Request(int method, String url, Object listener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public void setRetryPolicy(Object retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    /** Turns a failed call's error into the one the request reports; by default the error itself. */
    public NetworkError parseNetworkError(NetworkError networkError) {
        return networkError;
    }

    /** Hands the parsed answer to the request's listener. */
    public abstract void deliverResponse(Object response);
}
