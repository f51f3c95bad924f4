/*
 * A plain mutable holder for HTTP client settings, such as headers, interceptor lists, executors,
 * context, user agent, OkHttp client and TLS config; it has no logic.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import okhttp3.OkHttpClient;

public final class NetworkConfig3 extends NetworkConfigBase {
    public Map headers;
    public FillRouter sessionPolicy;
    public ScheduledExecutorService scheduler;
    public Executor executor;
    public Context context;
    public List interceptors;
    public List networkInterceptors;
    public String userAgent;
    public OkHttpClient httpClient;
    public SiteDataCleanerRule logger;
    public TlsConfig tlsConfig;
}
