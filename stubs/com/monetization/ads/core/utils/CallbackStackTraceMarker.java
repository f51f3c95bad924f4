// Stand-in for the maker's mobile ads SDK (com.monetization.ads): plain, loads no ads.
package com.monetization.ads.core.utils;

public class CallbackStackTraceMarker {
    public CallbackStackTraceMarker(Object p0) {
    }
}
