/*
 * Collects request settings in mutable fields, and build copies them into a new RequestConfig. The
 * headers are snapshotted into an unmodifiable map, and the body is copied into a direct
 * ByteBuffer ready for reading. Headers and body must be non-null before build, since both are
 * dereferenced.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class HttpRequestBuilder {
    public String url;
    public HashMap headers;
    public boolean cacheable;
    public int connectTimeout;
    public int readTimeout;
    public int retryCount;
    public boolean secure;
    public String contentType;
    public byte[] body;

    /**
     * Field mapping: readTimeout goes to loadFlags, retryCount to method, cacheable to
     * stopOnRedirect, connectTimeout to timeoutMs and secure to isIncognito.
     */
    public final RequestConfig build(boolean allowHttpErrorResults) {
        String url = this.url;
        HashMap map = new HashMap();
        map.putAll(this.headers);
        int readTimeout = this.readTimeout;
        boolean cacheable = this.cacheable;
        int connectTimeout = this.connectTimeout;
        String contentType = this.contentType;
        byte[] body = this.body;
        int retryCount = this.retryCount;
        boolean secure = this.secure;
        // Because the headers are copied twice, later changes to the builder's map do not reach
        // the built config.
        Map unmodifiableHeaders = Collections.unmodifiableMap(new HashMap(map));
        // Copy the body into a direct buffer and prepare it for reading
        ByteBuffer buffer = ByteBuffer.allocateDirect(body.length);
        buffer.put(body);
        ((Buffer) buffer).flip();
        RequestConfig requestConfig = new RequestConfig();
        requestConfig.url = url;
        requestConfig.loadFlags = readTimeout;
        requestConfig.method = retryCount;
        requestConfig.headers = unmodifiableHeaders;
        requestConfig.bodyContentType = contentType;
        requestConfig.bodyBuffer = buffer;
        requestConfig.stopOnRedirect = cacheable;
        // These options are fixed regardless of builder state; only allowHttpErrorResults comes
        // from the caller.
        requestConfig.takeRedirectHeaders = false;
        requestConfig.collectFinalRequestMetadata = false;
        requestConfig.allowHttpErrorResults = allowHttpErrorResults;
        requestConfig.allowCookiesFromBrowser = false;
        requestConfig.omitCredentials = false;
        requestConfig.timeoutMs = connectTimeout;
        requestConfig.isIncognito = secure;
        requestConfig.delegate = null;
        Logger6.onCreated();
        return requestConfig;
    }
}
