/*
 * Supplies zero-argument factories, one per kind code. Each invoke() returns a constant, an
 * executor, a main-thread handler, a logger, a value held by a PushComponents lazy, or a fully
 * wired push component. The static initializer creates thirty shared instances with kinds 0 to 29,
 * and invoke() switches on the kind at every call. Building kinds therefore return a new object
 * each time, while lazy-backed kinds return whatever the lazy holds. The notification kind needs
 * ConfigModuleProvider.configModule to be set; without it invoke() reports an error and returns
 * null.
 */
package unnamed;

import android.content.Context;
import android.content.UriMatcher;
import android.os.Handler;
import android.os.Looper;

import com.vk.push.common.DefaultLogger;
import com.vk.push.common.Logger;
import com.vk.push.common.analytics.AnalyticsSender;
import com.vk.push.common.analytics.AnalyticsTimingsStore;
import com.vk.push.core.backoff.BackOff;
import com.vk.push.core.data.imageloader.ImageDownloader;
import com.vk.push.core.data.imageloader.ImageDownloaderImpl;
import com.vk.push.core.data.imageloader.ImageDownloaderImplKt;
import com.vk.push.core.data.repository.CrashReporterRepository;
import com.vk.push.core.domain.repository.CallingAppRepository;
import com.vk.push.core.domain.repository.PackagesRepository;
import com.vk.push.core.domain.usecase.GetCallingAppInfoUseCase;
import com.vk.push.core.retry.RequestRetryComponent;

import java.util.ArrayDeque;
import java.util.LinkedList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Extends BaseLambda and implements Function0, so each instance fits wherever a no-argument Kotlin
 * function is expected; its behaviour depends on the kind alone.
 */
public final class ProviderFactory3 extends BaseLambda implements Function0 {
    /**
     * Branch selector for invoke(). It is final, so an instance always produces the same sort of
     * result. Kind 29, values above it and negative values all reach the default logger case.
     */
    public final byte kind;

    public static final ProviderFactory3 FALSE_SUPPLIER;
    public static final ProviderFactory3 NULL_SUPPLIER_1;
    public static final ProviderFactory3 NULL_SUPPLIER_2;
    public static final ProviderFactory3 LOCAL_TEXT_TOOLBAR;
    public static final ProviderFactory3 LOCAL_URI_HANDLER;
    public static final ProviderFactory3 LOCAL_VIEW_CONFIGURATION;
    public static final ProviderFactory3 LOCAL_WINDOW_INFO;
    public static final ProviderFactory3 URI_MATCHER;
    public static final ProviderFactory3 DEFAULT_EXECUTOR;
    public static final ProviderFactory3 HANDLER_DISPATCHER;
    public static final ProviderFactory3 SCHEDULED_EXECUTOR;
    public static final ProviderFactory3 THREAD_POOL;
    public static final ProviderFactory3 RETRY_QUEUE;
    public static final ProviderFactory3 CONFIG_MODULE;
    public static final ProviderFactory3 NULL_SUPPLIER_3;
    public static final ProviderFactory3 ANALYTICS_SENDER;
    public static final ProviderFactory3 PUSH_CONFIG;
    public static final ProviderFactory3 VKPNS_MESSAGING_LOGGER;
    public static final ProviderFactory3 NOTIFICATION_CONTROLLER;
    public static final ProviderFactory3 TOKEN_STORE;
    public static final ProviderFactory3 FIXED_THREAD_POOL;
    public static final ProviderFactory3 MAIN_HANDLER;
    public static final ProviderFactory3 UNIT_SUPPLIER;
    public static final ProviderFactory3 SUBSCRIBE_COMPONENT;
    public static final ProviderFactory3 DELETE_TOKEN_LOGGER;
    public static final ProviderFactory3 ANALYTICS_SENDER_2;
    public static final ProviderFactory3 PUSH_TOKEN_PROVIDER;
    public static final ProviderFactory3 PUSH_CONFIG_2;
    public static final ProviderFactory3 SILENCE_COMPONENT;
    public static final ProviderFactory3 DEFAULT_LOGGER_PROVIDER;

    static {
        // Each shared instance gets a distinct kind in declaration order, from 0 for the false
        // supplier to 29 for the default logger. The int argument is 0 for all of them.
        ProviderFactory3 factory = new ProviderFactory3((byte) 0, 0);
        FALSE_SUPPLIER = factory;

        factory = new ProviderFactory3((byte) 1, 0);
        NULL_SUPPLIER_1 = factory;

        factory = new ProviderFactory3((byte) 2, 0);
        NULL_SUPPLIER_2 = factory;

        factory = new ProviderFactory3((byte) 3, 0);
        LOCAL_TEXT_TOOLBAR = factory;

        factory = new ProviderFactory3((byte) 4, 0);
        LOCAL_URI_HANDLER = factory;

        factory = new ProviderFactory3((byte) 5, 0);
        LOCAL_VIEW_CONFIGURATION = factory;

        factory = new ProviderFactory3((byte) 6, 0);
        LOCAL_WINDOW_INFO = factory;

        factory = new ProviderFactory3((byte) 7, 0);
        URI_MATCHER = factory;

        factory = new ProviderFactory3((byte) 8, 0);
        DEFAULT_EXECUTOR = factory;

        factory = new ProviderFactory3((byte) 9, 0);
        HANDLER_DISPATCHER = factory;

        factory = new ProviderFactory3((byte) 10, 0);
        SCHEDULED_EXECUTOR = factory;

        factory = new ProviderFactory3((byte) 11, 0);
        THREAD_POOL = factory;

        factory = new ProviderFactory3((byte) 12, 0);
        RETRY_QUEUE = factory;

        factory = new ProviderFactory3((byte) 13, 0);
        CONFIG_MODULE = factory;

        factory = new ProviderFactory3((byte) 14, 0);
        NULL_SUPPLIER_3 = factory;

        factory = new ProviderFactory3((byte) 15, 0);
        ANALYTICS_SENDER = factory;

        factory = new ProviderFactory3((byte) 16, 0);
        PUSH_CONFIG = factory;

        factory = new ProviderFactory3((byte) 17, 0);
        VKPNS_MESSAGING_LOGGER = factory;

        factory = new ProviderFactory3((byte) 18, 0);
        NOTIFICATION_CONTROLLER = factory;

        factory = new ProviderFactory3((byte) 19, 0);
        TOKEN_STORE = factory;

        factory = new ProviderFactory3((byte) 20, 0);
        FIXED_THREAD_POOL = factory;

        factory = new ProviderFactory3((byte) 21, 0);
        MAIN_HANDLER = factory;

        factory = new ProviderFactory3((byte) 22, 0);
        UNIT_SUPPLIER = factory;

        factory = new ProviderFactory3((byte) 23, 0);
        SUBSCRIBE_COMPONENT = factory;

        factory = new ProviderFactory3((byte) 24, 0);
        DELETE_TOKEN_LOGGER = factory;

        factory = new ProviderFactory3((byte) 25, 0);
        ANALYTICS_SENDER_2 = factory;

        factory = new ProviderFactory3((byte) 26, 0);
        PUSH_TOKEN_PROVIDER = factory;

        factory = new ProviderFactory3((byte) 27, 0);
        PUSH_CONFIG_2 = factory;

        factory = new ProviderFactory3((byte) 28, 0);
        SILENCE_COMPONENT = factory;

        factory = new ProviderFactory3((byte) 29, 0);
        DEFAULT_LOGGER_PROVIDER = factory;
    }

    /**
     * n becomes the kind and i goes to BaseLambda unchanged. Because the constructor is public,
     * kinds outside the shared set can be built, and they end up in the default case.
     */
    public ProviderFactory3(byte n, int i) {
        super(i);
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 returns a boxed Boolean false.
                return false;
            // Kinds 1, 2 and 14 all return null.
            case 1:
            case 2:
                return null;
            case 3:
                // Kinds 3 to 6 report a missing composition local by name. The throw null after
                // each report keeps the case from falling through: if reportMissing returns,
                // throwing null raises a NullPointerException.
                CompositionLocalErrors.reportMissing("LocalTextToolbar");
                throw null;
            case 4:
                CompositionLocalErrors.reportMissing("LocalUriHandler");
                throw null;
            case 5:
                CompositionLocalErrors.reportMissing("LocalViewConfiguration");
                throw null;
            case 6:
                CompositionLocalErrors.reportMissing("LocalWindowInfo");
                throw null;
            case 7:
                // -1 is the code given to the matcher's root node, which equals
                // UriMatcher.NO_MATCH.
                return new UriMatcher(-1);
            case 8:
                return new DefaultExecutor();
            case 9:
            {
                // Wraps a Handler bound to the main looper in an executor.
                Looper mainLooper = Looper.getMainLooper();
                Handler handler = new Handler(mainLooper);
                return new HandlerExecutor(handler);
            }
            case 10:
                // With one core thread, scheduled tasks run one at a time.
                return new ScheduledThreadPoolExecutor(1);
            case 11:
            {
                SynchronousQueue synchronousQueue = new SynchronousQueue();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // Three core threads stay alive. A SynchronousQueue holds no tasks, so each
                // submission that finds no idle thread starts a new one, up to Integer.MAX_VALUE.
                // Threads beyond the core three end after 10 idle seconds.
                return new ThreadPoolExecutor(3, Integer.MAX_VALUE, 10L, timeUnit, synchronousQueue);
            }
            case 12:
                return new DensityProvider(3);
            case 13:
                return ConfigModuleFactory.create();
            case 14:
                return null;
            case 15:
                // Kinds 15 and 25 give the same analytics sender, and kinds 16 and 27 both return
                // the pushConfig lazy's value. These return shared objects rather than new ones.
                return PushComponents.getAnalyticsSender();
            case 16:
                return (PushConfig) PushComponents.pushConfig.getValue();
            case 17:
            {
                ConfigModule configModule = ConfigModuleProvider.configModule;
                // Uses the initialized config module's logger when there is one, otherwise a
                // DefaultLogger tagged VkpnsClientSdk, so this kind works before the module is set
                // up. Kind 24 does the same with another child tag.
                Logger logger = configModule != null ? configModule.logger : new DefaultLogger("VkpnsClientSdk");
                return logger.createLogger("VkpnsMessagingService");
            }
            case 18:
            {
                // Kind 18 wires a new PushMessageHandler. It first gathers dependencies from
                // PushComponents, then builds a notification controller, then the handler itself.
                // Every call builds a fresh object graph around the shared lazies.
                Logger logger2 = NotificationLogging.logger;
                PushConfig pushConfig = (PushConfig) PushComponents.pushConfig.getValue();
                PackagesRepository packagesRepository = (PackagesRepository) PushComponents.packagesRepository.getValue();

                Logger logger3 = CoreLogging.logger;
                CallingAppRepository callingAppRepository = (CallingAppRepository) PushComponents.callingAppRepository.getValue();
                GetCallingAppInfoUseCase getCallingAppInfoUseCase = new GetCallingAppInfoUseCase(callingAppRepository);

                PushTokenProvider pushTokenProvider = (PushTokenProvider) PushComponents.pushTokenProvider.getValue();
                // The service hub combines the calling-app lookup, the packages repository and the
                // token provider.
                ServiceHub serviceHub = new ServiceHub(getCallingAppInfoUseCase, packagesRepository, pushTokenProvider, (byte) 28);

                ConfigModuleProvider vkp = ConfigModuleProvider.VARIANT_11;
                // This context is read through getConfigModule() before the null check below, and
                // the controller built later receives it.
                Context context = ConfigModuleProvider.getConfigModule().context.getApplicationContext();
                ConfigModule configModuleInner = ConfigModuleProvider.configModule;
                // break leaves the switch for the code after it, which reports that
                // ConfigModule.init() was not called and returns null. The second check further
                // down does the same.
                if (configModuleInner == null) {
                    break;
                }
                Context context2 = configModuleInner.context.getApplicationContext();
                NotificationChannelsHelper channelsHelper = new NotificationChannelsHelper();
                channelsHelper.context = context2;

                Logger6.trace();

                androidx.core.app.o0 notificationManager = (androidx.core.app.o0) PushComponents.notificationManager.getValue();

                ConfigModule configModuleInner2 = ConfigModuleProvider.configModule;
                if (configModuleInner2 == null) {
                    break;
                }
                Context context3 = configModuleInner2.context.getApplicationContext();
                NotificationResources resources = new NotificationResources();
                resources.context = context3;
                // The resources' wrapper is lazy, so the FileDescriptorWrapper work runs on first
                // access rather than here.
                resources.wrapper = kotlin.LazyKt.lazy(new FileDescriptorWrapper((byte) 19, resources));

                Logger6.trace();

                // vkp is passed to the image downloader factory. The result is cast to
                // ImageDownloaderImpl when stored, so any other implementation would throw
                // ClassCastException.
                ImageDownloader imageDownloader = ImageDownloaderImplKt.ImageDownloader(vkp);
                NotificationController notificationController = new NotificationController(0);
                notificationController.context = context;
                notificationController.channelsHelper = channelsHelper;
                notificationController.notificationManager = notificationManager;
                notificationController.resources = resources;
                notificationController.imageDownloader = (ImageDownloaderImpl) imageDownloader;
                notificationController.logger = logger2.createLogger("NotificationController");

                Logger6.trace();

                TokenStore tokenStore = (TokenStore) PushComponents.tokenStore.getValue();
                AnalyticsSender analytics = PushComponents.getAnalyticsSender();
                CrashReporterRepository crashReporter =
                        (CrashReporterRepository) PushComponents.crashReporterRepository.getValue();

                PushMessageHandler manager = new PushMessageHandler();
                manager.pushConfig = pushConfig;
                manager.serviceHub = serviceHub;
                manager.notificationController = notificationController;
                manager.tokenStore = tokenStore;
                manager.analyticsSender = analytics;
                manager.crashReporterRepository = crashReporter;

                Dispatchers dispatchers = Dispatchers.INSTANCE;
                IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
                // Each call makes its own scope on the IO dispatcher, so each handler gets a
                // separate scope.
                CoroutineScope0 scope = CoroutineScopeKt.CoroutineScope(ioDispatcher);
                manager.scope = scope;

                manager.initializer = new LazyInitializer();

                FileDescriptorWrapper builder = new FileDescriptorWrapper();
                // The builder runs only when this lazy is first read.
                manager.wrapper = kotlin.LazyKt.lazy(builder);

                // ArrayDeque(10) sets only the starting capacity; the deque grows past ten if more
                // elements are added.
                manager.recentMessages = new ArrayDeque<>(10);

                Logger6.trace();

                return manager;
            }
            case 19:
                return (TokenStore) PushComponents.tokenStore.getValue();
            case 20:
                return Executors.newFixedThreadPool(1);
            case 21:
            {
                Looper mainLooper = Looper.getMainLooper();
                return new Handler(mainLooper);
            }
            case 22:
                return Unit.INSTANCE;
            case 23:
            {
                // Kind 23 builds a new SubscribeComponent. The service hub from
                // PushComponents.getServiceHub() is shared by the settings helper and the
                // component.
                ServiceHub serviceConnector = PushComponents.getServiceHub();

                Logger logger = CoreLogging.logger;
                Logger settingsLogger = SubscribeLogging.logger;
                SettingsHelper settingsHelper = new SettingsHelper(serviceConnector, settingsLogger);

                Placeholder2 store = (Placeholder2) PushComponents.placeholder.getValue();

                // A callback of type 5 is stored in a state holder, which then becomes the
                // delegate of currentState. That wrapper is the first input of the registration
                // use case.
                CallbackLambda onClick = new CallbackLambda(1, null, (byte) 5);

                TypedHolder3 stateHolder = new TypedHolder3((byte) 18);
                stateHolder.value = onClick;

                Logger6.trace();

                DelegateHolder3 currentState = new DelegateHolder3((byte) 23, false);

                currentState.delegate = stateHolder;

                Logger6.trace();

                TokenReadyUseCase tokenReadyUseCase =
                        (TokenReadyUseCase) PushComponents.tokenReadyUseCase.getValue();

                Logger logger2 = CoreLogging.logger;
                // IPC client retries use the default request back-off from RequestRetryComponent.
                BackOff backOff = RequestRetryComponent.Companion.createDefaultBackOffForRequest();
                IpcClientRetryComponent retry = new IpcClientRetryComponent(backOff);
                retry.logger = logger2.createLogger("IPCClientRetryComponent");

                Logger6.trace();

                // The registration use case receives the state wrapper, the retry component, the
                // token-ready use case and its own child logger.
                SummaryController loadUseCase = new SummaryController((byte) 27);
                loadUseCase.firstValue = currentState;
                loadUseCase.secondValue = retry;
                loadUseCase.thirdValue = tokenReadyUseCase;
                loadUseCase.fourthValue = logger2.createLogger("RegisterPushTokenUseCase");

                Logger6.trace();

                PushConfig stateHolderProvider = (PushConfig) PushComponents.pushConfig.getValue();
                TokenStore rootStateProvider = (TokenStore) PushComponents.tokenStore.getValue();

                // The send use case gets the push config, the token store and a child logger.
                SearchAppCore sendUseCase = new SearchAppCore();
                sendUseCase.stateHolder = stateHolderProvider;
                sendUseCase.delegate = rootStateProvider;
                sendUseCase.settings = logger2.createLogger("SendPushTokenToClientIfNeedUseCase");

                Logger6.trace();

                AnalyticsSender analyticsSender = PushComponents.getAnalyticsSender();

                AnalyticsTimingsStore analyticsTimingsStore =
                        (AnalyticsTimingsStore) PushComponents.analyticsTimingsStore.getValue();
                PushTokenProvider publicPushTokenProvider = (PushTokenProvider) PushComponents.pushTokenProvider.getValue();

                CallbackLambda subscribeDelegateFactory = new CallbackLambda(1, null, (byte) 1);

                SubscribeComponent subscribeUseCase = new SubscribeComponent();
                subscribeUseCase.callbackFactory = subscribeDelegateFactory;
                subscribeUseCase.serviceHub = serviceConnector;
                subscribeUseCase.settingsHelper = settingsHelper;
                subscribeUseCase.registerUseCase = loadUseCase;
                subscribeUseCase.sendUseCase = sendUseCase;
                subscribeUseCase.analyticsSender = analyticsSender;
                subscribeUseCase.timingsStore = analyticsTimingsStore;
                subscribeUseCase.tokenProvider = publicPushTokenProvider;
                // Pending requests start empty.
                subscribeUseCase.pendingRequests = new LinkedList<>();
                subscribeUseCase.initializer = new LazyInitializer();
                subscribeUseCase.logger = settingsLogger.createLogger("SubscribeComponent");

                Logger6.trace();

                return subscribeUseCase;
            }
            case 24:
            {
                ConfigModule configModule = ConfigModuleProvider.configModule;
                Logger logger = configModule != null ? configModule.logger : new DefaultLogger("VkpnsClientSdk");
                return logger.createLogger("DeletePushTokenIfNoHostsUseCase");
            }
            case 25:
                return PushComponents.getAnalyticsSender();
            case 26:
                return (PushTokenProvider) PushComponents.pushTokenProvider.getValue();
            case 27:
                return (PushConfig) PushComponents.pushConfig.getValue();
            case 28:
            {
                Logger logger = CoreLogging.logger;
                // Kind 28 builds a SilenceComponent from the silence flag holder, the packages
                // repository and the analytics sender, with its own IO-dispatcher scope.
                SilenceEnabledHolder silenceEnabledHolder = (SilenceEnabledHolder) PushComponents.silenceEnabledHolder.getValue();
                PackagesRepository packagesRepository = (PackagesRepository) PushComponents.packagesRepository.getValue();
                AnalyticsSender analyticsSender = PushComponents.getAnalyticsSender();

                Dispatchers dispatchers = Dispatchers.INSTANCE;
                IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
                CoroutineScope0 scope = CoroutineScopeKt.CoroutineScope(ioDispatcher);

                SilenceComponent component = new SilenceComponent();
                component.silenceEnabledHolder = silenceEnabledHolder;
                component.packagesRepository = packagesRepository;
                component.analyticsSender = analyticsSender;
                component.scope = scope;

                Logger6.trace();

                return component;
            }
            default:
                // Kind 29 and any kind not listed return the core default logger.
                return CoreLogging.defaultLogger();
        }

        // Reached only when the config module has not been initialized.
        Logger3.reportError("ConfigModule.init() must be called before accessing its members");
        // Reached only through the break statements in kind 18, so callers get null instead of a
        // handler.
        return null;
    }
}
