package unnamed;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.inputmethod.InputMethodManager;

import com.yandex.io.JniLauncher;

import io.appmetrica.analytics.AppMetricaYandex;
import io.appmetrica.analytics.ReporterYandexConfig;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import ru.yandex.speechkit.BaseSpeechKit;
import ru.yandex.speechkit.SpeechKitInitializationDelegate;

public final class KeyboardInitializer {

    public static final KeyboardInitializer instance;

    public SpeechKitComponents speechKitComponents;

    // static initializer
    static {
        KeyboardInitializer init = new KeyboardInitializer();
        // stays null when setup is aborted below
        KeyboardInitializer created = null;

        unnamed.ProcessInfo.markProcess("Keyboard");
        unnamed.GlobalSetup.initDefaults();

        unnamed.EarlyInit.beforeApplication();
        Application application = unnamed.AppHolder.getApplication();

        unnamed.ApplicationBinder.bind(application);

        unnamed.EarlyInit.afterApplication();
        SessionFactoryImpl factory = new SessionFactoryImpl();

        setup:
        {
            if (unnamed.FeatureParams.instance == null) {
                unnamed.FeatureParams.instance = factory;

                RuntimeHolder.instance.getClass();
                RequestTracker initTracker = new RequestTracker((byte) 4);
                initTracker.application = application;

                RequestTrackerFactory trackerFactory = new RequestTrackerFactory((byte) 10);
                trackerFactory.payload = initTracker;
                unnamed.InitTrace.step();
                initTracker.paramsSupplier = unnamed.SupplierWrappers.wrapSupplier(trackerFactory);

                unnamed.InitTrace.step();
                if (!initTracker.initialized) {
                    try {
                        System.loadLibrary("searchapp-arcadia");
                    } catch (UnsatisfiedLinkError e) {
                        // ignore
                    }
                    unnamed.SharedClient sdkHelper = unnamed.SharedClient.primary;
                    boolean clientReady = sdkHelper.isSharedClientReady();
                    Application app = (Application) initTracker.application;
                    if (!clientReady) {
                        SdkOptions options = new SdkOptions(OptInState.instance.isOptedIn());
                        sdkHelper.initSharedClient(app, options);
                    }
                    new unnamed.StartupTask((byte) 15);
                    StringBuilder builder = new StringBuilder("ExampleSearchappStable/26.104 ExampleKeyboard/129.18 (");
                    builder.append(Build.MANUFACTURER);
                    builder.append(" ");
                    builder.append(Build.MODEL);
                    builder.append("; Android ");
                    String userAgentIdentifier = builder.append(Build.VERSION.RELEASE).append(")").toString();

                    Application context = (Application) initTracker.application;
                    unnamed.ContextPreferences holder = new unnamed.ContextPreferences(context, (byte) 19);

                    Context appContext = (Application) initTracker.application;
                    ReporterHolder reporter = new ReporterHolder();
                    reporter.context = appContext;
                    reporter.userAgent = userAgentIdentifier;

                    unnamed.InitTrace.step();
                    ProbeHolder probeHolder = new ProbeHolder();

                    unnamed.InitTrace.step();

                    FallbackModule fallbackModule = new FallbackModule(0);

                    TrackerBinding trackerBinding = new TrackerBinding((byte) 27);
                    trackerBinding.tracker = initTracker;
                    trackerBinding.preferences = holder;
                    unnamed.InitTrace.step();

                    InputMethodManager inputMethodManager = KeyboardEnv.inputMethodManager;
                    Object lock = ProbeRegistry.lock;
                    synchronized (lock) {
                        ProbeRegistry.probe = probeHolder;
                    }

                    ProbeHolder probe;
                    synchronized (lock) {
                        probe = ProbeRegistry.probe;
                    }
                    if (probe == null) {
                        Failures.fail("Required value was null.");
                        break setup;
                    }
                    if (!reporter.activated) {
                        AppMetricaYandex.activateReporter(
                                appContext,
                                ReporterYandexConfig
                                        .newBuilder("<APPMETRICA_API_KEY>")
                                        .build());
                        reporter.reporter = (io.appmetrica.analytics.impl.mk) AppMetricaYandex.getReporter(
                                appContext,
                                "<APPMETRICA_API_KEY>");
                        UuidHandler uuidHandler = new UuidHandler((byte) 11);
                        uuidHandler.reporterHolder = reporter;
                        uuidHandler.consumed = false;
                        unnamed.InitTrace.step();
                        String deviceId = AppMetricaYandex.getUuid(appContext);
                        if (deviceId != null) {
                            uuidHandler.invoke(deviceId);
                        } else {
                            StartupParamsCallback callback = new StartupParamsCallback();
                            callback.handler = uuidHandler;
                            unnamed.InitTrace.step();
                            AppMetricaYandex.requestStartupParams(
                                    appContext,
                                    callback,
                                    "appmetrica_uuid");
                        }
                        reporter.activated = true;
                    }
                    reporter.start();
                    ReportingModule reportingModule = new ReportingModule((byte) 8);
                    reportingModule.context = appContext;
                    reportingModule.reporterHolder = reporter;
                    StateFactory stateFactory = new StateFactory((byte) 0);
                    stateFactory.module = reportingModule;
                    unnamed.InitTrace.step();
                    LazyInitMode mode = LazyInitMode.NONE;
                    reportingModule.state = Lazies.lazyWithMode(mode, stateFactory);
                    StateFactory extraFactory = new StateFactory((byte) 1);
                    extraFactory.module = reportingModule;
                    unnamed.InitTrace.step();
                    reportingModule.extraState = Lazies.lazyWithMode(mode, extraFactory);
                    unnamed.InitTrace.step();
                    ServiceLocator.reportingModule = reportingModule;
                    ReporterBinding reporterBinding = new ReporterBinding((byte) 12);
                    reporterBinding.reporterHolder = reporter;
                    unnamed.InitTrace.step();

                    AppComponent component = new AppComponent();

                    component.context = appContext;
                    component.reporterBinding = reporterBinding;
                    component.componentDefaults = ComponentDefaults.instance;
                    ApplicationContextRef contextRef = new ApplicationContextRef();
                    contextRef.context = appContext.getApplicationContext();
                    unnamed.InitTrace.step();

                    component.applicationContextRef = contextRef;

                    CoreProviders coreProvider1 = new CoreProviders((byte) 1);
                    coreProvider1.component = component;

                    unnamed.InitTrace.step();

                    component.core1 = Lazies.lazy(coreProvider1);
                    CoreProviders coreProvider23 = new CoreProviders((byte) 23);
                    coreProvider23.component = component;
                    unnamed.InitTrace.step();
                    component.core23 = Lazies.lazy(coreProvider23);
                    FeatureProviders featureProvider1 = new FeatureProviders((byte) 1);
                    featureProvider1.component = component;
                    unnamed.InitTrace.step();
                    component.feature1 = Lazies.lazy(featureProvider1);

                    component.standalone25 = Lazies.lazy(new StandaloneProviders((byte) 25));
                    FeatureProviders featureProvider20 = new FeatureProviders((byte) 20);

                    featureProvider20.component = component;
                    unnamed.InitTrace.step();
                    component.feature20 = Lazies.lazy(featureProvider20);
                    ContextHolder contextHolder = new ContextHolder((byte) 1);

                    contextHolder.context = appContext;

                    unnamed.InitTrace.step();

                    component.contextHolder = contextHolder;

                    ServiceProviders serviceProvider1 = new ServiceProviders((byte) 1);
                    serviceProvider1.component = component;
                    unnamed.InitTrace.step();
                    component.service1 = Lazies.lazy(serviceProvider1);
                    ServiceProviders serviceProvider10 = new ServiceProviders((byte) 10);
                    serviceProvider10.component = component;
                    unnamed.InitTrace.step();
                    component.service10 = Lazies.lazyWithMode(mode, serviceProvider10);
                    ServiceProviders serviceProvider20 = new ServiceProviders((byte) 20);
                    serviceProvider20.component = component;
                    unnamed.InitTrace.step();
                    component.service20 = Lazies.lazy(serviceProvider20);
                    ExtraProviders extraProvider12 = new ExtraProviders((byte) 12);
                    extraProvider12.component = component;
                    unnamed.InitTrace.step();
                    component.extra12 = Lazies.lazyWithMode(mode, extraProvider12);
                    ExtraProviders extraProvider21 = new ExtraProviders((byte) 21);
                    extraProvider21.component = component;
                    unnamed.InitTrace.step();
                    component.extra21 = Lazies.lazyWithMode(mode, extraProvider21);
                    EmptyFactory emptyFactory = new EmptyFactory((byte) 2);
                    component.emptyFactory = emptyFactory;
                    component.sharedContextHolder = contextHolder;
                    SdkLevel sdkLevel = new SdkLevel();
                    sdkLevel.atLeastQ = Build.VERSION.SDK_INT >= 29;
                    unnamed.InitTrace.step();
                    component.sdkLevel = sdkLevel;
                    unnamed.StartupDefaults startupDefaults = unnamed.StartupDefaults.instance;
                    component.execution = BackgroundExecution.shared;
                    ExecutionContext sharedContext = ExecutionContexts.shared;
                    CoreProviders coreProvider4 = new CoreProviders((byte) 4);
                    coreProvider4.component = component;
                    unnamed.InitTrace.step();
                    component.core4 = Lazies.lazy(coreProvider4);
                    CoreProviders coreProvider14 = new CoreProviders((byte) 14);
                    coreProvider14.component = component;
                    unnamed.InitTrace.step();
                    component.core14 = Lazies.lazy(coreProvider14);
                    CoreProviders coreProvider15 = new CoreProviders((byte) 15);
                    coreProvider15.component = component;
                    unnamed.InitTrace.step();
                    component.core15 = Lazies.lazy(coreProvider15);
                    CoreProviders coreProvider16 = new CoreProviders((byte) 16);
                    coreProvider16.component = component;
                    unnamed.InitTrace.step();
                    component.core16 = Lazies.lazy(coreProvider16);
                    CoreProviders coreProvider17 = new CoreProviders((byte) 17);
                    coreProvider17.component = component;
                    unnamed.InitTrace.step();
                    component.core17 = Lazies.lazy(coreProvider17);
                    CoreProviders coreProvider18 = new CoreProviders((byte) 18);
                    coreProvider18.component = component;
                    unnamed.InitTrace.step();
                    component.core18 = Lazies.lazyWithMode(mode, coreProvider18);
                    CoreProviders coreProvider19 = new CoreProviders((byte) 19);
                    coreProvider19.component = component;
                    unnamed.InitTrace.step();
                    component.core19 = Lazies.lazy(coreProvider19);
                    CoreProviders coreProvider20 = new CoreProviders((byte) 20);
                    coreProvider20.component = component;
                    unnamed.InitTrace.step();
                    component.core20 = Lazies.lazy(coreProvider20);
                    CoreProviders coreProvider21 = new CoreProviders((byte) 21);
                    coreProvider21.component = component;
                    unnamed.InitTrace.step();
                    component.core21 = Lazies.lazy(coreProvider21);
                    CoreProviders coreProvider24 = new CoreProviders((byte) 24);
                    coreProvider24.component = component;
                    unnamed.InitTrace.step();
                    component.core24 = Lazies.lazy(coreProvider24);
                    CoreProviders coreProvider25 = new CoreProviders((byte) 25);
                    coreProvider25.component = component;
                    unnamed.InitTrace.step();
                    component.core25 = Lazies.lazy(coreProvider25);
                    CoreProviders coreProvider26 = new CoreProviders((byte) 26);
                    coreProvider26.component = component;
                    unnamed.InitTrace.step();
                    component.core26 = Lazies.lazyWithMode(mode, coreProvider26);

                    component.standalone23 = Lazies.lazy(new StandaloneProviders((byte) 23));
                    CoreProviders coreProvider27 = new CoreProviders((byte) 27);
                    coreProvider27.component = component;
                    unnamed.InitTrace.step();
                    component.core27 = Lazies.lazy(coreProvider27);
                    CoreProviders coreProvider28 = new CoreProviders((byte) 28);
                    coreProvider28.component = component;
                    unnamed.InitTrace.step();
                    component.core28 = Lazies.lazy(coreProvider28);
                    CoreProviders coreProvider29 = new CoreProviders((byte) 29);
                    coreProvider29.component = component;
                    unnamed.InitTrace.step();
                    component.core29 = Lazies.lazy(coreProvider29);
                    FeatureProviders featureProvider0 = new FeatureProviders((byte) 0);
                    featureProvider0.component = component;
                    unnamed.InitTrace.step();
                    component.feature0 = Lazies.lazy(featureProvider0);
                    FeatureProviders featureProvider3 = new FeatureProviders((byte) 3);
                    featureProvider3.component = component;
                    unnamed.InitTrace.step();
                    component.feature3 = Lazies.lazy(featureProvider3);
                    FeatureProviders featureProvider4 = new FeatureProviders((byte) 4);
                    featureProvider4.component = component;
                    unnamed.InitTrace.step();
                    component.feature4 = Lazies.lazy(featureProvider4);

                    StateHolder stateHolder = new StateHolder((byte) 8);

                    stateHolder.value = new EmptyState();

                    unnamed.InitTrace.step();
                    component.stateHolder = stateHolder;

                    ComponentReference componentReference = new ComponentReference((byte) 28);

                    componentReference.component = component;

                    unnamed.InitTrace.step();

                    component.componentReference = componentReference;
                    FeatureProviders featureProvider5 = new FeatureProviders((byte) 5);
                    featureProvider5.component = component;
                    unnamed.InitTrace.step();
                    component.feature5 = Lazies.lazy(featureProvider5);
                    FeatureProviders featureProvider6 = new FeatureProviders((byte) 6);
                    featureProvider6.component = component;
                    unnamed.InitTrace.step();
                    component.feature6 = Lazies.lazy(featureProvider6);
                    FeatureProviders featureProvider7 = new FeatureProviders((byte) 7);
                    featureProvider7.component = component;
                    unnamed.InitTrace.step();
                    component.feature7 = Lazies.lazy(featureProvider7);
                    component.standalone24 = Lazies.lazy(new StandaloneProviders((byte) 24));
                    FeatureProviders featureProvider8 = new FeatureProviders((byte) 8);
                    featureProvider8.component = component;
                    unnamed.InitTrace.step();
                    component.feature8 = Lazies.lazy(featureProvider8);
                    FeatureProviders featureProvider9 = new FeatureProviders((byte) 9);
                    featureProvider9.component = component;
                    unnamed.InitTrace.step();
                    component.feature9 = Lazies.lazy(featureProvider9);
                    FeatureProviders featureProvider10 = new FeatureProviders((byte) 10);
                    featureProvider10.component = component;
                    unnamed.InitTrace.step();
                    component.feature10 = Lazies.lazy(featureProvider10);
                    PresetProvider presetProvider = new PresetProvider((byte) 21);
                    unnamed.InitTrace.step();
                    component.presetProvider = presetProvider;

                    FeatureProviders featureProvider12 = new FeatureProviders((byte) 12);
                    featureProvider12.component = component;
                    unnamed.InitTrace.step();
                    component.feature12 = Lazies.lazy(featureProvider12);
                    component.defaultPreset = unnamed.Presets.defaultPreset;
                    FeatureProviders featureProvider13 = new FeatureProviders((byte) 13);
                    featureProvider13.component = component;
                    unnamed.InitTrace.step();
                    component.feature13 = Lazies.lazy(featureProvider13);
                    FeatureProviders featureProvider14 = new FeatureProviders((byte) 14);
                    featureProvider14.component = component;
                    unnamed.InitTrace.step();
                    component.feature14 = Lazies.lazy(featureProvider14);
                    FeatureProviders featureProvider15 = new FeatureProviders((byte) 15);
                    featureProvider15.component = component;
                    unnamed.InitTrace.step();
                    component.feature15 = Lazies.lazy(featureProvider15);
                    FeatureProviders featureProvider16 = new FeatureProviders((byte) 16);
                    featureProvider16.component = component;
                    unnamed.InitTrace.step();
                    component.feature16 = Lazies.lazy(featureProvider16);
                    FeatureProviders featureProvider17 = new FeatureProviders((byte) 17);
                    featureProvider17.component = component;
                    unnamed.InitTrace.step();
                    component.feature17 = Lazies.lazy(featureProvider17);
                    FeatureProviders featureProvider18 = new FeatureProviders((byte) 18);
                    featureProvider18.component = component;
                    unnamed.InitTrace.step();
                    component.feature18 = Lazies.lazy(featureProvider18);

                    component.policy = Policies.standard;
                    FeatureProviders featureProvider19 = new FeatureProviders((byte) 19);
                    featureProvider19.component = component;
                    unnamed.InitTrace.step();
                    component.feature19 = Lazies.lazy(featureProvider19);
                    FeatureProviders featureProvider22 = new FeatureProviders((byte) 22);
                    featureProvider22.component = component;
                    unnamed.InitTrace.step();
                    component.feature22 = Lazies.lazy(featureProvider22);
                    FeatureProviders featureProvider23 = new FeatureProviders((byte) 23);
                    featureProvider23.component = component;
                    unnamed.InitTrace.step();
                    component.feature23 = Lazies.lazy(featureProvider23);
                    FeatureProviders featureProvider24 = new FeatureProviders((byte) 24);
                    featureProvider24.component = component;
                    unnamed.InitTrace.step();
                    component.feature24 = Lazies.lazy(featureProvider24);
                    FeatureProviders featureProvider25 = new FeatureProviders((byte) 25);
                    featureProvider25.component = component;
                    unnamed.InitTrace.step();
                    component.feature25 = Lazies.lazy(featureProvider25);
                    FeatureProviders featureProvider26 = new FeatureProviders((byte) 26);
                    featureProvider26.component = component;
                    unnamed.InitTrace.step();
                    component.feature26 = Lazies.lazy(featureProvider26);
                    FeatureProviders featureProvider27 = new FeatureProviders((byte) 27);
                    featureProvider27.component = component;
                    unnamed.InitTrace.step();
                    component.feature27 = Lazies.lazy(featureProvider27);
                    FeatureProviders featureProvider28 = new FeatureProviders((byte) 28);
                    featureProvider28.component = component;
                    unnamed.InitTrace.step();
                    component.feature28 = Lazies.lazy(featureProvider28);
                    FeatureProviders featureProvider29 = new FeatureProviders((byte) 29);
                    featureProvider29.component = component;
                    unnamed.InitTrace.step();
                    component.feature29 = Lazies.lazy(featureProvider29);
                    ServiceProviders serviceProvider0 = new ServiceProviders((byte) 0);
                    serviceProvider0.component = component;
                    unnamed.InitTrace.step();
                    component.service0 = Lazies.lazy(serviceProvider0);
                    component.standalone26 = Lazies.lazy(new StandaloneProviders((byte) 26));
                    ServiceProviders serviceProvider3 = new ServiceProviders((byte) 3);
                    serviceProvider3.component = component;
                    unnamed.InitTrace.step();
                    component.service3 = Lazies.lazy(serviceProvider3);
                    ServiceProviders serviceProvider4 = new ServiceProviders((byte) 4);
                    serviceProvider4.component = component;
                    unnamed.InitTrace.step();
                    component.service4 = Lazies.lazy(serviceProvider4);
                    ServiceProviders serviceProvider5 = new ServiceProviders((byte) 5);
                    serviceProvider5.component = component;
                    unnamed.InitTrace.step();
                    component.service5 = Lazies.lazy(serviceProvider5);
                    ServiceProviders serviceProvider6 = new ServiceProviders((byte) 6);
                    serviceProvider6.component = component;
                    unnamed.InitTrace.step();
                    component.service6 = Lazies.lazy(serviceProvider6);
                    ServiceProviders serviceProvider7 = new ServiceProviders((byte) 7);
                    serviceProvider7.component = component;
                    unnamed.InitTrace.step();
                    component.service7 = Lazies.lazy(serviceProvider7);
                    component.standalone27 = Lazies.lazy(new StandaloneProviders((byte) 27));
                    ServiceProviders serviceProvider8 = new ServiceProviders((byte) 8);
                    serviceProvider8.component = component;
                    unnamed.InitTrace.step();
                    component.service8 = Lazies.lazy(serviceProvider8);
                    ServiceProviders serviceProvider9 = new ServiceProviders((byte) 9);
                    serviceProvider9.component = component;
                    unnamed.InitTrace.step();
                    component.service9 = Lazies.lazy(serviceProvider9);
                    ServiceProviders serviceProvider12 = new ServiceProviders((byte) 12);
                    serviceProvider12.component = component;
                    unnamed.InitTrace.step();
                    component.service12 = Lazies.lazy(serviceProvider12);
                    ServiceProviders serviceProvider13 = new ServiceProviders((byte) 13);
                    serviceProvider13.component = component;
                    unnamed.InitTrace.step();
                    component.service13 = Lazies.lazy(serviceProvider13);
                    ServiceProviders serviceProvider14 = new ServiceProviders((byte) 14);
                    serviceProvider14.component = component;
                    unnamed.InitTrace.step();
                    component.service14 = Lazies.lazy(serviceProvider14);
                    ServiceProviders serviceProvider15 = new ServiceProviders((byte) 15);
                    serviceProvider15.component = component;
                    unnamed.InitTrace.step();
                    component.service15 = Lazies.lazy(serviceProvider15);
                    ServiceProviders serviceProvider16 = new ServiceProviders((byte) 16);
                    serviceProvider16.component = component;
                    unnamed.InitTrace.step();
                    component.service16 = Lazies.lazy(serviceProvider16);
                    ServiceProviders serviceProvider17 = new ServiceProviders((byte) 17);
                    serviceProvider17.component = component;
                    unnamed.InitTrace.step();
                    component.service17 = Lazies.lazy(serviceProvider17);
                    ServiceProviders serviceProvider18 = new ServiceProviders((byte) 18);
                    serviceProvider18.component = component;
                    unnamed.InitTrace.step();
                    component.service18 = Lazies.lazy(serviceProvider18);
                    ServiceProviders serviceProvider19 = new ServiceProviders((byte) 19);
                    serviceProvider19.component = component;
                    unnamed.InitTrace.step();
                    component.service19 = Lazies.lazy(serviceProvider19);

                    component.standalone28 = Lazies.lazy(new StandaloneProviders((byte) 28));
                    ExtraProviders extraProvider3 = new ExtraProviders((byte) 3);
                    extraProvider3.component = component;
                    unnamed.InitTrace.step();
                    component.extra3 = Lazies.lazy(extraProvider3);
                    ExtraProviders extraProvider4 = new ExtraProviders((byte) 4);
                    extraProvider4.component = component;
                    unnamed.InitTrace.step();
                    component.extra4 = Lazies.lazy(extraProvider4);
                    ExtraProviders extraProvider5 = new ExtraProviders((byte) 5);
                    extraProvider5.component = component;
                    unnamed.InitTrace.step();
                    component.extra5 = Lazies.lazy(extraProvider5);
                    ExtraProviders extraProvider6 = new ExtraProviders((byte) 6);
                    extraProvider6.component = component;
                    unnamed.InitTrace.step();
                    component.extra6 = Lazies.lazy(extraProvider6);
                    ExtraProviders extraProvider7 = new ExtraProviders((byte) 7);
                    extraProvider7.component = component;
                    unnamed.InitTrace.step();
                    component.extra7 = Lazies.lazy(extraProvider7);
                    ExtraProviders extraProvider8 = new ExtraProviders((byte) 8);
                    extraProvider8.component = component;
                    unnamed.InitTrace.step();
                    component.extra8 = Lazies.lazyWithMode(mode, extraProvider8);
                    component.primaryDefaults = PrimaryDefaults.instance;
                    component.secondaryDefaults = SecondaryDefaults.instance;
                    component.tertiaryDefaults = TertiaryDefaults.instance;
                    ExtraProviders extraProvider9 = new ExtraProviders((byte) 9);
                    extraProvider9.component = component;
                    unnamed.InitTrace.step();
                    component.extra9 = Lazies.lazy(extraProvider9);
                    ExtraProviders extraProvider10 = new ExtraProviders((byte) 10);
                    extraProvider10.component = component;
                    unnamed.InitTrace.step();
                    component.extra10 = Lazies.lazy(extraProvider10);
                    ExtraProviders extraProvider11 = new ExtraProviders((byte) 11);
                    extraProvider11.component = component;
                    unnamed.InitTrace.step();
                    component.extra11 = Lazies.lazy(extraProvider11);

                    component.standalone21 = Lazies.lazy(new StandaloneProviders((byte) 21));
                    ExtraProviders extraProvider14 = new ExtraProviders((byte) 14);
                    extraProvider14.component = component;
                    unnamed.InitTrace.step();
                    component.extra14 = Lazies.lazy(extraProvider14);
                    ExtraProviders extraProvider15 = new ExtraProviders((byte) 15);
                    extraProvider15.component = component;
                    unnamed.InitTrace.step();
                    component.extra15 = Lazies.lazy(extraProvider15);
                    ExtraProviders extraProvider16 = new ExtraProviders((byte) 16);
                    extraProvider16.component = component;
                    unnamed.InitTrace.step();
                    component.extra16 = Lazies.lazy(extraProvider16);
                    ExtraProviders extraProvider17 = new ExtraProviders((byte) 17);
                    extraProvider17.component = component;
                    unnamed.InitTrace.step();
                    component.extra17 = Lazies.lazy(extraProvider17);
                    ExtraProviders extraProvider18 = new ExtraProviders((byte) 18);
                    extraProvider18.component = component;
                    unnamed.InitTrace.step();
                    component.extra18 = Lazies.lazy(extraProvider18);
                    ExtraProviders extraProvider19 = new ExtraProviders((byte) 19);
                    extraProvider19.component = component;
                    unnamed.InitTrace.step();
                    component.extra19 = Lazies.lazy(extraProvider19);
                    ExtraProviders extraProvider20 = new ExtraProviders((byte) 20);
                    extraProvider20.component = component;
                    unnamed.InitTrace.step();
                    component.extra20 = Lazies.lazy(extraProvider20);
                    CoreProviders coreProvider11 = new CoreProviders((byte) 11);
                    coreProvider11.component = component;
                    unnamed.InitTrace.step();
                    component.core11 = Lazies.lazy(coreProvider11);
                    CoreProviders coreProvider22 = new CoreProviders((byte) 22);
                    coreProvider22.component = component;
                    unnamed.InitTrace.step();
                    component.core22 = Lazies.lazy(coreProvider22);
                    FeatureProviders featureProvider2 = new FeatureProviders((byte) 2);
                    featureProvider2.component = component;
                    unnamed.InitTrace.step();
                    component.feature2 = Lazies.lazy(featureProvider2);
                    FeatureProviders featureProvider11 = new FeatureProviders((byte) 11);
                    featureProvider11.component = component;
                    unnamed.InitTrace.step();
                    component.feature11 = Lazies.lazy(featureProvider11);
                    FeatureProviders featureProvider21 = new FeatureProviders((byte) 21);
                    featureProvider21.component = component;
                    unnamed.InitTrace.step();
                    component.feature21 = Lazies.lazy(featureProvider21);
                    ServiceProviders serviceProvider2 = new ServiceProviders((byte) 2);
                    serviceProvider2.component = component;
                    unnamed.InitTrace.step();
                    component.service2 = Lazies.lazy(serviceProvider2);
                    ServiceProviders serviceProvider11 = new ServiceProviders((byte) 11);
                    serviceProvider11.component = component;
                    unnamed.InitTrace.step();
                    component.service11 = Lazies.lazy(serviceProvider11);
                    ServiceProviders serviceProvider21 = new ServiceProviders((byte) 21);
                    serviceProvider21.component = component;
                    unnamed.InitTrace.step();
                    component.service21 = Lazies.lazy(serviceProvider21);
                    ExtraProviders extraProvider13 = new ExtraProviders((byte) 13);
                    extraProvider13.component = component;
                    unnamed.InitTrace.step();
                    component.extra13 = Lazies.lazy(extraProvider13);
                    ExtraProviders extraProvider22 = new ExtraProviders((byte) 22);
                    extraProvider22.component = component;
                    unnamed.InitTrace.step();
                    component.extra22 = Lazies.lazy(extraProvider22);
                    ExtraProviders extraProvider23 = new ExtraProviders((byte) 23);
                    extraProvider23.component = component;
                    unnamed.InitTrace.step();
                    component.extra23 = Lazies.lazy(extraProvider23);
                    ExtraProviders extraProvider24 = new ExtraProviders((byte) 24);
                    extraProvider24.component = component;
                    unnamed.InitTrace.step();
                    component.extra24 = Lazies.lazy(extraProvider24);
                    ExtraProviders extraProvider26 = new ExtraProviders((byte) 26);
                    extraProvider26.component = component;
                    unnamed.InitTrace.step();
                    component.extra26 = Lazies.lazy(extraProvider26);
                    ExtraProviders extraProvider27 = new ExtraProviders((byte) 27);
                    extraProvider27.component = component;
                    unnamed.InitTrace.step();
                    component.extra27 = Lazies.lazy(extraProvider27);
                    ExtraProviders extraProvider28 = new ExtraProviders((byte) 28);
                    extraProvider28.component = component;
                    unnamed.InitTrace.step();
                    component.extra28 = Lazies.lazy(extraProvider28);
                    ExtraProviders extraProvider29 = new ExtraProviders((byte) 29);
                    extraProvider29.component = component;
                    unnamed.InitTrace.step();
                    component.extra29 = Lazies.lazy(extraProvider29);

                    CoreProviders coreProvider0 = new CoreProviders((byte) 0);
                    coreProvider0.component = component;
                    unnamed.InitTrace.step();
                    component.core0 = Lazies.lazy(coreProvider0);
                    CoreProviders coreProvider2 = new CoreProviders((byte) 2);
                    coreProvider2.component = component;
                    unnamed.InitTrace.step();
                    component.core2 = Lazies.lazy(coreProvider2);
                    component.registry = Registry.instance;
                    CoreProviders coreProvider3 = new CoreProviders((byte) 3);
                    coreProvider3.component = component;
                    unnamed.InitTrace.step();
                    component.core3 = Lazies.lazy(coreProvider3);
                    component.noopHolder = new NoopHolder(0);
                    CoreProviders coreProvider5 = new CoreProviders((byte) 5);
                    coreProvider5.component = component;
                    unnamed.InitTrace.step();
                    component.core5 = Lazies.lazy(coreProvider5);
                    CoreProviders coreProvider6 = new CoreProviders((byte) 6);
                    coreProvider6.component = component;
                    unnamed.InitTrace.step();
                    component.core6 = Lazies.lazy(coreProvider6);
                    CoreProviders coreProvider7 = new CoreProviders((byte) 7);
                    coreProvider7.component = component;
                    unnamed.InitTrace.step();
                    component.core7 = Lazies.lazy(coreProvider7);
                    CoreProviders coreProvider8 = new CoreProviders((byte) 8);
                    coreProvider8.component = component;
                    unnamed.InitTrace.step();
                    component.core8 = Lazies.lazy(coreProvider8);
                    component.idleState = new IdleState(0);
                    component.resolver = new Resolver((byte) 27);
                    CoreProviders coreProvider9 = new CoreProviders((byte) 9);
                    coreProvider9.component = component;
                    unnamed.InitTrace.step();
                    component.core9 = Lazies.lazy(coreProvider9);
                    CoreProviders coreProvider10 = new CoreProviders((byte) 10);
                    coreProvider10.component = component;
                    unnamed.InitTrace.step();
                    component.core10 = Lazies.lazy(coreProvider10);
                    CoreProviders coreProvider12 = new CoreProviders((byte) 12);
                    coreProvider12.component = component;
                    unnamed.InitTrace.step();
                    component.core12 = Lazies.lazy(coreProvider12);
                    CoreProviders coreProvider13 = new CoreProviders((byte) 13);
                    coreProvider13.component = component;
                    unnamed.InitTrace.step();
                    component.core13 = Lazies.lazy(coreProvider13);
                    component.fallbackModule = fallbackModule;
                    component.trackerBinding = trackerBinding;
                    ExtraProviders extraProvider0 = new ExtraProviders((byte) 0);
                    extraProvider0.component = component;
                    unnamed.InitTrace.step();
                    component.extra0 = Lazies.lazy(extraProvider0);
                    component.appName = "searchapp";
                    ExtraProviders extraProvider2 = new ExtraProviders((byte) 2);
                    extraProvider2.component = component;
                    unnamed.InitTrace.step();
                    component.extra2 = Lazies.lazy(extraProvider2);
                    ContextProviders contextProvider3 = new ContextProviders((byte) 3);
                    contextProvider3.context = appContext;
                    contextProvider3.component = component;
                    unnamed.InitTrace.step();
                    component.contextProvider3 = Lazies.lazy(contextProvider3);
                    FlagFactory flagFactory1 = new FlagFactory((byte) 1);
                    component.flag1 = flagFactory1;
                    FlagFactory flagFactory0 = new FlagFactory((byte) 0);
                    component.flag0 = flagFactory0;
                    component.value3 = Lazies.lazy(new ValueFactory((byte) 3));
                    component.value4 = Lazies.lazy(new ValueFactory((byte) 4));
                    ContextProviders contextProvider0 = new ContextProviders((byte) 0);
                    contextProvider0.context = appContext;
                    contextProvider0.component = component;
                    unnamed.InitTrace.step();
                    component.contextProvider0 = Lazies.lazy(contextProvider0);
                    ContextProviders contextProvider1 = new ContextProviders((byte) 1);
                    contextProvider1.context = appContext;
                    contextProvider1.component = component;
                    unnamed.InitTrace.step();
                    component.contextProvider1 = Lazies.lazy(contextProvider1);
                    ExtraProviders extraProvider1 = new ExtraProviders((byte) 1);
                    extraProvider1.component = component;
                    unnamed.InitTrace.step();
                    component.extra1 = Lazies.lazy(extraProvider1);
                    component.value5 = Lazies.lazy(new ValueFactory((byte) 5));
                    component.value6 = Lazies.lazy(new ValueFactory((byte) 6));
                    unnamed.InitTrace.step();
                    ServiceLocator.appComponent = component;
                    NetworkProvider networkProvider = ServiceLocator.getNetworkProvider(appContext);
                    networkProvider.getClass();
                    try {
                        Object service = networkProvider.context
                                .getSystemService(ConnectivityManager.class);
                        if (service == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        ConnectivityManager connectivityManager = (ConnectivityManager) service;
                        connectivityManager
                                .registerDefaultNetworkCallback((DefaultNetworkCallback) networkProvider.callback.getValue());
                    } catch (Exception exception) {
                        ErrorReporter fwLogger = (ErrorReporter) networkProvider.logging.errorReporter;
                        fwLogger.report(
                                false,
                                "network_type_provider",
                                "activate",
                                fwLogger.environment(),
                                exception);
                    }
                    SharedClient sharedSdkHelper = SharedClient.secondary;
                    boolean ready = sharedSdkHelper.isSharedClientReady();
                    if (!ready) {
                        SettingsCache settingsCache = ServiceLocator.getSettingsCache(appContext);
                        SdkOptions sdkConfig = settingsCache.sdkOptions();
                        sharedSdkHelper.initSharedClient(appContext, sdkConfig);
                    }
                    BaseCacheStore cacheStore = ServiceLocator
                            .getCacheStore(appContext);
                    CacheSync cacheSync = cacheStore.syncer();
                    boolean started = cacheSync.started;
                    if (!started) {
                        cacheSync.started = true;
                        Coroutines.launch(
                                cacheSync.scope,
                                cacheSync.context,
                                null,
                                new SyncTask(cacheSync, null, (byte) 4),
                                2);
                    }

                    List list = Lists.listOf(new String[]{ "main", "user", "contacts" });
                    LinkedHashMap selected = StorageRegistry.selected;
                    for (String key : (List<String>) list) {
                        LinkedHashMap all = StorageRegistry.all;
                        if (all.containsKey(key)) {
                            selected.put(key, (StorageEntry) all.get(key));
                        }
                    }
                    // every selected name except the first one
                    String[] defaultChannels = Arrays.copyOfRange(
                            (String[]) selected.keySet().toArray(new String[0]),
                            1,
                            selected.size());
                    StorageRegistry.secondaryNames = defaultChannels;

                    ProbeHolder registeredProbe;
                    synchronized (lock) {
                        registeredProbe = ProbeRegistry.probe;
                    }
                    if (registeredProbe == null) {
                        Failures.fail("Required value was null.");
                        break setup;
                    }
                    LegacyFlags.enabled = false;
                    BaseLogger logger = ServiceLocator.getLogger(appContext);
                    String message = "bropp_lib";
                    logger.register(message);
                    long watchdogTimeout = KeyboardEnv.startTime;
                    boolean triggered = ConsentHolder.initialized.getAndSet(true);
                    if (!triggered) {
                        ConsentHolder.instance = new MetricDispatcher(
                                watchdogTimeout,
                                12);
                    }

                    MetricDispatcher handle = ConsentHolder.instance;

                    handle.dispatch(Metrics.appInitMetric);
                    boolean actions = holder.isEnabled();
                    StartupFlags.setEnabled(actions);
                    initTracker.initialized = true;
                }

                SpeechKitComponents container = init.speechKitComponents;
                if (container == null) {
                    Application application1 = unnamed.AppHolder.getApplication();
                    container = new SpeechKitComponents();
                    container.application = application1;
                    unnamed.InitTrace.step();
                    init.speechKitComponents = container;
                }

                Application speechApplication = container.application;
                byte initFlag = container.initFlag;
                if (initFlag == 0) {
                    container.ensureEnvironment();
                    container.initFlag = 2;
                    initFlag = 2;
                }

                SpeechKitInitializationDelegate speechKitInitializationDelegate;
                if (initFlag == 1 && container.isSupported()) {
                    speechKitInitializationDelegate = container.delegate;
                    if (speechKitInitializationDelegate == null) {
                        SpeechComponentProvider componentProvider2 = new SpeechComponentProvider(container, 2, (byte) 1);
                        SpeechComponentProvider componentProvider3 = new SpeechComponentProvider(container, 3, (byte) 1);

                        SpeechEnvironment environment = container.ensureEnvironment();
                        SpeechKeyStore keyStore = container.keyStore;
                        if (keyStore == null) {
                            keyStore = new SpeechKeyStore();
                            container.keyStore = keyStore;
                        }

                        KeyedStorage keyedStorage = new KeyedStorage(speechApplication, keyStore);
                        ModeRegistry.instance.getClass();
                        Mode speechMode = Modes.defaultMode;
                        DispatcherHolder dispatcherHolder = container.dispatcherHolder;
                        if (dispatcherHolder == null) {
                            dispatcherHolder = new DispatcherHolder();
                            container.dispatcherHolder = dispatcherHolder;
                        }

                        unnamed.ModeDispatcher modeDispatcher = new unnamed.ModeDispatcher(speechMode, dispatcherHolder);
                        OnlineConfig onlineConfig = new OnlineConfig(componentProvider2, componentProvider3, environment, keyedStorage, speechMode, modeDispatcher);
                        OnlineDelegate onlineDelegate = new OnlineDelegate(speechApplication, onlineConfig);

                        speechKitInitializationDelegate = onlineDelegate;
                        container.delegate = onlineDelegate;
                    }

                } else {
                    SpeechLauncher speechLauncher = container.speechLauncher;
                    if (speechLauncher == null) {
                        NativeLauncher launcher = container.jniLauncher;
                        if (launcher == null) {
                            JniLauncher jni = JniLauncher.create(container.application);
                            container.jniLauncher = jni;
                            launcher = jni;
                        }

                        Context context2 = container.application;
                        ClientInfo clientInfo = new ClientInfo((byte) 1);

                        clientInfo.appVersion = Lazies.lazy(new FunctionRef(speechApplication, AppInfo.class, "appVersionName",
                                "getAppVersionName(Landroid/content/Context;)Ljava/lang/String;", 1, (byte) 2));
                        clientInfo.platform = "android";
                        clientInfo.osVersion = Build.VERSION.RELEASE;
                        clientInfo.manufacturer = Build.MANUFACTURER;
                        clientInfo.packageName = context2.getPackageName();
                        clientInfo.model = Build.MODEL;
                        clientInfo.deviceId = "not_device_id";

                        unnamed.InitTrace.step();
                        SpeechDefaults speechDefaults = SpeechDefaults.instance;
                        SpeechStorage storage = container.storage;
                        if (storage == null) {
                            storage = SpeechFactories.createStorage(container.application);
                            container.storage = storage;
                        }

                        SpeechSources sources = SpeechFactories.createSources(launcher, clientInfo, speechDefaults, storage, container.storageSource(), SpeechFactories.defaultOptions());
                        LocaleSource localeSource = new LocaleSource(speechApplication, '\u0000');

                        SpeechStore store = container.createStore();
                        QueueFactory queueFactory = new QueueFactory((byte) 22);

                        StorageWrapper storage2 = container.storageWrapper;
                        if (storage2 == null) {
                            StorageSource storageSource = container.storageSource();
                            storage2 = new StorageWrapper(storageSource);
                            container.storageWrapper = storage2;
                        }

                        TaskFactory taskFactory = new TaskFactory((byte) 17);
                        SpeechClock clock = new SpeechClock();
                        container.ensureEnvironment();

                        speechLauncher = new SpeechLauncher(speechApplication, sources, localeSource, store, queueFactory, storage2, taskFactory, clock);
                        container.speechLauncher = speechLauncher;
                    }
                    speechKitInitializationDelegate = speechLauncher;
                }
                BaseSpeechKit.setInitDelegate(speechKitInitializationDelegate);
                boolean result = LaunchChecks.initPreferences(application);
                if (result) {
                    AppSupplier supplier2 = new AppSupplier(application);
                    KeyboardLauncher.launch(
                            application,
                            "KEYBOARD",
                            "keyboard",
                            supplier2,
                            ((ParamsValue) ((ParamsSupplier) initTracker.paramsSupplier).get()).value());
                }

                created = init;
            } else {
                Warnings.warn("FeatureParamsProviderFactory already set");
            }
        }
        instance = created;
    }
}
