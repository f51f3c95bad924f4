// Stand-in for the maker's mobile ads SDK (com.monetization.ads): plain, loads no ads.
// An HTTP answer as the SDK's network stack hands it on: its status code, its headers (the SDK's Header
// list) and its body, given whole as bytes (the caller buffers a streamed answer this way); the body can be
// read back as the bytes or as a stream over them.
package com.monetization.ads.network.core.toolbox;

import com.monetization.ads.network.core.Header;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.List;

public class HttpResponse {
    private final int statusCode;
    private final List<Header> headers;
    private final byte[] contentBytes;

    public HttpResponse(int statusCode, List<Header> headers, byte[] contentBytes) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentBytes = contentBytes;
    }

    public final int getStatusCode() {
        return statusCode;
    }

    public final List<Header> getHeaders() {
        return headers;
    }

    public final byte[] getContentBytes() {
        return contentBytes;
    }

    public final InputStream getContent() {
        return contentBytes != null ? new ByteArrayInputStream(contentBytes) : null;
    }
}
