/*
 * Builds a dependency on each get call, with kind choosing one of eighteen branches; kinds 17 and
 * up all take the default branch. A branch reads its inputs from holder.value, cast to the type it
 * needs, and from provider.get(). Most branches create a fresh object, fill its fields and return
 * it. Branches 8 and 16 choose between an existing object and the provider's. Branch 11 assembles
 * HTTP request flags with compression, a cache and optional SSL settings from the host, and logs
 * SSL problems instead of throwing them.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

// Instances are told apart by `kind`, which selects the factory body to run.
public final class NetworkDependencyFactory implements DependencyFactory {

    public final byte kind;
    /**
     * Supplies a branch's second input. In branches 8 and 16 it is called only on the fallback
     * path.
     */
    public Provider5 provider;
    /**
     * Its value is a branch's first input, cast differently per branch. Branch 1 does not read it.
     */
    public ValueHolder holder;

    public NetworkDependencyFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Null value that branch 11 substitutes when fetching the SSL configuration failed.
        Object none = null;
        switch (kind) {
            case 0: {
                ConfigSource configSource = (ConfigSource) holder.value;
                FeatureState3 channelConfig = (FeatureState3) this.provider.get();
                Object result;
                // The provider is called before this check. A null config source returns the
                // shared NullResultProvider instead of a new ConfigHolder.
                if (configSource == null) {
                    result = NullResultProvider.INSTANCE;
                } else {
                    DispatcherRef dispatcher = DispatcherDefaults.main;
                    boolean enabled = channelConfig.enabled;
                    ConfigHolder configHolder = new ConfigHolder();
                    configHolder.source = configSource;
                    configHolder.dispatcher = dispatcher;
                    // The enabled flag is copied as a boolean when the holder is built, so later
                    // changes to the feature state do not reach this holder.
                    configHolder.enabled = enabled;
                    Logger6.record();
                    result = configHolder;
                }
                return result;
            }
            case 1: {
                OkHttpClient client = (OkHttpClient) this.provider.get();
                ClientBuilder builder = new ClientBuilder();
                builder.client = client;
                // Each builder gets its own empty insertion-ordered map, so builders from separate
                // calls never share entries.
                builder.entries = new LinkedHashMap<>();
                Logger6.record();
                return builder;
            }
            case 2: {
                AppState appState = (AppState) holder.value;
                FeatureState3 channelConfig = (FeatureState3) this.provider.get();
                OkHttpClient client = (OkHttpClient) ((LazyProvider) appState.config.httpClientProvider).get();
                // The client comes from the app state's lazy HTTP client provider and is wrapped
                // with RetryMode.NONE.
                return ClientFactory.create(new ClientWrapper(client), RetryMode.NONE);
            }
            case 3: {
                Context context = (Context) holder.value;
                String tag = ((StringSupplier) this.provider.get()).get();
                // The prefs store is keyed by the context and the tag from the supplier.
                return new PrefsStore(context, tag, null, 1);
            }
            case 4: {
                LoggerHolder logger = (LoggerHolder) this.provider.get();
                StateSource stateSource = (StateSource) holder.value;
                EventRouter router = new EventRouter();
                router.logger = logger;
                router.stateSource = stateSource;
                Logger6.record();
                return router;
            }
            case 5: {
                TimestampedEventLogger eventLogger = (TimestampedEventLogger) this.provider.get();
                String tag = (String) holder.value;
                EventSink sink = new EventSink();
                sink.eventLogger = eventLogger;
                sink.tag = tag;
                Logger6.record();
                return sink;
            }
            case 6: {
                PlayableHolder playable = (PlayableHolder) holder.value;
                SourceProvider channelConfig = (SourceProvider) this.provider.get();
                Scheduler scheduler = playable.scheduler;
                // Three providers with modes 0, 1 and 2 share one source; branch 7 builds the same
                // trio with modes 3, 4 and 5. The scheduler comes from the playable holder.
                UserAgentProvider2 first = new UserAgentProvider2((byte) 0);
                first.source = channelConfig;
                Logger6.record();
                UserAgentProvider2 second = new UserAgentProvider2((byte) 1);
                second.source = channelConfig;
                Logger6.record();
                UserAgentProvider2 third = new UserAgentProvider2((byte) 2);
                third.source = channelConfig;
                Logger6.record();
                SourceFactory sourceFactory = new SourceFactory();
                sourceFactory.scheduler = scheduler;
                sourceFactory.first = first;
                sourceFactory.second = second;
                sourceFactory.third = third;
                Logger6.record();
                return sourceFactory;
            }
            case 7: {
                PlayableHolder playable = (PlayableHolder) holder.value;
                SourceProvider channelConfig = (SourceProvider) this.provider.get();
                Scheduler scheduler = playable.scheduler;
                UserAgentProvider2 dragHandle = new UserAgentProvider2((byte) 3);
                dragHandle.source = channelConfig;
                Logger6.record();
                UserAgentProvider2 onPauseToggle = new UserAgentProvider2((byte) 4);
                onPauseToggle.source = channelConfig;
                Logger6.record();
                UserAgentProvider2 onEnded = new UserAgentProvider2((byte) 5);
                onEnded.source = channelConfig;
                Logger6.record();
                ItemActions itemActions = new ItemActions();
                itemActions.scheduler = scheduler;
                itemActions.dragHandle = dragHandle;
                itemActions.onPauseToggle = onPauseToggle;
                itemActions.onEnded = onEnded;
                Logger6.record();
                return itemActions;
            }
            case 8: {
                FeatureState3 channelConfig = (FeatureState3) holder.value;
                Provider5 remoteHandlerProvider = this.provider;
                // When the feature is available, the provider's RemoteHandler is returned.
                // Otherwise a new LocalHandler is made and the provider is not called.
                return channelConfig.available ? (RemoteHandler) remoteHandlerProvider.get() : new LocalHandler();
            }
            case 9: {
                ApiSource apiSource = (ApiSource) this.provider.get();
                ConfigProvider configProvider = (ConfigProvider) holder.value;
                return new PaymentBaseUrlProvider(apiSource, configProvider);
            }
            case 10: {
                String versionName = (String) this.provider.get();
                String packageName = ((Context) holder.value).getPackageName();
                if (packageName == null) {
                    // A null package name becomes "", so packageName is never null.
                    packageName = "";
                }
                AppPackageInfo packageInfo = new AppPackageInfo();
                packageInfo.versionName = versionName;
                packageInfo.packageName = packageName;
                Logger6.record();
                return packageInfo;
            }
            case 11: {
                Context context = (Context) this.provider.get();
                ModuleConfig moduleConfig = (ModuleConfig) holder.value;
                NetworkInterceptor compressionMode = NetworkInterceptor.DECOMPRESSING;
                HttpClientSettings httpConfig = moduleConfig.settings;
                RequestFlags requestFlags = moduleConfig.requestFlags;
                // Existing flags get decompressing mode only when the Brotli interceptor setting
                // is on. New flags always get it. Both paths attach a fresh cache built from the
                // context.
                if (requestFlags != null) {
                    if (httpConfig.enableBrotliInterceptor) {
                        requestFlags.setMode(compressionMode);
                    }
                    requestFlags.cache = CacheFactory.createCache(context);
                } else {
                    requestFlags = new RequestFlags();
                    requestFlags.setMode(compressionMode);
                    requestFlags.cache = CacheFactory.createCache(context);
                }
                SslHolder sslHolder = moduleConfig.sslHolder;
                // SSL setup runs only when the module config carries an SSL holder; otherwise the
                // flags are returned as built above.
                if (sslHolder != null) {
                    Object fetchSslConfig;
                    try {
                        HostServices host = HostServices.INSTANCE;
                        // Host SSL is used only when the holder's config is enabled and the host
                        // reports an SSL config. A missing trust manager yields null, so no SSL is
                        // applied.
                        if (sslHolder.config.enabled && host.hasSslConfig()) {
                            OkHttpClient client = host.getHttpClient();
                            X509TrustManager trustManager = client.x509TrustManager();
                            if (trustManager != null) {
                                // Throws IllegalStateException("CLEARTEXT-only client") when the client has no socket factory.
                                SSLSocketFactory socketFactory = client.sslSocketFactory();
                                SslConfig sslConfig = new SslConfig();
                                fetchSslConfig = sslConfig;
                                sslConfig.socketFactory = socketFactory;
                                sslConfig.trustManager = trustManager;
                                Logger6.record();
                            } else {
                                fetchSslConfig = null;
                            }
                        } else {
                            fetchSslConfig = null;
                        }
                    } catch (Throwable e) {
                        // Any exception, including the cleartext-only IllegalStateException,
                        // becomes a failure value, so get still returns the flags.
                        fetchSslConfig = Failures.create(e);
                    }
                    Throwable fetchError = Outcome.exceptionOrNull(fetchSslConfig);
                    // Failures are logged at error level under the tag "NetworkModule" only when
                    // that level is enabled.
                    if (fetchError != null) {
                        ArrayList sinks = LogConfig.sinks;
                        if (LogConfig.isEnabled(LogLevel.ERROR)) {
                            Log.e("NetworkModule", "Failed to obtain ssl configuration from host.", fetchError);
                        }
                    }
                    // A failure value maps to null, so only a real SslConfig reaches the apply
                    // step.
                    SslConfig sslConfig = (SslConfig) (!(fetchSslConfig instanceof FailureValue) ? fetchSslConfig : none);
                    if (sslConfig != null) {
                        Object applied;
                        try {
                            // A failure in applySsl is caught and logged the same way, and the
                            // flags are returned either way, possibly without SSL.
                            requestFlags.applySsl(sslConfig.socketFactory, sslConfig.trustManager);
                            applied = requestFlags;
                        } catch (Throwable th) {
                            applied = Failures.create(th);
                        }
                        Throwable th2 = Outcome.exceptionOrNull(applied);
                        if (th2 != null) {
                            ArrayList sinks = LogConfig.sinks;
                            if (LogConfig.isEnabled(LogLevel.ERROR)) {
                                Log.e("NetworkModule", "Failed to apply ssl configuration from host.", th2);
                            }
                        }
                    }
                }
                return requestFlags;
            }
            case 12: {
                ComponentActivity activity = (ComponentActivity) holder.value;
                ScreenHost screenHost = (ScreenHost) this.provider.get();
                ActivityState activityState = new ActivityState();
                activityState.activity = activity;
                activityState.host = screenHost;
                // Records the activity's requested orientation at the moment the state is built.
                activityState.savedOrientation = activity.getRequestedOrientation();
                // get also sets the host's safe-area top and bottom to 0.0 before returning.
                screenHost.controller.safeAreaBridge.setSafeArea(
                        new SafeAreaEntry("safe_area_top", 0.0),
                        new SafeAreaEntry("safe_area_bottom", 0.0));
                Logger6.record();
                return activityState;
            }
            case 13: {
                PermissionProvider provider = (PermissionProvider) this.provider.get();
                ActivityResultLauncher launcher = (ActivityResultLauncher) holder.value;
                // Mode 5 launcher wrapping the activity-result launcher, passed as the checker for
                // the CAMERA permission flags.
                PermissionLauncher checker = new PermissionLauncher((byte) 5);
                checker.launcher = launcher;
                Logger6.record();
                return new FeatureFlags(provider, "android.permission.CAMERA", null, checker);
            }
            case 14: {
                AppState appState = (AppState) this.provider.get();
                Lifecycle lifecycle = (Lifecycle) holder.value;
                CallbackDispatcher10 callbackDispatcher = (CallbackDispatcher10) appState.config.callbackDispatcher;
                LifecycleHolder lifecycleHolder = new LifecycleHolder();
                lifecycleHolder.dispatcher = callbackDispatcher;
                lifecycleHolder.lifecycle = lifecycle;
                // The state starts at LifecycleStatus.NONE, and readOnlyState is built around this
                // same MutableState object.
                MutableState state = lifecycleHolder.state = StateFlows.mutable(LifecycleStatus.NONE);
                lifecycleHolder.readOnlyState = new ReadOnlyState(state);
                Logger6.record();
                return lifecycleHolder;
            }
            case 15: {
                ComponentFactory6 factory = (ComponentFactory6) holder.value;
                ComponentConfig componentConfig = (ComponentConfig) this.provider.get();
                ComponentBuilder componentBuilder = new ComponentBuilder();
                componentBuilder.factory = factory;
                componentBuilder.config = componentConfig;
                Logger6.record();
                return componentBuilder;
            }
            case 16: {
                PendingHolder pendingHolder = (PendingHolder) holder.value;
                Provider5 fallbackProvider = this.provider;
                RequestResult cachedResult = pendingHolder.result;
                // A cached result is returned when present. The provider is called only when the
                // cache is null.
                return cachedResult == null ? (RequestResult) fallbackProvider.get() : cachedResult;
            }
            default: {
                Context context = (Context) holder.value;
                WarmupConfig warmupConfig = (WarmupConfig) this.provider.get();
                WebWarmupHelper helper = new WebWarmupHelper();
                helper.context = context;
                helper.config = warmupConfig;
                // The warmup task holds the helper, and the helper's lazy value wraps that task,
                // so the two reference each other.
                WarmupTask task = new WarmupTask((byte) 5);
                task.helper = helper;
                Logger6.record();
                helper.lazyValue = LazyValues.of(task);
                helper.tag = "WebWarmupService";
                Logger6.record();
                return helper;
            }
        }
    }
}
