/*
 * Exposes lazyClient's value cast to OkHttpClient; lazyClient must be assigned first.
 */
package unnamed;

import okhttp3.OkHttpClient;

public final class HttpClientHolder {
    public LazyValue lazyClient;

    public final OkHttpClient getHttpClient() {
        return (OkHttpClient) this.lazyClient.getValue();
    }
}
