/*
 * Factory that builds one of three view model kinds chosen by the kind byte, taking all
 * dependencies from five untyped fields. Kind 0 builds a CVV confirmation model, kind 1 a
 * discovery model whose availability values are wired from live data and flows, and any other
 * value an onboarding model that starts its own coroutines. The fields are public, so with the
 * byte-only constructor they must be assigned with the types the chosen branch casts to before
 * create is called.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider$Factory;

import com.yandex.payment.divkit.cvv_confirm.CvvConfirmViewModel;

import java.util.LinkedHashMap;
import kotlinx.coroutines.flow.FlowKt;

import org.chromium.components.offline_items_collection.OfflineContentAggregatorBridge;

public final class ViewModelFactory2 implements ViewModelProvider$Factory {
    /**
     * Selects the branch in create; every value other than 0 and 1 falls to the onboarding model.
     */
    public final byte kind;
    public Object owner;
    public Object dependency;
    public Object repository;
    public Object session;
    public Object handle;

    public ViewModelFactory2(byte kind) {
        this.kind = kind;
    }

    /**
     * Always produces kind 1; the injector argument is not stored.
     */
    public ViewModelFactory2(AppHelper owner, TypedHolder2 dependency, 
                            ExecutorHolder2 injector, ComponentDependency repository,
                            SessionDependency session, CallsDependency handle) {
        this.kind = 1;
        this.owner = owner;
        this.dependency = dependency;
        this.repository = repository;
        this.session = session;
        this.handle = handle;
    }

    @Override
    public final BaseActivityState create(Class klass) {
        switch (kind) {
            case 0:
                return createQrViewModel(klass);
            case 1:
                return createDiscoveryViewModel(klass);
            default:
                return createOnboardingViewModel(klass);
        }
    }

    /**
     * Any class other than CvvConfirmViewModel is reported and yields null. Each MutableLiveData
     * is held both in its private data field and its exposed field, so updates through one are
     * seen through the other.
     */
    private BaseActivityState createQrViewModel(Class klass) {
        if (klass.equals(CvvConfirmViewModel.class)) {
            KeyboardListenerConfig shareManager = (KeyboardListenerConfig) owner;
            PaymentProvider payKitPaymentProvider = (PaymentProvider) dependency;
            PaymentAnalytics analyticsManager = (PaymentAnalytics) repository;
            PaymentApiFactory paymentApiFactory = (PaymentApiFactory) session;
            DispatchersProvider dispatchers = (DispatchersProvider) handle;

            CvvConfirmViewModel qrViewModel = new CvvConfirmViewModel();
            qrViewModel.config = shareManager;
            qrViewModel.paymentProvider = payKitPaymentProvider;
            qrViewModel.analytics = analyticsManager;
            qrViewModel.apiFactory = paymentApiFactory;
            qrViewModel.dispatchers = dispatchers;

            MutableLiveData uri = qrViewModel.uriData = new MutableLiveData();
            MutableLiveData loaderVisibility = qrViewModel.loaderVisibilityData = new MutableLiveData();
            qrViewModel.uri = uri;
            qrViewModel.loaderVisibility = loaderVisibility;
            MutableLiveData error = qrViewModel.errorData = new MutableLiveData();
            qrViewModel.error = error;

            Logger6.trace();
            return qrViewModel;
        }

        Logger3.reportError("Unknown view model");
        return null;
    }

    /**
     * The requested class is ignored. A new DiscoveryDataHolder is made on every call, and the
     * model is built only when the holder has none cached, then stored back into it.
     */
    private BaseActivityState createDiscoveryViewModel(Class klass) {
        OfflineContentAggregatorBridge bridge = OfflineBridgeProvider.getBridge();

        AppHelper context = (AppHelper) owner;
        TypedHolder2 servicesDeps = (TypedHolder2) dependency;
        ComponentDependency repository = (ComponentDependency) this.repository;
        SessionDependency session = (SessionDependency) this.session;
        CallsDependency calls = (CallsDependency) handle;

        DiscoveryDataHolder dataHolder = new DiscoveryDataHolder();
        InitHook.run();

        dataHolder.bridge = bridge;
        dataHolder.appHelper = context;
        dataHolder.session = session;
        dataHolder.calls = calls;
        DispatchAction action = new DispatchAction((byte) 28);
        dataHolder.action = action;
        Logger6.trace();

        DiscoveryViewModel dependencies = dataHolder.viewModel;
        // Repositories are fetched from the holder before the model is wired so the same instances
        // feed both the derived live data below and the model's fields.
        if (dependencies == null) {
            SocketFactory notificationsRepository = dataHolder.getSocketFactory();
            PreferenceWrapper preferencesRepository = dataHolder.getPreferenceWrapper();
            StatusRepository statusRepository = dataHolder.getStatusRepository();
            BackKeyListener2 singleStateHolder = dataHolder.getBackKeyListener();
            IslandState sharedPreferences = dataHolder.getIslandState();

            ComponentBridge componentBridge = new ComponentBridge();
            componentBridge.bridge = bridge;
            componentBridge.islandState = sharedPreferences;
            componentBridge.appHelper = context;
            componentBridge.dependency = repository;
            Logger6.trace();

            LottieNetworkCacheAdapter crossProjectStatusDataSource = dataHolder.crossProjectStatus;
            // Seeds the cross-project status with a FALSE value so observers see a defined state
            // before any update.
            if (crossProjectStatusDataSource == null) {
                crossProjectStatusDataSource = new LottieNetworkCacheAdapter();
                crossProjectStatusDataSource.target = new MutableLiveData(Boolean.FALSE);
                Logger6.trace();
                dataHolder.crossProjectStatus = crossProjectStatusDataSource;
            }

            ExperimentsCoordinator syncPreferencesDataSource = dataHolder.getExperimentsCoordinator();
            PreferenceWrapper preferences = dataHolder.getPreferenceWrapper();
            // Offline availability mixes two sources: each observer is given the mediator and the
            // other source, so a change on either side can be combined with the other's current
            // value.
            ChannelHost offlineContentAvailability = UiUtils.mapLiveData(
                    (MutableLiveData) syncPreferencesDataSource.enabled, new MappingFunction((byte) 27));
            MutableLiveData isAccountChooserAvailable = (MutableLiveData) preferences.value;
            ChannelHost offlineAvailability = new ChannelHost();

            SourceMerger offlineMerger = new SourceMerger((byte) 0);
            offlineMerger.mediator = offlineAvailability;
            offlineMerger.other = isAccountChooserAvailable;
            Logger6.trace();
            offlineAvailability.addSource(offlineContentAvailability, new ObserverAdapter(offlineMerger, (byte) 3));

            SourceUpdater offlineAccountChooserAvailabilityUseCase = new SourceUpdater((byte) 8);
            offlineAccountChooserAvailabilityUseCase.mediator = offlineAvailability;
            offlineAccountChooserAvailabilityUseCase.other = offlineContentAvailability;
            Logger6.trace();
            offlineAvailability.addSource(isAccountChooserAvailable, new ObserverAdapter(offlineAccountChooserAvailabilityUseCase, (byte) 3));

            StatusRepository statusRepository1 = dataHolder.getStatusRepository();
            ChannelHost newTabPageAvailability = (ChannelHost) dataHolder.getSocketFactory().availability;
            MutableLiveData newTabPageEnabled = (MutableLiveData) statusRepository1.status;

            // Same two-source pattern for the new tab page: socket factory availability and the
            // status repository's enabled flag.
            ChannelHost newTabPageAvailabilityData = new ChannelHost();
            SourceMerger newTabPageAvailabilityUseCase = new SourceMerger((byte) 2);
            newTabPageAvailabilityUseCase.mediator = newTabPageAvailabilityData;
            newTabPageAvailabilityUseCase.other = newTabPageEnabled;
            Logger6.trace();
            newTabPageAvailabilityData.addSource(newTabPageAvailability, new ObserverAdapter(newTabPageAvailabilityUseCase, (byte) 3));

            SourceListener offlineAndNewTabPageAvailabilityUseCase = new SourceListener((byte) 1);
            offlineAndNewTabPageAvailabilityUseCase.mediator = newTabPageAvailabilityData;
            offlineAndNewTabPageAvailabilityUseCase.other = newTabPageAvailability;
            Logger6.trace();
            newTabPageAvailabilityData.addSource(newTabPageEnabled, new ObserverAdapter(offlineAndNewTabPageAvailabilityUseCase, (byte) 3));

            Object sharedCallback = DelegatingCallback.instance;
            BackgroundExecutor dispatcherProvider = Executors3.background;
            ExecutorDispatcher ioDispatcher = new ExecutorDispatcher(dispatcherProvider);
            DefaultContext defaultDispatcher = DefaultContext.INSTANCE;
            CoroutineContext2 mainDispatcher = AppDispatchers.main;

            ExperimentsCoordinator syncPreferencesDataSource1 = dataHolder.getExperimentsCoordinator();
            StatusRepository statusRepository2 = dataHolder.getStatusRepository();
            LottieNetworkCacheAdapter crossProjectStatusDataSource1 = dataHolder.crossProjectStatus;
            // Re-reads the holder so the adapter stored above is reused instead of a second one
            // being created.
            if (crossProjectStatusDataSource1 == null) {
                crossProjectStatusDataSource1 = new LottieNetworkCacheAdapter();
                crossProjectStatusDataSource1.target = new MutableLiveData(Boolean.FALSE);
                Logger6.trace();
                dataHolder.crossProjectStatus = crossProjectStatusDataSource1;
            }

            DelegatingCallback observers = new DelegatingCallback((byte) 22);
            observers.dependency = servicesDeps;

            Flow2 isContentCacheInitializedFlow = QuarkUtils.liveDataAsFlow(
                    (MutableLiveData) syncPreferencesDataSource1.enabled);

            FlowWrapper contentFlowWrapper = new FlowWrapper((byte) 23);
            contentFlowWrapper.source = isContentCacheInitializedFlow;
            Logger6.trace();

            // The content-cache flag flow runs on the background executor, then is combined with
            // the news-state flow on the main dispatcher before being wrapped in a Command.
            Flow2 flow3 = FlowKt.flowOn(AnnotationUtils.toFlow(contentFlowWrapper), ioDispatcher);

            Flow2 isNewsStateInitializedFlow = QuarkUtils.liveDataAsFlow(
                    (MutableLiveData) crossProjectStatusDataSource1.target);

            FlowWrapper newsStateFlowWrapper = new FlowWrapper((byte) 24);
            newsStateFlowWrapper.source = isNewsStateInitializedFlow;
            Logger6.trace();

            CoroutineLambda2 lambda2 = new CoroutineLambda2(observers, null,
                    (byte) 3);

            Flow2 flow5 = FlowKt.flowOn(AliceUtils.combine(flow3, newsStateFlowWrapper, lambda2), mainDispatcher);

            Command command = new Command((byte) 27);
            command.flow = flow5;
            command.callback = observers;
            Logger6.trace();

            Flow2 newsFlow = QuarkUtils.liveDataAsFlow((MutableLiveData) statusRepository2.status);
            FlowWrapper newsFlowWrapper = new FlowWrapper((byte) 22);
            newsFlowWrapper.source = newsFlow;
            Logger6.trace();

            TransformLambda disposeServerTransform = new TransformLambda(3, null,
                    (byte) 5);

            // The command is combined with the status flow on the background executor and exposed
            // as live data on the main dispatcher with a zero timeout argument.
            FlowLiveData liveData = QuarkUtils.flowAsLiveData(
                    FlowKt.flowOn(
                            AliceUtils.combine(command, AnnotationUtils.toFlow(newsFlowWrapper), disposeServerTransform),
                            ioDispatcher
                    ),
                    mainDispatcher,
                    0L
            );

            Logger6.trace();

            DiscoveryViewModel viewModel = new DiscoveryViewModel();
            viewModel.socketFactory = notificationsRepository;
            viewModel.preferenceWrapper = preferencesRepository;
            viewModel.statusRepository = statusRepository;
            viewModel.backKeyListener = singleStateHolder;
            viewModel.componentBridge = componentBridge;
            viewModel.crossProjectStatus = crossProjectStatusDataSource;
            viewModel.notificationsAvailability = (ChannelHost) notificationsRepository.availability;
            viewModel.offlineAvailability = offlineAvailability;
            viewModel.accountChooserAvailable = (MutableLiveData) preferencesRepository.value;
            viewModel.newTabPageEnabled = (MutableLiveData) statusRepository.status;
            viewModel.newTabPageAvailability = newTabPageAvailabilityData;
            viewModel.combinedState = liveData;
            viewModel.state = (MutableLiveData) singleStateHolder.state;

            Logger6.trace();
            dataHolder.viewModel = viewModel;
            dependencies = viewModel;
        }

        return dependencies;
    }

    /**
     * Ignores the requested class. The start state uses code 2 when launch params carry an initial
     * value and 7 otherwise. Events go to a shared flow set to DROP_OLDEST, so on overflow the
     * oldest buffered event is discarded instead of the emitter waiting. Three StartupJob
     * variants, 0 to 2, are launched in the model's scope as soon as it is built.
     */
    private BaseActivityState createOnboardingViewModel(Class klass) {
        Application application = (Application) owner;
        ControllerBridge wvBridge = (ControllerBridge) dependency;
        ScreenDependencies networkState = (ScreenDependencies) repository;
        LaunchParams lifecycleScope = (LaunchParams) session;
        MediaSessionController appState = (MediaSessionController) handle;

        OnboardingViewModel deps = new OnboardingViewModel();
        deps.application = application;
        deps.controllerBridge = wvBridge;
        deps.screenDependencies = networkState;
        deps.mediaSessionController = appState;

        SlotHolder putWrapper = new SlotHolder((byte) 2, 15);
        deps.slot = putWrapper;

        String string = lifecycleScope.initialValue;

        StartState startState;
        if (string != null) {
            startState = new StartState(string, 2);
        } else {
            startState = new StartState(null, 7);
        }

        deps.state = ApplicationUtils.wrapNullable(startState);

        OverflowPolicy bufferOverflow = OverflowPolicy.DROP_OLDEST;
        deps.events = AnnotationUtils.sharedFlow(0, 1, bufferOverflow, 1);

        PlaybackSpeedProvider playbackSpeedProvider = new PlaybackSpeedProvider();
        deps.playbackSpeed = ApplicationUtils.wrapNullable(playbackSpeedProvider);

        CallQuality callQuality = CallQuality.initial;
        deps.callQuality = ApplicationUtils.wrapNullable(callQuality);

        LinkedHashMap webSocketWriter = new LinkedHashMap();
        deps.registry = webSocketWriter;

        kotlinx.coroutines.BuildersKt.launch$default(ComposeHelpers.scopeOf(deps), null, null, new StartupJob(
                        deps,
                        null,
                        (byte) 0), 3, null);

        kotlinx.coroutines.BuildersKt.launch$default(ComposeHelpers.scopeOf(deps), null, null, new StartupJob(
                        deps,
                        null,
                        (byte) 1), 3, null);

        kotlinx.coroutines.BuildersKt.launch$default(ComposeHelpers.scopeOf(deps), null, null, new StartupJob(
                        deps,
                        null,
                        (byte) 2), 3, null);

        Logger6.trace();

        return deps;
    }
}
