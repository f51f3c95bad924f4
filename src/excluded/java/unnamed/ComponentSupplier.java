/*
 * Builds one piece of the SDK's banner-ad object graph on demand. Each instance is a no-argument
 * function whose kind byte picks one of twenty-one recipes in invoke, and every recipe reads
 * shared state through the AppCoordinator held in owner and, in most kinds, its
 * AdComponentProvider. Recipes nest by creating further ComponentSupplier instances with other
 * kinds and handing them the same owner. Those suppliers are then either given to a
 * ServiceRegistry lookup keyed by a class-name string or passed unevaluated to constructors and
 * Lazies.of. Kind 15 is the root that assembles a BannerAdController from many of the other kinds,
 * while kinds 2, 4, 5, 6, 9, 10 and 15 are not requested from inside this class.
 */
package unnamed;

import android.content.Context;

import com.monetization.ads.mediation.base.initialize.MediationInitializer;

import kotlin.jvm.functions.Function0;

/**
 * Instances are created with only a kind, and owner must be assigned before invoke runs. Each
 * nested ComponentSupplier in this class follows the same order: construct, assign owner, then
 * call SdkChecks.verify().
 */
public final class ComponentSupplier implements Function0<Object> {
    /**
     * Selects the branch of invoke. Values 0 to 19 have their own cases, and any other value falls
     * to the default branch, which builds a BannerAdRefresher; that includes 20 and negative
     * bytes.
     */
    public final byte kind;
    /**
     * Not set by the constructor, so it stays null until assigned. Most branches dereference it
     * directly or through owner.owner, so calling invoke before assigning it throws
     * NullPointerException there.
     */
    public AppCoordinator owner;

    public ComponentSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Reads both fields once into locals, so every step of a branch sees the same owner, even
        // if the field is reassigned while the branch runs.
        byte kind = this.kind;
        AppCoordinator owner = this.owner;
        // Branches that cast owner.owner to AdComponentProvider throw ClassCastException if it
        // holds another type.
        switch (kind) {
            case 0:
                {
                    // Kind 0 wraps the SDK settings store. Kind 15 uses it as the compute function
                    // for the HostMediationEnvironmentReporter key in the SDK cache.
                    SettingsStore settingsStore = ((AdComponentProvider) owner.owner).sdkContext.getSettingsStore();
                    return new HostMediationEnvironmentReporter(settingsStore);
                }
            case 1:
                {
                    // Kind 1 assembles the ad quality verifier from three parts: the SDK
                    // configuration, an unevaluated kind 11 supplier for report data, and a
                    // QualityReportSender that reports through a phase callback.
                    AdComponentProvider provider = (AdComponentProvider) owner.owner;
                    SdkConfiguration configuration = provider.getSdkConfiguration();
                    owner.getAdLoadingPhasesManager();
                    // The kind 11 supplier is handed over as a function, so request report data is
                    // built only when something calls it, never while this branch runs.
                    ComponentSupplier reportDataSupplier = new ComponentSupplier((byte) 11);
                    reportDataSupplier.owner = owner;
                    SdkChecks.verify();
                    Object senderCompanion = QualityReportSender.Companion;
                    SettingsStore settingsStore = provider.sdkContext.getSettingsStore();
                    AdConfiguration adConfiguration = owner.getAdConfiguration();
                    DefaultParamsProvider defaultParams = new DefaultParamsProvider();
                    // The default params provider is wrapped the same way here and in the view
                    // binder inside kind 15.
                    ReportParamsProvider paramsProvider = new ReportParamsProvider(defaultParams, 6);
                    ReportDataProvider reportDataProvider = new ReportDataProvider(adConfiguration, paramsProvider);
                    AdLoadingPhasesManager phasesManager = owner.getAdLoadingPhasesManager();
                    // The callback wraps whatever phases manager owner returns at this point. The
                    // sender receives it together with settings and the report data provider.
                    PhaseCallback phaseCallback = new PhaseCallback((byte) 24, phasesManager);
                    QualityReportSender reportSender = new QualityReportSender(settingsStore, reportDataProvider, phaseCallback);
                    // Kind 15 reaches this branch through the coordinator's own cache, under the
                    // AdQualityVerifierController key.
                    return new AdQualityVerifierController(configuration, reportDataSupplier, reportSender);
                }
            case 2:
                {
                    // Kind 2 builds script storage over sdkContext.context rather than over the
                    // provider's own context field.
                    Context context = ((AdComponentProvider) owner.owner).sdkContext.context;
                    return new ScriptStorage(context);
                }
            case 3:
                {
                    AdConfiguration adConfiguration = owner.getAdConfiguration();
                    return new NativeAdResponseReportManager(adConfiguration);
                }
            case 4:
                {
                    // Kind 4 always fixes the format to BANNER; only the placement comes from the
                    // provider.
                    AdPlacement placement = ((AdComponentProvider) owner.owner).getAdPlacement();
                    AdFormat format = AdFormat.BANNER;
                    return new AdConfiguration(format, placement);
                }
            case 5:
                {
                    Context context = ((AdComponentProvider) owner.owner).sdkContext.context;
                    // Kind 5 builds an image loader whose delayed factory receives the SDK
                    // context.
                    DelayedFactory factory = new DelayedFactory(context, (byte) 2);
                    return new ImageLoader(factory);
                }
            case 6:
                {
                    ((AdComponentProvider) owner.owner).sdkContext.core.getClass();
                    return new AdvertisingConfiguration();
                }
            case 7:
                // Kinds 7 and 8 return objects the SDK context already exposes instead of
                // constructing new ones. Kind 19 uses kind 7, and kind 15 uses kind 8, as registry
                // compute functions.
                return ((AdComponentProvider) owner.owner).sdkContext.getCacheStore();
            case 8:
                return ((AdComponentProvider) owner.owner).sdkContext.getSettings();
            case 9:
                {
                    Context context = ((AdComponentProvider) owner.owner).sdkContext.context;
                    // Kind 9 delegates app info creation to the companion factory with the SDK
                    // context.
                    return AppInfoHelper.Companion.createInfo(context);
                }
            case 10:
                {
                    AdComponentProvider provider = (AdComponentProvider) owner.owner;
                    // Kind 10 assembles a request reporter from an ad reporter, a loading reporter
                    // and a report composer. Each reporter gets its own lazily held kind 14
                    // environment, and the composer builds response reports from kind 12 data.
                    SdkContext sdkContext = provider.sdkContext;
                    Context context = sdkContext.context;
                    SettingsStore settingsStore = sdkContext.getSettingsStore();
                    AdLoadingPhasesManager phasesManager = owner.getAdLoadingPhasesManager();
                    // Kind 14 resolves the environment helper; here it is wrapped instead of
                    // called.
                    ComponentSupplier environmentSupplier = new ComponentSupplier((byte) 14);
                    environmentSupplier.owner = owner;
                    SdkChecks.verify();
                    // Lazies.of receives the supplier without calling it, so this branch never
                    // resolves the environment itself.
                    LazyValue lazyEnvironment = Lazies.of(environmentSupplier);
                    ReportDataProvider environmentDataProvider = new ReportDataProvider(lazyEnvironment);
                    AdReporter adReporter = new AdReporter(phasesManager, environmentDataProvider);
                    AdLoadingPhasesManager loadingPhasesManager = owner.getAdLoadingPhasesManager();
                    // A second, separate kind 14 supplier backs the loading reporter, so the two
                    // reporters hold distinct lazy values rather than one shared instance.
                    ComponentSupplier loadingEnvironmentSupplier = new ComponentSupplier((byte) 14);
                    loadingEnvironmentSupplier.owner = owner;
                    SdkChecks.verify();
                    LazyValue lazyLoadingEnvironment = Lazies.of(loadingEnvironmentSupplier);
                    ReportDataProvider loadingDataProvider = new ReportDataProvider(lazyLoadingEnvironment);
                    LoadingReporter loadingReporter = new LoadingReporter(loadingPhasesManager, loadingDataProvider);
                    SdkConfiguration configuration = provider.getSdkConfiguration();
                    Context reporterContext = provider.sdkContext.context;
                    AdConfiguration adConfiguration = owner.getAdConfiguration();
                    // The kind 12 supplier is passed unevaluated. Calling it later creates a kind
                    // 13 supplier in turn, whose own invoke builds the full mediation loader, so
                    // that cost is paid only when the data is requested.
                    ComponentSupplier requestDataSupplier = new ComponentSupplier((byte) 12);
                    requestDataSupplier.owner = owner;
                    SdkChecks.verify();
                    // ReportDataSupplier takes the function itself; the response reporter receives
                    // this wrapper together with the provider context and the ad configuration.
                    ReportDataSupplier reportDataSupplier = new ReportDataSupplier(requestDataSupplier);
                    AdResponseReporter responseReporter = new AdResponseReporter(reporterContext, adConfiguration, reportDataSupplier);
                    ReportFilter reportFilter = new ReportFilter();
                    ReportComposer reportComposer = new ReportComposer(configuration, responseReporter, reportFilter);
                    // The first argument is the sdkContext.context read at the start of the
                    // branch; reporterContext above is the same field read again.
                    return new AdRequestReporter(context, settingsStore, adReporter, loadingReporter, reportComposer);
                }
            case 11:
                {
                    // Kind 11 builds request report data from the SDK context and configuration
                    // only.
                    AdComponentProvider provider = (AdComponentProvider) owner.owner;
                    Context context = provider.sdkContext.context;
                    owner.getAdConfiguration();
                    owner.getAdLoadingPhasesManager();
                    // The factory result is returned as is, with no cast, since invoke returns
                    // Object.
                    return AdRequestReportDataFactory.create(context, provider.getSdkConfiguration());
                }
            case 12:
                {
                    // Kind 12 wraps an unevaluated kind 13 supplier in a MediationInfoProvider. It
                    // never reads owner.owner, so owner is needed here only to pass it on.
                    ComponentSupplier mediationSupplier = new ComponentSupplier((byte) 13);
                    mediationSupplier.owner = owner;
                    SdkChecks.verify();
                    // Nothing in kind 13 runs here; the info provider decides when to call the
                    // supplier.
                    MediationInfoProvider infoProvider = new MediationInfoProvider(mediationSupplier);
                    return new AdRequestReportDataProvider(infoProvider);
                }
            case 13:
                {
                    // Kind 13 builds a MediationLoader. A signal collector is fed by signal
                    // parameters, an ad reporter backed by local storage, and a combined reader of
                    // stored values and settings. It is then wrapped with a kind 2
                    // SecondarySupplier into a report composer for the adapter factory.
                    AdLoadingPhasesManager phasesManager = owner.getAdLoadingPhasesManager();
                    AdComponentProvider provider = (AdComponentProvider) owner.owner;
                    SdkContext sdkContext = provider.sdkContext;
                    Context context = sdkContext.context;
                    owner.getAdLoadingPhasesManager();
                    // Called before the collector's dependencies are read from owner, so any state
                    // it prepares on the coordinator is visible to the getters that follow.
                    owner.prepareMediation();
                    Context collectorContext = sdkContext.context;
                    DeviceEnvironment environment = owner.getDeviceEnvironment();
                    SettingsStore settingsStore = sdkContext.getSettingsStore();
                    Context appContext = sdkContext.context;
                    DeviceEnvironment paramsEnvironment = owner.getDeviceEnvironment();
                    AdvertisingConfiguration advertisingConfig = owner.getAdvertisingConfig();
                    SdkConfiguration configuration = provider.getSdkConfiguration();
                    // The signal parameters combine the app context, device environment,
                    // advertising configuration and a reader over the SDK configuration.
                    ConfigurationReader configurationReader = new ConfigurationReader(configuration);
                    SignalParamsProvider paramsProvider = new SignalParamsProvider(appContext, paramsEnvironment, advertisingConfig,
                            configurationReader);
                    // Local storage is fetched through the static accessor with the application
                    // context, both here and again for the stored values reader.
                    LocalStorage localStorage = SdkContext.getLocalStorage(appContext);
                    SdkConfiguration reporterConfiguration = provider.getSdkConfiguration();
                    SdkConfiguration experimentsConfiguration = provider.getSdkConfiguration();
                    ExperimentsReader experimentsReader = new ExperimentsReader(experimentsConfiguration);
                    DeviceEnvironment storedEnvironment = owner.getDeviceEnvironment();
                    ReportParamsProvider storedParams = new ReportParamsProvider(appContext, storedEnvironment);
                    // The ad reporter pairs local storage and configuration with an experiments
                    // reader and stored report parameters built from the same device environment
                    // getter.
                    AdReporter adReporter = new AdReporter(localStorage, reporterConfiguration, experimentsReader, storedParams);
                    LocalStorage readerStorage = SdkContext.getLocalStorage(appContext);
                    StoredValuesReader storedValuesReader = new StoredValuesReader(readerStorage);
                    SettingsStore readerSettings = sdkContext.getSettingsStore();
                    ContextSettingsReader settingsReader = new ContextSettingsReader(appContext, readerSettings);
                    // CombinedReader joins stored values from local storage with settings read
                    // through the context; it is the last collaborator the signal collector
                    // receives.
                    CombinedReader combinedReader = new CombinedReader(storedValuesReader, settingsReader);
                    SignalCollector signalCollector = new SignalCollector(collectorContext, environment, settingsStore, paramsProvider,
                            adReporter, combinedReader);
                    owner.getDeviceEnvironment();
                    sdkContext.getSettingsStore();
                    owner.getDeviceEnvironment();
                    owner.getAdvertisingConfig();
                    provider.getSdkConfiguration();
                    appContext.getApplicationContext();
                    owner.getDeviceEnvironment();
                    SdkContext.getLocalStorage(appContext);
                    provider.getSdkConfiguration();
                    provider.getSdkConfiguration();
                    owner.getDeviceEnvironment();
                    SdkContext.getLocalStorage(appContext);
                    SettingsStore factorySettings = sdkContext.getSettingsStore();
                    new AdapterFactory(appContext, factorySettings);
                    // The collector is wrapped before it reaches the composer.
                    SignalCollectorWrapper collectorWrapper = new SignalCollectorWrapper(signalCollector);
                    // A kind 2 SecondarySupplier is passed to the composer unevaluated, next to a
                    // context holder from ResourceUtils.
                    SecondarySupplier secondarySupplier = new SecondarySupplier((byte) 2);
                    secondarySupplier.owner = owner;
                    SdkChecks.verify();
                    ContextHolder contextHolder = ResourceUtils.createContextHolder(appContext);
                    ReportComposer reportComposer = new ReportComposer(context, collectorWrapper, secondarySupplier, contextHolder);
                    AdapterFactory adapterFactory = new AdapterFactory(context, reportComposer);
                    // The loader receives the phases manager read at the very start of the branch,
                    // before prepareMediation ran.
                    return new MediationLoader(phasesManager, adapterFactory);
                }
            case 14:
                // Kind 14 resolves the environment helper on every call; kind 10 holds it through
                // Lazies.of instead.
                return ((AdComponentProvider) owner.owner).sdkContext.getEnvironmentHelper().resolve();
            case 15:
                {
                    // Kind 15 assembles the BannerAdController. Its first context comes from the
                    // provider's own context field rather than sdkContext.context, and that value
                    // is the one the controller constructor receives.
                    Context context = ((AdComponentProvider) owner.owner).context;
                    AdConfiguration adConfiguration = owner.getAdConfiguration();
                    // The cast is unchecked: a payload of another type throws ClassCastException
                    // before the dependency graph is built, while null passes through.
                    AdPayload payload = (AdPayload) owner.payload;
                    AdComponentProvider provider = (AdComponentProvider) owner.owner;
                    SettingsStore settingsStore = provider.sdkContext.getSettingsStore();
                    AdLoadingPhasesManager phasesManager = owner.getAdLoadingPhasesManager();
                    // This branch looks keys up in four registries: owner.cache, sdkContext.cache,
                    // core.locator and provider.serviceLocator. Each key lives in one of them, so
                    // moving a key to another registry changes which instance is found.
                    ServiceRegistry ownerCache = (ServiceRegistry) owner.cache;
                    // Kind 1 is the compute function for the quality verifier key in the
                    // coordinator cache; the registry decides whether to call it.
                    ComponentSupplier qualitySupplier = new ComponentSupplier((byte) 1);
                    qualitySupplier.owner = owner;
                    SdkChecks.verify();
                    AdQualityVerifierController qualityController = (AdQualityVerifierController) ownerCache.getOrCompute(
                            "com.monetization.ads.base.quality.AdQualityVerifierController", qualitySupplier);
                    SdkContext sdkContext = provider.sdkContext;
                    Context sdkAppContext = sdkContext.context;
                    DeviceEnvironment environment = owner.getDeviceEnvironment();
                    AdvertisingConfiguration advertisingConfig = owner.getAdvertisingConfig();
                    SdkConfiguration configuration = provider.getSdkConfiguration();
                    ConfigurationReader configurationReader = new ConfigurationReader(configuration);
                    SdkConfiguration combinerConfiguration = provider.getSdkConfiguration();
                    SdkConfiguration readerConfiguration = provider.getSdkConfiguration();
                    // The second reader is constructed with 0 and feeds the combiner; the plain
                    // reader goes straight to the params builder.
                    ConfigurationReader defaultReader = new ConfigurationReader(readerConfiguration, 0);
                    ParamsCombiner paramsCombiner = new ParamsCombiner(combinerConfiguration, defaultReader);
                    ServiceRegistry sdkCache = sdkContext.cache;
                    // Kind 0 supplies the host mediation environment reporter under its key in the
                    // SDK cache.
                    ComponentSupplier reporterSupplier = new ComponentSupplier((byte) 0);
                    reporterSupplier.owner = owner;
                    SdkChecks.verify();
                    HostMediationEnvironmentReporter environmentReporter = (HostMediationEnvironmentReporter) sdkCache.getOrCompute(
                            "com.monetization.ads.core.report.environment.HostMediationEnvironmentReporter", reporterSupplier);
                    // The params builder receives the advertising configuration from
                    // getAdvertisingConfig, whereas the request factory below receives
                    // getMutableAdvertisingConfig.
                    AdRequestParamsBuilder paramsBuilder = new AdRequestParamsBuilder(sdkAppContext, environment, advertisingConfig,
                            configurationReader, paramsCombiner, environmentReporter, (byte) 5);
                    Context checkerContext = sdkContext.context;
                    AdConfiguration checkerConfiguration = owner.getAdConfiguration();
                    SdkCore core = sdkContext.core;
                    // getClass() throws NullPointerException if core is null, ending the branch
                    // before core.locator is read and cast to ServiceRegistry.
                    core.getClass();
                    ServiceRegistry locator = (ServiceRegistry) core.locator;
                    // Kind 16 is the compute function for the integration validator key in the
                    // core locator.
                    ComponentSupplier validatorSupplier = new ComponentSupplier((byte) 16);
                    validatorSupplier.owner = owner;
                    SdkChecks.verify();
                    MobileAdsIntegrationValidator validator = (MobileAdsIntegrationValidator) locator.getOrCompute(
                            "com.monetization.ads.base.utils.integration.MobileAdsIntegrationValidator", validatorSupplier);
                    // The checker binds the SDK context and ad configuration to the validator
                    // obtained from the locator.
                    IntegrationChecker integrationChecker = new IntegrationChecker(checkerContext, checkerConfiguration, validator);
                    Context factoryContext = sdkContext.context;
                    AdLoadingPhasesManager factoryPhasesManager = owner.getAdLoadingPhasesManager();
                    AdvertisingConfiguration mutableAdvertisingConfig = owner.getMutableAdvertisingConfig();
                    SdkConfiguration factoryConfiguration = provider.getSdkConfiguration();
                    SdkContext ownerSdkContext = ((AdComponentProvider) owner.owner).sdkContext;
                    ownerSdkContext.getClass();
                    ServiceRegistry ownerSdkCache = ownerSdkContext.cache;
                    // Kind 8 is the compute function for the EnvironmentController key in the SDK
                    // cache.
                    ComponentSupplier environmentControllerSupplier = new ComponentSupplier((byte) 8);
                    environmentControllerSupplier.owner = owner;
                    SdkChecks.verify();
                    // Only the stateProvider field of the returned controller is used; the rest of
                    // it stays in the cache.
                    StateProvider controllerState = ((EnvironmentController) ownerSdkCache.getOrCompute(
                            "com.monetization.ads.core.initializer.EnvironmentController", environmentControllerSupplier)).stateProvider;
                    // The controller's state is wrapped in a new StateProvider, so the factory
                    // holds this wrapper rather than the cached field itself.
                    StateProvider stateProvider = new StateProvider((byte) 22, controllerState);
                    EnvironmentHolder environmentHolder = sdkContext.getEnvironmentHolder();
                    long defaultDelay = AdRequestPreparer.DEFAULT_DELAY;
                    AdLoadingPhasesManager preparerPhasesManager = owner.getAdLoadingPhasesManager();
                    Context builderContext = sdkContext.context;
                    AdvertisingConfiguration builderAdvertisingConfig = owner.getAdvertisingConfig();
                    DeviceEnvironment builderEnvironment = owner.getDeviceEnvironment();
                    AdLoadingPhasesManager builderPhasesManager = owner.getAdLoadingPhasesManager();
                    Context deviceContext = sdkContext.context;
                    SdkConfiguration deviceConfiguration = provider.getSdkConfiguration();
                    ConfigurationReader deviceReader = new ConfigurationReader(deviceConfiguration);
                    SdkConfiguration deviceCombinerConfiguration = provider.getSdkConfiguration();
                    SdkConfiguration deviceDefaultConfiguration = provider.getSdkConfiguration();
                    ConfigurationReader deviceDefaultReader = new ConfigurationReader(deviceDefaultConfiguration, 0);
                    ParamsCombiner deviceCombiner = new ParamsCombiner(deviceCombinerConfiguration, deviceDefaultReader);
                    // Device parameters use a plain configuration reader plus a combiner over the
                    // configuration and a second reader constructed with 0, the same shape as the
                    // params builder inputs above.
                    DeviceParamsProvider deviceParams = new DeviceParamsProvider(deviceContext, deviceReader, deviceCombiner);
                    SettingsStore paramsSettings = sdkContext.getSettingsStore();
                    SettingsParamsProvider settingsParams = new SettingsParamsProvider(paramsSettings);
                    SettingsStore configSettings = sdkContext.getSettingsStore();
                    SdkConfiguration configParamsConfiguration = provider.getSdkConfiguration();
                    ConfigParamsProvider configParams = new ConfigParamsProvider(configSettings, configParamsConfiguration);
                    NetworkStateProvider networkState = SdkContext.getNetworkStateProvider();
                    Context infoContext = sdkContext.context;
                    ContextInfoProvider contextInfo = new ContextInfoProvider(infoContext);
                    SdkConfiguration builderConfiguration = provider.getSdkConfiguration();
                    // RequestDataBuilder gathers advertising configuration, device environment,
                    // phases manager, the device, settings and configuration parameter providers,
                    // network state and context info. The preparer below wraps it with another
                    // phases manager read.
                    RequestDataBuilder dataBuilder = new RequestDataBuilder(builderContext, builderAdvertisingConfig, builderEnvironment,
                            builderPhasesManager, deviceParams, settingsParams, configParams, networkState, contextInfo,
                            builderConfiguration, (byte) 14);
                    AdRequestPreparer requestPreparer = new AdRequestPreparer(preparerPhasesManager, dataBuilder);
                    Object userDataCompanion = UserDataProvider.Companion;
                    Context userDataContext = sdkContext.context;
                    SdkConfiguration userDataConfiguration = provider.getSdkConfiguration();
                    SettingsStore userDataSettings = sdkContext.getSettingsStore();
                    // User data is built from the SDK context, settings and configuration.
                    UserDataProvider userDataProvider = new UserDataProvider(userDataContext, userDataSettings, userDataConfiguration);
                    Context identifierContext = sdkContext.context;
                    IdentifierProvider identifierProvider = new IdentifierProvider(identifierContext);
                    DeviceTypeProvider deviceType = SdkContext.getDeviceTypeProvider();
                    Context advertisingIdContext = sdkContext.context;
                    AdvertisingIdReader advertisingIdReader = new AdvertisingIdReader(advertisingIdContext);
                    SdkConfiguration flagsConfiguration = provider.getSdkConfiguration();
                    FeatureFlags featureFlags = new FeatureFlags(flagsConfiguration);
                    // Identifier parameters come from an identifier provider on the context, the
                    // device type, an advertising id reader and feature flags.
                    ParamsAggregator identifierParams = new ParamsAggregator(identifierProvider, deviceType, advertisingIdReader,
                            featureFlags, (byte) 25);
                    Context chainContext = sdkContext.context;
                    AdvertisingIdReader chainIdReader = new AdvertisingIdReader(chainContext);
                    SdkConfiguration chainConfiguration = provider.getSdkConfiguration();
                    FeatureFlags chainFlags = new FeatureFlags(chainConfiguration);
                    ParamsChain fallbackChain = new ParamsChain(chainIdReader, chainFlags);
                    // The identifier chain combines those parameters with a second chain that has
                    // its own new id reader and flags instance.
                    ParamsChain identifierChain = new ParamsChain(identifierParams, fallbackChain, (byte) 20);
                    SettingsStore storeSettings = sdkContext.getSettingsStore();
                    Context storeContext = sdkContext.context;
                    PreferenceStore preferenceStore = new PreferenceStore(storeContext, (byte) 7);
                    SdkConfiguration storeConfiguration = provider.getSdkConfiguration();
                    AdLoadingPhasesManager storePhasesManager = owner.getAdLoadingPhasesManager();
                    PhaseCallback phaseCallback = new PhaseCallback((byte) 24, storePhasesManager);
                    // Store parameters read settings, a preference store and configuration, and
                    // report through a callback on the phases manager.
                    ParamsAggregator storeParams = new ParamsAggregator(storeSettings, preferenceStore, storeConfiguration,
                            phaseCallback, (byte) 26);
                    Object stateStoreCompanion = LoadingStateStore.Companion;
                    AdLoadingPhasesManager stateStorePhasesManager = owner.getAdLoadingPhasesManager();
                    Context stateContext = sdkContext.context;
                    PreferenceStore statePrimaryStore = new PreferenceStore(stateContext, (byte) 7);
                    SdkConfiguration stateIdentifierConfiguration = provider.getSdkConfiguration();
                    Context stateIdentifierContext = sdkContext.context;
                    PreferenceStore stateIdentifierStore = new PreferenceStore(stateIdentifierContext, (byte) 7);
                    ConfiguredStore stateIdentifierConfiguredStore = new ConfiguredStore(stateIdentifierConfiguration,
                            stateIdentifierStore);
                    IdentifierProvider stateStoredIdentifier = new IdentifierProvider(stateIdentifierConfiguredStore);
                    SdkConfiguration stateFallbackConfiguration = provider.getSdkConfiguration();
                    Context stateFallbackContext = sdkContext.context;
                    PreferenceStore stateFallbackStore = new PreferenceStore(stateFallbackContext, (byte) 7);
                    ConfiguredStore stateFallbackConfiguredStore = new ConfiguredStore(stateFallbackConfiguration, stateFallbackStore);
                    // The selector takes a primary preference store, an identifier read through a
                    // configuration-bound store, and a fallback configured store. The same
                    // construction is repeated for the warm-up controller and the environment
                    // combiner, each with fresh instances.
                    StoreSelector stateSelector = new StoreSelector(statePrimaryStore, stateStoredIdentifier,
                            stateFallbackConfiguredStore, (byte) 29);
                    // The loading state store pairs the phases manager with this branch's first
                    // selector.
                    LoadingStateStore stateStore = new LoadingStateStore(stateStorePhasesManager, stateSelector);
                    SdkConfiguration warmUpConfiguration = provider.getSdkConfiguration();
                    Context warmUpContext = sdkContext.context;
                    PreferenceStore warmUpPrimaryStore = new PreferenceStore(warmUpContext, (byte) 7);
                    SdkConfiguration warmUpIdentifierConfiguration = provider.getSdkConfiguration();
                    Context warmUpIdentifierContext = sdkContext.context;
                    PreferenceStore warmUpIdentifierStore = new PreferenceStore(warmUpIdentifierContext, (byte) 7);
                    ConfiguredStore warmUpIdentifierConfiguredStore = new ConfiguredStore(warmUpIdentifierConfiguration,
                            warmUpIdentifierStore);
                    IdentifierProvider warmUpStoredIdentifier = new IdentifierProvider(warmUpIdentifierConfiguredStore);
                    SdkConfiguration warmUpFallbackConfiguration = provider.getSdkConfiguration();
                    Context warmUpFallbackContext = sdkContext.context;
                    PreferenceStore warmUpFallbackStore = new PreferenceStore(warmUpFallbackContext, (byte) 7);
                    ConfiguredStore warmUpFallbackConfiguredStore = new ConfiguredStore(warmUpFallbackConfiguration,
                            warmUpFallbackStore);
                    StoreSelector warmUpSelector = new StoreSelector(warmUpPrimaryStore, warmUpStoredIdentifier,
                            warmUpFallbackConfiguredStore, (byte) 29);
                    ServiceRegistry warmUpCache = sdkContext.cache;
                    ComponentSupplier launcherSupplier = new ComponentSupplier((byte) 17);
                    launcherSupplier.owner = owner;
                    SdkChecks.verify();
                    // Kind 17 is the compute function for the warm-up launcher key in the SDK
                    // cache.
                    ConnectionWarmUpLauncher warmUpLauncher = (ConnectionWarmUpLauncher) warmUpCache.getOrCompute(
                            "com.monetization.ads.base.dns.ConnectionWarmUpLauncher", launcherSupplier);
                    // The network monitor is fetched for the SDK context and passed to the warm-up
                    // controller alongside the launcher.
                    NetworkMonitor networkMonitor = NetworkMonitors.get(sdkContext.context);
                    SdkCore warmUpCore = sdkContext.core;
                    warmUpCore.getClass();
                    ServiceRegistry warmUpLocator = (ServiceRegistry) warmUpCore.locator;
                    // Double-checked lookup; NullMarker.INSTANCE stands for a stored null
                    Object warmUp = warmUpLocator.instances.get("com.monetization.ads.core.network.ConnectionWarmUp");
                    // Fast path: a non-null read outside the lock is accepted, so once the entry
                    // exists no thread blocks here.
                    if (warmUp == null) {
                        // Locking the map serialises creation, and the second read under the lock
                        // stops two threads that both saw null from storing different instances.
                        // For example, A and B both miss; A locks and stores X; B then locks,
                        // rereads X and uses it.
                        synchronized (warmUpLocator.instances) {
                            Object created = warmUpLocator.instances.get("com.monetization.ads.core.network.ConnectionWarmUp");
                            if (created == null) {
                                created = new ConnectionWarmUp();
                                warmUpLocator.instances.put("com.monetization.ads.core.network.ConnectionWarmUp", created);
                            }
                            // Both exits convert the marker, so connectionWarmUp is null whenever
                            // the locator holds the marker, and the controller below then receives
                            // null.
                            warmUp = created == NullMarker.INSTANCE ? null : created;
                        }
                    } else if (warmUp == NullMarker.INSTANCE) {
                        warmUp = null;
                    }
                    ConnectionWarmUp connectionWarmUp = (ConnectionWarmUp) warmUp;
                    // The controller combines configuration, its own store selector, the cached
                    // launcher, the network monitor and the locator's ConnectionWarmUp.
                    ConnectionWarmUpController warmUpController = new ConnectionWarmUpController(warmUpConfiguration, warmUpSelector,
                            warmUpLauncher, networkMonitor, connectionWarmUp);
                    ServiceRegistry analyticsCache = sdkContext.cache;
                    ComponentSupplier analyticsSupplier = new ComponentSupplier((byte) 18);
                    analyticsSupplier.owner = owner;
                    SdkChecks.verify();
                    // Kind 18 supplies the analytics activator under its key in the SDK cache.
                    AppAdAnalyticsActivator analyticsActivator = (AppAdAnalyticsActivator) analyticsCache.getOrCompute(
                            "com.monetization.ads.core.libraryreport.AppAdAnalyticsActivator", analyticsSupplier);
                    Object initializerCompanion = MediationInitializer.Companion;
                    Context initializerContext = sdkContext.context;
                    SettingsStore initializerSettings = sdkContext.getSettingsStore();
                    SdkConfiguration initializerConfiguration = provider.getSdkConfiguration();
                    ListenerRegistry initializerListeners = new ListenerRegistry();
                    // The initializer is given a new ListenerRegistry instance, not one shared
                    // with other objects built in this branch.
                    MediationInitializer mediationInitializer = new MediationInitializer(initializerContext, initializerSettings,
                            initializerConfiguration, initializerListeners, 232);
                    Context scriptContext = sdkContext.context;
                    SdkConfiguration scriptConfiguration = provider.getSdkConfiguration();
                    ScriptStorage scriptStorage = owner.getScriptStorage();
                    SettingsStore scriptSettings = sdkContext.getSettingsStore();
                    ContextHolder scriptContextHolder = ResourceUtils.createContextHolder(sdkContext.context);
                    // The script loader takes storage from owner.getScriptStorage() rather than
                    // building it, together with configuration, settings and a context holder.
                    ScriptLoader scriptLoader = new ScriptLoader(scriptContext, scriptConfiguration, scriptStorage, scriptSettings,
                            scriptContextHolder);
                    DeviceEnvironment combinerEnvironment = owner.getDeviceEnvironment();
                    Context cacheContext = sdkContext.context;
                    PreferenceStore cachePrimaryStore = new PreferenceStore(cacheContext, (byte) 7);
                    SdkConfiguration cacheIdentifierConfiguration = provider.getSdkConfiguration();
                    Context cacheIdentifierContext = sdkContext.context;
                    PreferenceStore cacheIdentifierStore = new PreferenceStore(cacheIdentifierContext, (byte) 7);
                    ConfiguredStore cacheIdentifierConfiguredStore = new ConfiguredStore(cacheIdentifierConfiguration,
                            cacheIdentifierStore);
                    IdentifierProvider cacheStoredIdentifier = new IdentifierProvider(cacheIdentifierConfiguredStore);
                    SdkConfiguration cacheFallbackConfiguration = provider.getSdkConfiguration();
                    Context cacheFallbackContext = sdkContext.context;
                    PreferenceStore cacheFallbackStore = new PreferenceStore(cacheFallbackContext, (byte) 7);
                    ConfiguredStore cacheFallbackConfiguredStore = new ConfiguredStore(cacheFallbackConfiguration, cacheFallbackStore);
                    StoreSelector cacheSelector = new StoreSelector(cachePrimaryStore, cacheStoredIdentifier,
                            cacheFallbackConfiguredStore, (byte) 29);
                    // The environment combiner pairs the device environment with the fourth
                    // independent selector built in this branch.
                    ParamsCombiner environmentCombiner = new ParamsCombiner(combinerEnvironment, cacheSelector);
                    // The kind 19 supplier goes to the factory unevaluated. When called, it looks
                    // up the SmartPreloadStarter key in the SDK cache with kind 7 as compute
                    // function.
                    ComponentSupplier preloadSupplier = new ComponentSupplier((byte) 19);
                    preloadSupplier.owner = owner;
                    SdkChecks.verify();
                    PackageHelper packageHelper = sdkContext.getPackageHelper();
                    // Collects every request-side piece assembled above: state, environment
                    // holder, preparer, user data, identifier and store parameters, loading state,
                    // warm-up, analytics, mediation initializer, scripts, environment combiner,
                    // the preload supplier and the package helper.
                    AdRequestFactory requestFactory = new AdRequestFactory(factoryContext, factoryPhasesManager,
                            mutableAdvertisingConfig, factoryConfiguration, stateProvider, environmentHolder, requestPreparer,
                            userDataProvider, identifierChain, storeParams, stateStore, warmUpController, analyticsActivator,
                            mediationInitializer, scriptLoader, environmentCombiner, preloadSupplier, packageHelper);
                    AdConfiguration impressionConfiguration = owner.getAdConfiguration();
                    Context trackerContext = sdkContext.context;
                    AdConfiguration trackerConfiguration = owner.getAdConfiguration();
                    SettingsStore trackerSettings = sdkContext.getSettingsStore();
                    // Each ViewTracker in this branch is built with null as its third argument.
                    // Impression tracking uses one for the view tracker factory and another
                    // wrapped in TrackerWrapper.
                    ViewTracker viewTracker = new ViewTracker(trackerContext, trackerConfiguration, null, trackerSettings);
                    ViewTrackerFactory viewTrackerFactory = new ViewTrackerFactory(trackerContext, viewTracker);
                    Context wrappedContext = sdkContext.context;
                    AdConfiguration wrappedConfiguration = owner.getAdConfiguration();
                    SettingsStore wrappedSettings = sdkContext.getSettingsStore();
                    ViewTracker wrappedTracker = new ViewTracker(wrappedContext, wrappedConfiguration, null, wrappedSettings);
                    TrackerWrapper trackerWrapper = new TrackerWrapper((byte) 23, wrappedTracker);
                    ImpressionTrackerFactory impressionFactory = new ImpressionTrackerFactory(trackerContext, viewTrackerFactory,
                            trackerWrapper);
                    // The impression data provider binds the ad configuration to a tracker
                    // provider built from both of those trackers.
                    ImpressionTrackerProvider impressionProvider = new ImpressionTrackerProvider(impressionFactory);
                    ReportDataProvider impressionDataProvider = new ReportDataProvider(impressionConfiguration, impressionProvider);
                    AdConfiguration renderConfiguration = owner.getAdConfiguration();
                    Context renderTrackerContext = sdkContext.context;
                    AdConfiguration renderTrackerConfiguration = owner.getAdConfiguration();
                    SettingsStore renderTrackerSettings = sdkContext.getSettingsStore();
                    ViewTracker renderViewTracker = new ViewTracker(renderTrackerContext, renderTrackerConfiguration, null,
                            renderTrackerSettings);
                    ViewTrackerFactory renderTrackerFactory = new ViewTrackerFactory(renderTrackerContext, renderViewTracker);
                    Context renderContext = sdkContext.context;
                    AdConfiguration renderFactoryConfiguration = owner.getAdConfiguration();
                    SettingsStore renderSettings = sdkContext.getSettingsStore();
                    RenderTrackerFactory baseRenderFactory = new RenderTrackerFactory(renderContext, renderFactoryConfiguration,
                            renderSettings);
                    // StaticSupplier is built without an owner, unlike the other suppliers in this
                    // branch.
                    StaticSupplier staticSupplier = new StaticSupplier((byte) 0);
                    SdkChecks.verify();
                    // The counter is constructed with 0 and, together with a new listener
                    // registry, goes into the composite render factory alongside the view tracker
                    // factory and the base factory.
                    AttemptCounter attemptCounter = new AttemptCounter(0);
                    ListenerRegistry renderListeners = new ListenerRegistry();
                    RenderTrackerFactory renderFactory = new RenderTrackerFactory(renderTrackerFactory, baseRenderFactory,
                            staticSupplier, attemptCounter, renderListeners);
                    ReportComposer renderComposer = new ReportComposer(renderConfiguration, renderFactory);
                    SdkCore sharedCore = SdkContext.getSharedCore();
                    VisibilityChecker visibilityChecker = new VisibilityChecker();
                    Context sessionContext = sdkContext.context;
                    // The session store comes from the companion for the SDK context, the same
                    // call the default branch makes for the refresher.
                    SessionStore sessionStore = SessionStore.Companion.get(sessionContext);
                    Context retryContext = sdkContext.context;
                    ContextInfoProvider retryContextInfo = new ContextInfoProvider(retryContext);
                    RequestRetryPolicy retryPolicy = sdkContext.core.getRequestRetryPolicy();
                    ContextHolder retryContextHolder = ResourceUtils.createContextHolder(sdkContext.context);
                    // The retry scheduler combines context info, the core's retry policy and a
                    // context holder.
                    RetryScheduler retryScheduler = new RetryScheduler(retryContextInfo, retryPolicy, retryContextHolder);
                    AdConfiguration binderConfiguration = owner.getAdConfiguration();
                    Object rendererCompanion = AdViewRenderer.Companion;
                    Context rendererContext = sdkContext.context;
                    AdConfiguration rendererConfiguration = owner.getAdConfiguration();
                    SettingsStore rendererSettings = sdkContext.getSettingsStore();
                    AdViewRenderer adViewRenderer = new AdViewRenderer(rendererContext, rendererConfiguration, rendererSettings);
                    DefaultParamsProvider binderDefaults = new DefaultParamsProvider();
                    ReportParamsProvider binderParams = new ReportParamsProvider(binderDefaults, 6);
                    // The binder wraps a renderer with a default params provider built the same
                    // way as in kind 1.
                    AdViewBinder adViewBinder = new AdViewBinder(binderConfiguration, adViewRenderer, binderParams);
                    SdkConfiguration dependenciesConfiguration = provider.getSdkConfiguration();
                    // BannerAdDependencies bundles the quality controller, params builder,
                    // integration checker, request factory, impression and render data, shared
                    // core, visibility checker, session store, retry scheduler and view binder
                    // with the configuration.
                    BannerAdDependencies dependencies = new BannerAdDependencies(qualityController, paramsBuilder, integrationChecker,
                            requestFactory, impressionDataProvider, renderComposer, sharedCore, visibilityChecker, sessionStore,
                            retryScheduler, adViewBinder, dependenciesConfiguration, (byte) 20);
                    SecondarySupplier firstSupplier = new SecondarySupplier((byte) 3);
                    firstSupplier.owner = owner;
                    SdkChecks.verify();
                    TertiarySupplier secondSupplier = new TertiarySupplier((byte) 1);
                    secondSupplier.owner = owner;
                    SdkChecks.verify();
                    // The pair receives both of its suppliers through fields after construction,
                    // and verification runs only after both are set.
                    SupplierPair supplierPair = new SupplierPair((byte) 20);
                    supplierPair.first = firstSupplier;
                    supplierPair.second = secondSupplier;
                    SdkChecks.verify();
                    // Kind 3 supplies the response report manager in the coordinator cache. The
                    // same key is looked up again for the response handler with a separate kind 3
                    // supplier.
                    ServiceRegistry reportCache = (ServiceRegistry) owner.cache;
                    ComponentSupplier reportManagerSupplier = new ComponentSupplier((byte) 3);
                    reportManagerSupplier.owner = owner;
                    SdkChecks.verify();
                    NativeAdResponseReportManager reportManager = (NativeAdResponseReportManager) reportCache.getOrCompute(
                            "com.monetization.ads.nativeads.report.NativeAdResponseReportManager", reportManagerSupplier);
                    // The event dispatcher comes from the provider's service locator, with a
                    // SimpleFactory rather than a ComponentSupplier as compute function.
                    BannerAdEventDispatcher eventDispatcher = (BannerAdEventDispatcher) provider.serviceLocator.getOrCompute(
                            "com.monetization.ads.banner.BannerAdEventDispatcher", new SimpleFactory((byte) 25));
                    Context handlerContext = sdkContext.context;
                    AdConfiguration handlerConfiguration = owner.getAdConfiguration();
                    AdLoadingPhasesManager handlerPhasesManager = owner.getAdLoadingPhasesManager();
                    AdConfiguration parserConfiguration = owner.getAdConfiguration();
                    // The response handler parses with a parser bound to the ad configuration, and
                    // reports through the report manager and a phase callback.
                    AdResponseParser responseParser = new AdResponseParser(parserConfiguration);
                    ServiceRegistry handlerCache = (ServiceRegistry) owner.cache;
                    ComponentSupplier handlerReportSupplier = new ComponentSupplier((byte) 3);
                    handlerReportSupplier.owner = owner;
                    SdkChecks.verify();
                    NativeAdResponseReportManager handlerReportManager = (NativeAdResponseReportManager) handlerCache.getOrCompute(
                            "com.monetization.ads.nativeads.report.NativeAdResponseReportManager", handlerReportSupplier);
                    SettingsStore handlerSettings = sdkContext.getSettingsStore();
                    AdLoadingPhasesManager callbackPhasesManager = owner.getAdLoadingPhasesManager();
                    PhaseCallback handlerCallback = new PhaseCallback((byte) 24, callbackPhasesManager);
                    AdResponseHandler responseHandler = new AdResponseHandler(handlerContext, handlerConfiguration,
                            handlerPhasesManager, responseParser, handlerReportManager, handlerSettings, handlerCallback);
                    // The presenter is taken directly from the provider.
                    BannerAdPresenter presenter = provider.getBannerAdPresenter();
                    ServiceRegistry refresherLocator = provider.serviceLocator;
                    ComponentSupplier refresherSupplier = new ComponentSupplier((byte) 20);
                    refresherSupplier.owner = owner;
                    SdkChecks.verify();
                    // Kind 20 has no case of its own, so this refresher is built by the default
                    // branch.
                    BannerAdRefresher refresher = (BannerAdRefresher) refresherLocator.getOrCompute(
                            "com.monetization.ads.banner.BannerAdRefresher", refresherSupplier);
                    Context loaderContext = sdkContext.context;
                    AdConfiguration loaderConfiguration = owner.getAdConfiguration();
                    DeviceEnvironment loaderEnvironment = owner.getDeviceEnvironment();
                    SettingsStore loaderSettings = sdkContext.getSettingsStore();
                    AdLoadingPhasesManager loaderPhasesManager = owner.getAdLoadingPhasesManager();
                    // A kind 0 TertiarySupplier is passed unevaluated to the loader factory.
                    TertiarySupplier loaderSupplier = new TertiarySupplier((byte) 0);
                    loaderSupplier.owner = owner;
                    SdkChecks.verify();
                    AdLoader adLoader = AdLoaderFactory.create(loaderContext, loaderConfiguration, loaderEnvironment, loaderSettings,
                            loaderPhasesManager, loaderSupplier);
                    // The constructor takes the primary collaborators, and seven more are assigned
                    // as fields afterwards, so they are still unset while the constructor runs.
                    BannerAdController controller = new BannerAdController(context, phasesManager, adConfiguration, settingsStore,
                            dependencies, adLoader);
                    controller.payload = payload;
                    controller.suppliers = supplierPair;
                    controller.reportManager = reportManager;
                    controller.eventDispatcher = eventDispatcher;
                    controller.responseHandler = responseHandler;
                    controller.presenter = presenter;
                    controller.refresher = refresher;
                    // Verification runs after all fields are assigned and before the controller is
                    // returned.
                    SdkChecks.verify();
                    return controller;
                }
            case 16:
                {
                    // Kind 16 creates the validator from the SDK context, a manifest reader and a
                    // permission checker, each built on that same context field.
                    AdComponentProvider provider = (AdComponentProvider) owner.owner;
                    Context context = provider.sdkContext.context;
                    ManifestReader manifestReader = new ManifestReader(context);
                    Object checkerCompanion = PermissionChecker.Companion;
                    Context checkerContext = provider.sdkContext.context;
                    PermissionChecker permissionChecker = new PermissionChecker(checkerContext);
                    return new MobileAdsIntegrationValidator(context, manifestReader, permissionChecker);
                }
            case 17:
                {
                    SettingsStore settingsStore = ((AdComponentProvider) owner.owner).sdkContext.getSettingsStore();
                    // Kind 17 builds the warm-up launcher over the SDK settings store.
                    return new ConnectionWarmUpLauncher(settingsStore);
                }
            case 18:
                {
                    Context context = ((AdComponentProvider) owner.owner).sdkContext.context;
                    // Kind 18 builds the analytics activator over the SDK context.
                    return new AppAdAnalyticsActivator(context);
                }
            case 19:
                {
                    SdkContext sdkContext = ((AdComponentProvider) owner.owner).sdkContext;
                    // getClass() throws NullPointerException if sdkContext is null, before its
                    // cache is read.
                    sdkContext.getClass();
                    ServiceRegistry cache = sdkContext.cache;
                    ComponentSupplier preloadSupplier = new ComponentSupplier((byte) 7);
                    preloadSupplier.owner = owner;
                    SdkChecks.verify();
                    // The SDK cache result under the SmartPreloadStarter key is cast on return;
                    // kind 7 is its compute function.
                    return (SmartPreloadStarter) cache.getOrCompute("com.monetization.ads.core.initializer.SmartPreloadStarter",
                            preloadSupplier);
                }
            // Handles kind 20, which kind 15 uses for BannerAdRefresher, and every other kind
            // value without a case.
            default:
                {
                    AdComponentProvider provider = (AdComponentProvider) owner.owner;
                    // The refresher watches the provider's ad view container. The container field
                    // is read twice, once for the refresher and once for the visibility tracker,
                    // and the session store comes from the SDK context.
                    AdViewContainer container = provider.adViewContainer;
                    Context context = provider.sdkContext.context;
                    SessionStore sessionStore = SessionStore.Companion.get(context);
                    Object trackerCompanion = VisibilityTracker.Companion;
                    AdViewContainer trackedContainer = provider.adViewContainer;
                    VisibilityTracker visibilityTracker = new VisibilityTracker(trackedContainer);
                    return new BannerAdRefresher(container, sessionStore, visibilityTracker);
                }
        }
    }
}
