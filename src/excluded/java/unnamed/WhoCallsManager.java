/*
 * Sets up and controls a caller-ID library kept in the CacheStore2 singleton. The constructor
 * stores the collaborators and bundles the blocking settings with the preferences in a snapshot.
 * initWhoCalls builds the library's provider graph once, installs it with the executor in
 * CacheStore2, and then submits startup and preload work. The static helpers and setEnabled read
 * or change preferences only after CacheStore2 reports it is initialized. refreshPreferences calls
 * initWhoCalls first, then mirrors the blocking settings into preferences and switches the overlay
 * service, call receiver and enabled component to match the stored flag.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import ru.yandex.aon.library.search.presentation.overlay.OverlayService;
import ru.yandex.aon.library.search.presentation.receivers.CallReceiver;

public final class WhoCallsManager {
    public final Provider6 componentHolder;
    public final Context context;
    public final WhoCallsConfig configProvider;
    public final ExecutorService executorService;
    public final ReferenceHolder networkProvider;
    public final AuthProvider authProvider;
    public final PreferencesHolder preferencesHolder;
    public final BlockingSettings blockingSettings;
    /**
     * Blocking settings plus preferences, handed to the library as part of its input in
     * initWhoCalls.
     */
    public final SettingsSnapshot settingsSnapshot;

    public WhoCallsManager(
            final Context context,
            final ExecutorService executorService,
            final WhoCallsConfig configProvider,
            final PreferencesHolder preferencesHolder,
            final Provider6 componentHolder,
            final AuthProvider authProvider,
            final ReferenceHolder networkProvider,
            final BlockingSettings blockingSettings) {
        this.context = context;
        this.executorService = executorService;
        this.configProvider = configProvider;
        this.preferencesHolder = preferencesHolder;
        this.componentHolder = componentHolder;
        this.authProvider = authProvider;
        this.networkProvider = networkProvider;
        this.blockingSettings = blockingSettings;
        final SettingsSnapshot snapshot = new SettingsSnapshot();
        snapshot.settings = blockingSettings;
        snapshot.preferences = preferencesHolder;
        Logger6.trace();
        settingsSnapshot = snapshot;
    }

    /**
     * Returns false before initialization. After that it returns the stored enabled flag, which
     * defaults to false when the flag was never written.
     */
    public static boolean isEnabled() {
        return CacheStore2.isInitialized()
                && CacheStore2.getClient().preferences.prefs.getBoolean("aon_preferences_enabled_key", false);
    }

    /**
     * Defaults to true once initialized, but still returns false before initialization because of
     * the guard.
     */
    public static boolean isOfflineEnabled() {
        return CacheStore2.isInitialized()
                && CacheStore2.getClient().preferences.prefs.getBoolean("aon_preferences_offline_enabled_key", true);
    }

    /**
     * Does nothing before initialization.
     */
    public static void setOAuthToken(final String oAuthToken) {
        if (CacheStore2.isInitialized()) {
            final WhoCallsPreferences preferences = CacheStore2.getClient().preferences;
            final String currentToken = preferences.prefs.getString("aon_preferences_current_account_oauth_token_key", null);
            // Null-aware comparison: a stored null against a non-null token counts as a change,
            // and so does the reverse. The call below is skipped when the stored token is equal to
            // the new one.
            if (currentToken == null ? oAuthToken != null : !currentToken.equals(oAuthToken)) {
                com.appsflyer.internal.k.m(preferences.prefs, "aon_preferences_current_account_oauth_token_key", oAuthToken);
            }
        }
    }

    /**
     * Builds the library input from the fields and the stored host, then installs the provider
     * graph only if CacheStore2 holds none. Repeated calls therefore reuse the first graph. The
     * observePreferences flag decides whether the startup task may run.
     */
    public final void initWhoCalls(final boolean observePreferences) {
        ((Boolean) componentHolder.get()).getClass();
        final ClientDependencies dependencies = new ClientDependencies();
        dependencies.context = context;
        dependencies.authProvider = authProvider;
        dependencies.networkProvider = networkProvider;
        dependencies.config = configProvider;
        Logger6.trace();
        final String defaultHost = "https://callerid.example/";
        SharedPreferences preferences = preferencesHolder.preferences;
        // Falls back to the default host when no host is stored. An empty stored string is
        // replaced with the default only later, when the graph is built.
        final String whoCallsHost = preferences.getString("whocalls_host", defaultHost);
        final SettingsSnapshot settingsSnapshot = this.settingsSnapshot;
        configProvider.getClass();
        configProvider.getClass();
        configProvider.getClass();
        final SourceInfo sourceInfo = new SourceInfo();
        sourceInfo.source = AppSource.SEARCH_APP;
        Logger6.trace();
        // Collects the names of null required fields. If both are null the text is " context
        // executorService". Returning here also protects the later context.getApplicationContext()
        // call from a null context.
        final String missing = ((context == null) ? " context" : "")
                .concat((executorService == null) ? " executorService" : "");

        if (!missing.isEmpty()) {
            Logger3.reportError("Missing required properties:".concat(missing));
            return;
        }

        final WhoCallsInput input = new WhoCallsInput();
        input.context = context;
        input.executorService = executorService;
        input.dependencies = dependencies;
        input.observePreferences = observePreferences;
        input.host = whoCallsHost;
        input.sourceInfo = sourceInfo;
        input.settings = settingsSnapshot;
        Logger6.trace();

        final CacheStore2 cacheStore = CacheStore2.INSTANCE;

        if (cacheStore.context == null) {
            final Context contextValue = context.getApplicationContext();
            final String hostValue = TextUtils.isEmpty(whoCallsHost) ? defaultHost : whoCallsHost;
            contextValue.getClass();
            hostValue.getClass();

            // wires up the dependency graph of the caller id library
            final WhoCallsComponent component = new WhoCallsComponent();
            component.component = component;
            component.contextProvider = InstanceProvider.of(contextValue);
            component.inputProvider = InstanceProvider.of(input);
            SingleDependencyFactory storageSourceFactory = new SingleDependencyFactory((byte) 7);
            storageSourceFactory.dependency = component.contextProvider;
            Logger6.trace();
            Provider5 storageSource = CachingProvider.wrap(storageSourceFactory);
            SingleDependencyFactory storageFactory = new SingleDependencyFactory((byte) 14);
            storageFactory.dependency = storageSource;
            Logger6.trace();
            component.storageProvider = CachingProvider.wrap(storageFactory);
            SingleDependencyFactory contextServiceFactory = new SingleDependencyFactory((byte) 6);
            contextServiceFactory.dependency = component.contextProvider;
            Logger6.trace();
            Provider5 contextService = component.contextServiceProvider = CachingProvider.wrap(contextServiceFactory);
            SingleDependencyFactory clientSourceFactory = new SingleDependencyFactory((byte) 5);
            clientSourceFactory.dependency = contextService;
            Logger6.trace();
            Provider5 clientSource = CachingProvider.wrap(clientSourceFactory);
            TripleDependencyFactory networkClientFactory = new TripleDependencyFactory();
            networkClientFactory.first = component.inputProvider;
            networkClientFactory.second = clientSource;
            networkClientFactory.third = component.storageProvider;
            Logger6.trace();
            Provider5 networkClient = component.networkClientProvider = CachingProvider.wrap(networkClientFactory);
            QuadDependencyFactory repositoryFactory = new QuadDependencyFactory((byte) 0);
            repositoryFactory.first = component.contextProvider;
            repositoryFactory.second = component.inputProvider;
            repositoryFactory.third = component.storageProvider;
            repositoryFactory.fourth = networkClient;
            Logger6.trace();
            component.repositoryProvider = CachingProvider.wrap(repositoryFactory);
            SingleDependencyFactory contextUtilFactory = new SingleDependencyFactory((byte) 13);
            contextUtilFactory.dependency = component.contextProvider;
            Logger6.trace();
            component.contextUtilProvider = CachingProvider.wrap(contextUtilFactory);
            component.defaultsProvider = CachingProvider.wrap(DefaultFactories.defaults);
            SingleDependencyFactory inputSettingsFactory = new SingleDependencyFactory((byte) 1);
            inputSettingsFactory.dependency = component.inputProvider;
            Logger6.trace();
            Provider5 inputSettings = component.inputSettingsProvider = CachingProvider.wrap(inputSettingsFactory);
            SingleDependencyFactory databaseFactory = new SingleDependencyFactory((byte) 0);
            databaseFactory.dependency = inputSettings;
            Logger6.trace();
            component.databaseProvider = CachingProvider.wrap(databaseFactory);
            SingleDependencyFactory optionsFactory = new SingleDependencyFactory((byte) 10);
            optionsFactory.dependency = component.inputProvider;
            Logger6.trace();
            component.optionsProvider = CachingProvider.wrap(optionsFactory);
            SingleDependencyFactory flagsFactory = new SingleDependencyFactory((byte) 2);
            flagsFactory.dependency = component.inputProvider;
            Logger6.trace();
            component.flagsProvider = CachingProvider.wrap(flagsFactory);
            SingleDependencyFactory settingsSourceFactory = new SingleDependencyFactory((byte) 9);
            settingsSourceFactory.dependency = component.inputSettingsProvider;
            Logger6.trace();
            Provider5 settingsSource = CachingProvider.wrap(settingsSourceFactory);
            PairDependencyFactory contextSettingsFactory = new PairDependencyFactory((byte) 1);
            contextSettingsFactory.first = component.contextProvider;
            contextSettingsFactory.second = settingsSource;
            Logger6.trace();
            component.contextSettingsProvider = CachingProvider.wrap(contextSettingsFactory);
            SingleDependencyFactory loggerFactory = new SingleDependencyFactory((byte) 11);
            loggerFactory.dependency = component.inputProvider;
            Logger6.trace();
            component.loggerProvider = CachingProvider.wrap(loggerFactory);
            SingleDependencyFactory storeSourceFactory = new SingleDependencyFactory((byte) 3);
            storeSourceFactory.dependency = component.inputSettingsProvider;
            Logger6.trace();
            Provider5 storeSource = CachingProvider.wrap(storeSourceFactory);
            PairDependencyFactory storeSettingsFactory = new PairDependencyFactory((byte) 2);
            storeSettingsFactory.first = component.storageProvider;
            storeSettingsFactory.second = storeSource;
            Logger6.trace();
            component.storeSettingsProvider = CachingProvider.wrap(storeSettingsFactory);
            component.hostProvider = InstanceProvider.of(hostValue);
            PairDependencyFactory contextDatabaseFactory = new PairDependencyFactory((byte) 0);
            contextDatabaseFactory.first = component.contextProvider;
            contextDatabaseFactory.second = component.databaseProvider;
            Logger6.trace();
            component.contextDatabaseProvider = CachingProvider.wrap(contextDatabaseFactory);
            SingleDependencyFactory settingsLoggerFactory = new SingleDependencyFactory((byte) 8);
            settingsLoggerFactory.dependency = component.inputSettingsProvider;
            Logger6.trace();
            component.settingsLoggerProvider = CachingProvider.wrap(settingsLoggerFactory);
            SingleDependencyFactory settingsCacheFactory = new SingleDependencyFactory((byte) 12);
            settingsCacheFactory.dependency = component.inputSettingsProvider;
            Logger6.trace();
            component.settingsCacheProvider = CachingProvider.wrap(settingsCacheFactory);
            PairDependencyFactory storeHelperFactory = new PairDependencyFactory((byte) 3);
            storeHelperFactory.first = component.contextProvider;
            storeHelperFactory.second = component.storageProvider;
            Logger6.trace();
            component.storeHelperProvider = CachingProvider.wrap(storeHelperFactory);
            SingleDependencyFactory reporterFactory = new SingleDependencyFactory((byte) 4);
            reporterFactory.dependency = component.inputSettingsProvider;
            Logger6.trace();
            component.reporterProvider = CachingProvider.wrap(reporterFactory);
            Logger6.trace();
            // The component and executor must be installed before CacheStore2.getClient() is
            // called on the next lines.
            cacheStore.context = component;
            cacheStore.cache = executorService;

            final SharedPreferences prefs = CacheStore2.getClient().preferences.prefs;

            final boolean globalEnabledFlag = prefs.getBoolean("aon_preferences_enabled_key", false);

            // The startup task is queued only when the stored enabled flag is set and the caller
            // asked to observe preferences. refreshPreferences passes false, so it never triggers
            // this.
            if (globalEnabledFlag && observePreferences) {
                if (!CacheStore2.isInitialized()) {
                    Logger3.reportError("YandexWhoCalls is not initialized");
                    return;
                }

                ExecutorService executorService = (ExecutorService) cacheStore.cache;

                // Nothing is queued when the stored executor is null.
                if (executorService != null) {
                    executorService.execute(new WhoCallsStartupTask());
                }
            }

            Provider5 dbProvider = component.databaseProvider;
            CrashLogger crashLogger = CrashLogger.shared;

            ExecutorService executorService2 = (ExecutorService) cacheStore.cache;

            if (executorService2 != null) {

                // Submits the preload work for the crash logger against the database provider. The
                // resulting Future is wrapped with an empty result and its own lock, and that
                // wrapper becomes the session logger's sink.
                PreloadTask crashLoggerConfig = new PreloadTask((byte) 2);
                crashLoggerConfig.target = crashLogger;
                crashLoggerConfig.provider = dbProvider;

                Logger6.trace();

                Future<?> future = executorService2.submit(crashLoggerConfig);

                PendingResult crashLog = new PendingResult();
                crashLog.future = future;
                crashLog.result = null;
                crashLog.lock = new Object();

                Logger6.trace();

                SessionLogger.INSTANCE.sink = crashLog;
            }
        }
    }

    /**
     * Initialization runs first, so the library's preferences exist before the flag is read below.
     * The four blocking settings are copied with apply(), which updates the in-memory preferences
     * at once and writes to disk asynchronously.
     */
    public final void refreshPreferences() {
        initWhoCalls(false);
        preferencesHolder.preferences.edit()
                .putBoolean("whocalls_call_blocking_notification", blockingSettings.isCallBlockingNotificationEnabled())
                .putBoolean(
                        "whocalls_offline_unmetered_network_default_value",
                        blockingSettings.isOfflineUnmeteredNetworkDefault())
                .putBoolean("whocalls_neuroprotect_redesign_enabled", blockingSettings.isNeuroprotectRedesignEnabled())
                .putBoolean("whocalls_trusted_contact_notify", blockingSettings.isTrustedContactNotifyEnabled())
                .apply();
        boolean isEnabled = isEnabled();

        final Context context = this.context;

        // The overlay service, call receiver and enabled-marker component all follow the stored
        // enabled flag.
        ComponentSwitcher.setEnabled(context, OverlayService.class, isEnabled);
        ComponentSwitcher.setEnabled(context, CallReceiver.class, isEnabled);

        isEnabled = isEnabled();

        final Context appContext = this.context;

        SearchBarHelper.setComponentEnabled(
                appContext,
                new ComponentName(appContext, "ru.yandex.searchplugin.whocalls.calls.WhoCallsEnabled"),
                isEnabled
        );
    }

    /**
     * Does nothing before initialization or when the flag already has the requested value.
     * Otherwise it updates the option, reports the change, persists the flag, and then toggles the
     * same three components that refreshPreferences switches.
     */
    public final void setEnabled(final boolean enabled) {
        if (CacheStore2.isInitialized()) {

            if (isEnabled() != enabled) {

                WhoCallsClient client = CacheStore2.getClient();

                Context clientContext = client.context;

                BaseOption2.update(enabled, ComponentSwitcher.forContext(clientContext));

                ((EventReporter) client.graph.reporterProvider.get()).report(WhoCallsEvent.WHOCALLS_ENABLED, enabled);

                com.appsflyer.internal.k.n(client.preferences.prefs, "aon_preferences_enabled_key", enabled);

                ComponentSwitcher.setEnabled(clientContext, OverlayService.class, enabled);

                ComponentSwitcher.setEnabled(clientContext, CallReceiver.class, enabled);

                Context appContext = this.context;

                SearchBarHelper.setComponentEnabled(
                        appContext,
                        new ComponentName(appContext, "ru.yandex.searchplugin.whocalls.calls.WhoCallsEnabled"),
                        enabled
                );
            }
        }
    }
}
