/*
 * Creates network sessions from dependencies placed in its public fields, all of which must be set
 * before either method is called. Both methods resolve an API key the same way: the decoded
 * primary key from settings.config, or the fallback key when decoding returns null.
 * createNamedSession builds a NamedSession and records its key in the shared name registry, while
 * createSession passes the key straight to SessionClient.create.
 */
package unnamed;

import android.content.Context;

public final class SessionFactory3 implements SessionFactory {
    public Context context;
    public TemplateStore tabsProvider;
    public ClockSource profileHelper;
    public NetworkSource requestFactory;
    public SessionSettings settings;
    public CookieStore cookieStore;
    public SessionNameRegistry sessionNames;
    public SessionClient httpClient;

    @Override
    public final NamedSession createNamedSession(String name, String apiVersion, ResponseListener callback) {
        Context context = this.context;
        SessionSettings store = this.settings;
        SessionDescriptor descriptor = store.descriptor;
        TemplateStore tabsProvider = this.tabsProvider;
        ClockSource profileHelper = this.profileHelper;
        NetworkSource requestFactory = this.requestFactory;
        CookieStore cookieStore = this.cookieStore;

        SessionTaskFactory taskFactory = new SessionTaskFactory(descriptor);
        AdComponent taskExecutor = new AdComponent();

        NamedSession session = new NamedSession(context, tabsProvider, profileHelper, requestFactory, name, apiVersion, taskFactory, cookieStore, callback, taskExecutor, null, 1046528);

        SessionConfig config = store.config;
        String apiKey = KeyUtils.decode(config.primaryKey);
        // If the fallback is null too, the session is still returned but is never entered in the
        // registry.
        if (apiKey == null) {
            apiKey = config.fallbackKey;
        }
        if (apiKey != null) {
            SessionNameRegistry sessionNames = this.sessionNames;
            // The registry map is written only while holding the registry's shared lock.
            synchronized (SessionNameRegistry.LOCK) {
                sessionNames.names.put(session, apiKey);
            }
        }
        return session;
    }

    @Override
    public final ClientSession createSession(String sessionId, String userAgent) {
        SessionClient httpClient = this.httpClient;
        SessionConfig config = this.settings.config;
        String apiKey = KeyUtils.decode(config.primaryKey);
        if (apiKey == null) {
            apiKey = config.fallbackKey;
        }
        // Here a null key is passed on unchanged.
        return SessionClient.create(httpClient, sessionId, userAgent, apiKey);
    }
}
