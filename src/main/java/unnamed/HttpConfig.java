/*
 * Bundles an OkHttp client, a base URL, a user agent and two helper objects as public fields.
 */
package unnamed;

import okhttp3.OkHttpClient;

public final class HttpConfig {

    public OkHttpClient httpClient;

    public String baseUrl;

    public ServiceLocator3 authProvider;

    public GsonJsonCodec proxyProvider;

    public String userAgent;
}
