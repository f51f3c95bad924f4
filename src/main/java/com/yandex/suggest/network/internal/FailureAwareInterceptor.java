package com.yandex.suggest.network.internal;

import androidx.annotation.Nullable;

import com.yandex.searchlib.network2.Interceptor;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Map;

/**
 * An interceptor that sees each response body, and is also told how each request ended.
 */
public interface FailureAwareInterceptor extends Interceptor {
    InputStream intercept(HttpURLConnection connection, Map headers, @Nullable byte[] requestBody,
                          InputStream in) throws IOException;

    void onResponse(String url, String method, Map headers, @Nullable byte[] requestBody,
                    int responseCode);

    void onFailure(String url, String method, Map headers, @Nullable byte[] requestBody,
                   Exception e);
}
