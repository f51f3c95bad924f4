/*
 * Holds the messenger web SDK's dependencies as mutable fields. These are device and auth
 * information, HTTP clients, a session store string, the push token, and suppliers for the
 * messenger client and executor.
 */
package unnamed;

import com.yandex.messenger.websdk.api.PushToken;

import okhttp3.OkHttpClient;

public final class WebSdkDependencies {
    public DeviceInfo deviceInfo;
    public AuthProvider authProvider;
    public DeviceIdProvider deviceId;
    public HttpClientProvider httpClient;
    public String sessionStore;
    public PushToken pushToken;
    public OkHttpClient okHttpClient;
    public ComponentSupplier messengerClient;
    public ComponentSupplier primaryExecutor;
}
