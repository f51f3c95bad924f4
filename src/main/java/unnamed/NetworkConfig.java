/*
 * Plain mutable holder for a URL, an OkHttp client, a header map, an entry list and a callback; it
 * has no logic.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

public final class NetworkConfig {
    public String url;
    public OkHttpClient client;
    public Map headers;
    public List entries;
    public NetworkCallback callback;
}
