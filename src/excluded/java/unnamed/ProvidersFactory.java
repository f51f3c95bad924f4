/*
 * Acts as a provider whose get() picks a branch by the kind byte. Many kinds just cast or unwrap
 * the source object. Others build something new: a service registry of lazy cells, an OkHttp
 * client, a voice-reader service connector, an AppMetrica config, or an event scheduler that is
 * cached on its holder. A few compute a value, such as a region check or a panel-visibility flag.
 * The ProviderSource constructor fixes kind 15, which returns the source. With the byte
 * constructor the caller must assign source before calling get().
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.collection.ArraySet;

import com.yandex.android.common.logger.Log;
import com.yandex.div.core.view2.Div2View;
import com.yandex.voicereader.service.VoiceReaderService;

import io.appmetrica.analytics.AppMetricaYandexConfig;
import io.appmetrica.analytics.PreloadInfo;

import java.lang.ref.Reference;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import okhttp3.OkHttpClient;

import org.chromium.base.CommandLine;

import ru.yandex.searchplugin.MainActivity;

public final class ProvidersFactory implements Provider6 {
    /**
     * Final, so a given instance always takes the same branch of get().
     */
    public final byte kind;

    public ProvidersFactory(ProviderSource source) {
        this.kind = 15;
        // The kind is fixed at 15 here, so get() hands back this same ProviderSource.
        this.source = source;
    }

    public ProvidersFactory(byte kind) {
        // source stays null until the caller assigns it; every branch except 3 casts or
        // dereferences it.
        this.kind = kind;
    }

    /**
     * Each branch casts source to its own type, so pairing a kind with a source of the wrong type
     * fails with a ClassCastException when get() runs.
     */
    public Object source;

    @Override
    public final Object get() {
        byte kind = this.kind;
        // These locals are the fallbacks that some branches return unchanged: flag false for kinds
        // 5 and 11, and result null for kind 17 when no API key is set and for kind 22 when no
        // reference is held.
        List list = null;
        Object result = null;
        boolean flag = false;
        Object source = this.source;
        switch (kind) {
            case 0: {
                // The holder is read on every call, and this branch caches nothing.
                ConnectionHost obj = (ConnectionHost) ((ValueHolder) source).get();
                return obj;
            }
            case 1: {
                return ((AppComponent) ((ComponentHolder) source).component).provideService();
            }
            case 2: {
                return (StartupConfig) source;
            }
            case 3: {
                Application application = (Application) source;
                LazyHolder lazyHolder = new LazyHolder();
                // The initializer is wrapped by Lazies.lazy, so it is not run here; the value is
                // read when the kind-4 provider built below asks for it.
                TaskLambda lazyInit = new TaskLambda((byte) 28);
                // storeStore keeps the field writes above ordered before later stores, such as the
                // one that hands the object to the next structure.
                MemoryFence.storeStore();
                lazyHolder.lazyValue = Lazies.lazy(lazyInit);
                MemoryFence.storeStore();
                ProviderLambda baseProvider = new ProviderLambda((byte) 3);
                MemoryFence.storeStore();
                // This kind-4 provider reads lazyHolder.lazyValue through getValue() on each
                // get(), so all users of the registry share the same lazy holder.
                ProvidersFactory lazyProvider = new ProvidersFactory((byte) 4);
                lazyProvider.source = lazyHolder;
                MemoryFence.storeStore();
                ProviderLambda optionsProvider = new ProviderLambda((byte) 4);
                ProviderLambda stateProvider = new ProviderLambda((byte) 5);
                ProviderLambda settingsProvider = new ProviderLambda((byte) 6);
                ProviderLambda statsProvider = new ProviderLambda((byte) 7);
                DefaultsRegistry defaults = DefaultsRegistry.INSTANCE;
                ProviderSet providers = new ProviderSet();
                providers.baseProvider = baseProvider;
                providers.lazyProvider = lazyProvider;
                providers.optionsProvider = optionsProvider;
                providers.stateProvider = stateProvider;
                providers.settingsProvider = settingsProvider;
                providers.statsProvider = statsProvider;
                MemoryFence.storeStore();
                // The registry gets 48 LazyCell slots, each freshly created, so registries built
                // by separate get() calls share no cells.
                ServiceRegistry registry = new ServiceRegistry();
                registry.slot1 = new LazyCell();
                registry.slot2 = new LazyCell();
                registry.slot3 = new LazyCell();
                registry.slot4 = new LazyCell();
                registry.slot5 = new LazyCell();
                registry.slot6 = new LazyCell();
                registry.slot7 = new LazyCell();
                registry.slot8 = new LazyCell();
                registry.slot9 = new LazyCell();
                registry.slot10 = new LazyCell();
                registry.slot11 = new LazyCell();
                registry.slot12 = new LazyCell();
                registry.slot13 = new LazyCell();
                registry.slot14 = new LazyCell();
                registry.slot15 = new LazyCell();
                registry.slot16 = new LazyCell();
                registry.slot17 = new LazyCell();
                registry.slot18 = new LazyCell();
                registry.slot19 = new LazyCell();
                registry.slot20 = new LazyCell();
                registry.slot21 = new LazyCell();
                registry.slot22 = new LazyCell();
                registry.slot23 = new LazyCell();
                registry.slot24 = new LazyCell();
                registry.slot25 = new LazyCell();
                registry.slot26 = new LazyCell();
                registry.slot27 = new LazyCell();
                registry.slot28 = new LazyCell();
                registry.slot29 = new LazyCell();
                registry.slot30 = new LazyCell();
                registry.slot31 = new LazyCell();
                registry.slot32 = new LazyCell();
                registry.slot33 = new LazyCell();
                registry.slot34 = new LazyCell();
                registry.slot35 = new LazyCell();
                registry.slot36 = new LazyCell();
                registry.slot37 = new LazyCell();
                registry.slot38 = new LazyCell();
                registry.slot39 = new LazyCell();
                registry.slot40 = new LazyCell();
                registry.slot41 = new LazyCell();
                registry.slot42 = new LazyCell();
                registry.slot43 = new LazyCell();
                registry.slot44 = new LazyCell();
                registry.slot45 = new LazyCell();
                registry.slot46 = new LazyCell();
                registry.slot47 = new LazyCell();
                registry.slot48 = new LazyCell();
                // The config, application, provider set and callback are assigned after the slots,
                // and one fence follows before the registry is returned.
                registry.config = EmptyConfig.INSTANCE;
                registry.application = application;
                registry.providers = providers;
                registry.callback = new CallbackLambda((byte) 3);
                MemoryFence.storeStore();
                return registry;
            }
            case 4: {
                // Unwraps the lazy value created for kind 3 and casts it to LazyResult.
                return (LazyResult) ((LazyHolder) source).lazyValue.getValue();
            }
            case 5: {
                Context context = ((RegionChecker) source).context;
                ArraySet countries = RegionCountries.COUNTRIES;
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                // Phone type 1 is the GSM type in Android's TelephonyManager. A missing telephony
                // service or any other phone type falls through to the locale check further down.
                if (telephonyManager != null && telephonyManager.getPhoneType() == 1) {
                    String simCountryIso = telephonyManager.getSimCountryIso();
                    String networkCountryIso = telephonyManager.getNetworkCountryIso();
                    // When the SIM country is set, the result is true if either the SIM country or
                    // the network country is in the set, and the locale is not consulted. Example:
                    // SIM country not in the set and network country not in it gives false even if
                    // the locale country is in it.
                    if (!TextUtils.isEmpty(simCountryIso)) {
                        if (RegionCountries.contains(simCountryIso) || RegionCountries.contains(networkCountryIso)) {
                            flag = true;
                        }
                    } else if (!RegionCountries.contains(networkCountryIso)) {
                        flag = RegionCountries.contains(LocaleUtils.getDefaultLocale().getCountry());
                    } else {
                        flag = true;
                    }
                } else {
                    flag = RegionCountries.contains(LocaleUtils.getDefaultLocale().getCountry());
                }
                return flag;
            }
            case 6: {
                // Returns the container's current value at each call without copying it.
                return ((ValueContainer) source).value;
            }
            case 7: {
                VoiceReaderConnector connector = (VoiceReaderConnector) source;
                Application application = connector.application;
                // Each call builds a new ServiceConnector aimed at VoiceReaderService, with a
                // callback that refers back to the connector.
                ComponentName name = new ComponentName(application, VoiceReaderService.class);
                VoiceReaderConnectionCallback connectionCallback = new VoiceReaderConnectionCallback(connector);
                return new ServiceConnector(application, name, connectionCallback);
            }
            case 8: {
                return (DownloadSettings) source;
            }
            case 9: {
                HttpClientModule module = (HttpClientModule) source;
                ClientBuilder builder = new ClientBuilder();
                // Each call creates a new client, built from fresh NetworkDefaults values plus the
                // module's connection settings.
                builder.defaults = NetworkDefaults.INSTANCE.create();
                builder.connectionSettings = (ConnectionSettings) module.connectionSettings;
                return new OkHttpClient(builder);
            }
            case 10: {
                return (HistoryStorage) source;
            }
            case 11: {
                UpdatePanelController fragmentHolder = (UpdatePanelController) source;
                Boolean visible;
                // A fragment that is not resumed always yields false.
                if (!((FlexNtpFragment) fragmentHolder.fragment).isResumed()) {
                    visible = Boolean.FALSE;
                } else {
                    ComponentRegistry4 componentRegistry4 = (ComponentRegistry4) fragmentHolder.registry;
                    // When resumed, the result is true only if the feature state reads false and
                    // the current holder is non-null and not attached. Example: feature false and
                    // holder detached gives true; feature true gives false whatever the holder's
                    // state.
                    if (!((Boolean) componentRegistry4.configProvider.featureHolder.state.read()).booleanValue()) {
                        FragmentHolder fragmentHolder2 = componentRegistry4.dataSource.getCurrent();
                        if (fragmentHolder2 != null) {
                            flag = !((FlexNtpFragment) fragmentHolder2).isAttached;
                        }
                    }
                    visible = flag;
                }
                return visible;
            }
            case 12: {
                DataHolder fragmentHolder3 = (DataHolder) source;
                return fragmentHolder3.value;
            }
            case 13: {
                Activity activity = (MainActivity) source;
                int launchCount = MainActivity.launchCount;
                activity.getApplication();
                return (SearchAppComponent) Components.getAppComponent();
            }
            case 14: {
                return (StatsReporter) ((LazyProvider) source).get();
            }
            case 15: {
                return (ProviderSource) source;
            }
            case 16: {
                // Converts the feature config through Configs.from and wraps the result with
                // ResultUtils.wrap.
                return ResultUtils.wrap(Configs.from((FeatureConfig) source));
            }
            case 17: {
                ClidProvider clidProvider = ((MetricaSetup) source).clidProvider;
                clidProvider.getClass();
                // The config is built only when the API key literal is non-empty; otherwise this
                // branch returns null.
                if (!TextUtils.isEmpty("<APPMETRICA_API_KEY>")) {
                    CommandLine commandLine = CommandLine.d;
                    // The "mute-metrica" switch on the command line turns data sending off, and
                    // SDK logs are on only when Log.a() returns true.
                    boolean sendingEnabled = !commandLine.d("mute-metrica");
                    boolean logsEnabled = Log.a();
                    MetricaConfigHolder configHolder = new MetricaConfigHolder();
                    AppMetricaYandexConfig.Builder builder = AppMetricaYandexConfig.newBuilder("<APPMETRICA_API_KEY>");
                    builder.withSessionTimeout(10);
                    builder.withDataSendingEnabled(sendingEnabled);
                    builder.withCrashReporting(true);
                    builder.withNativeCrashReporting(false);
                    builder.withAnrMonitoring(true);
                    builder.withLocationTracking(true);
                    if (logsEnabled) {
                        builder.withLogs();
                    }
                    configHolder.builder = builder;
                    MemoryFence.storeStore();
                    // The "metrica_in_test" switch takes precedence over the country check. result
                    // stays null when neither case applies, so custom hosts are set only when a
                    // host list was chosen.
                    if (commandLine.d("metrica_in_test")) {
                        list = Collections.singletonList("https://startup-test.example");
                        result = list;
                    } else if ("UA".equals(CountryDetector.getCountryCode())) {
                        list = Collections.singletonList("https://startup-alt.example");
                        result = list;
                    }
                    if (result != null) {
                        builder.withCustomHosts(list);
                    }
                    if (!TextUtils.isEmpty("") && !TextUtils.isEmpty("")) {
                        PreloadInfo.Builder preloadBuilder = PreloadInfo.newBuilder("");
                        preloadBuilder.setAdditionalParams("vendorId", "");
                        preloadBuilder.setAdditionalParams("model", Build.MODEL);
                        builder.withPreloadInfo(preloadBuilder.build());
                    }
                    builder.withAppBuildNumber(261004043);
                    // Clids are added only when the provider returns a non-null map.
                    Map clids = clidProvider.getClids();
                    if (clids != null) {
                        builder.withClids(clids, Boolean.FALSE);
                    }
                    // result is reused here, so this branch returns the config holder rather than
                    // the host list assigned above.
                    result = configHolder;
                }
                return result;
            }
            case 18: {
                return (AppStateTracker) source;
            }
            case 19: {
                return ((TabStateHolder) source).state;
            }
            case 20: {
                break;
            }
            case 21: {
                // Kind 21 replaces source with the controller's current value and breaks out, so
                // the shared return after the switch yields it; kind 20 breaks out with source
                // unchanged.
                source = ((ReaderController) source).getCurrent();
                break;
            }
            case 22: {
                Reference viewRef = ((DivViewHolder) source).viewRef;
                // Yields null when no reference is held or when its referent has been cleared.
                return viewRef != null ? (Div2View) viewRef.get() : result;
            }
            case 23: {
                SchedulerHolder holder = (SchedulerHolder) source;
                Activity activity = (Activity) holder.activity;
                AppComponent component = (AppComponent) holder.component;
                EventScheduler scheduler = (EventScheduler) holder.instance;
                // The scheduler is built only when the holder has none. Later calls return the
                // instance cached in holder.instance.
                if (scheduler == null) {
                    Object defaultScheduler = EventScheduler.DEFAULT;
                    ServiceRegistry services = component.services;
                    services.getClass();
                    Clock clock = Clocks.system();
                    ClockWrapper clockWrapper = new ClockWrapper(0);
                    clockWrapper.clock = clock;
                    MemoryFence.storeStore();
                    ActivityHolder activityHolder = new ActivityHolder((Object) activity);
                    UserSettings userSettings = component.provideUserSettings();
                    SharedPreferences preferences = services.getPreferences();
                    EventTimestampStore timestampStore = new EventTimestampStore();
                    timestampStore.preferences = preferences;
                    MemoryFence.storeStore();
                    TimerManager timerManager = component.provideTimerManager();
                    ManagerCallback timerCallback = new ManagerCallback((byte) 6);
                    timerCallback.target = timerManager;
                    MemoryFence.storeStore();
                    BackgroundExecutor executor = services.getBackgroundExecutor();
                    scheduler = new EventScheduler();
                    scheduler.activity = activity;
                    scheduler.clock = clockWrapper;
                    scheduler.activityHolder = activityHolder;
                    scheduler.userSettings = userSettings;
                    scheduler.timestampStore = timestampStore;
                    scheduler.timerCallback = timerCallback;
                    // Seed a timestamp for every category/action pair that has none yet.
                    for (EventCategory category : EventCategory.values()) {
                        for (EventAction action : EventAction.values()) {
                            if (((EventTimestampStore) scheduler.timestampStore).getTimestamp(category, action) == 0L) {
                                ((EventTimestampStore) scheduler.timestampStore).initTimestamp(category, action);
                            }
                        }
                    }
                    Looper mainLooper = Looper.getMainLooper();
                    // The handler is bound to the main looper, so work posted through it runs on
                    // the main thread.
                    scheduler.handler = new Handler(mainLooper);
                    scheduler.executor = executor;
                    MemoryFence.storeStore();
                    // The holder is assigned last, after every field is set and a fence has run,
                    // so it only ever points to a fully built scheduler.
                    holder.instance = scheduler;
                }
                return scheduler;
            }
            case 24: {
                Future future = (Future) source;
                try {
                    // Blocks until the future completes and discards its value. ExecutionException
                    // and InterruptedException are swallowed, so this branch always returns null.
                    future.get();
                } catch (ExecutionException | InterruptedException e) {}
                return null;
            }
            default: {
                // Any kind not listed above treats source as a TextView. getLayout() can return
                // null when the view has not been laid out yet.
                return ((TextView) source).getLayout();
            }
        }
        return source;
    }
}
