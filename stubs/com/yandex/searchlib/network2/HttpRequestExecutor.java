// Replaces the maker's search library (com.yandex.searchlib, no registry serves it): runs a request over HttpURLConnection and parses its response.
package com.yandex.searchlib.network2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpRequestExecutor {
    private final int connectTimeout;
    private final int readTimeout;
    private final boolean followRedirects;

    public HttpRequestExecutor(int connectTimeout, int readTimeout, boolean followRedirects) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.followRedirects = followRedirects;
    }

    /** Runs the request; a code other than 2xx is a BadResponseCodeException. */
    public <R extends Response> R b(Request<R> request) throws IOException, BadResponseCodeException, IncorrectResponseException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl().toString()).openConnection();
        try {
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            connection.setInstanceFollowRedirects(followRedirects);
            connection.setRequestMethod(request.getMethod());
            byte[] body = request.getBody();
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.getContentType());
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                throw new BadResponseCodeException(code);
            }
            try (InputStream in = connection.getInputStream()) {
                return request.createParser().parse(in);
            }
        } finally {
            connection.disconnect();
        }
    }
}
