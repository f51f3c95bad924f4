/*
 * Builds one of three screen-level objects on each get call, chosen by the kind byte fixed at
 * construction: kind 0 gives a ScreenComponent, kind 1 a SearchFeatureImpl, and any other kind a
 * FreezeFeature or null. Every branch pulls its inputs from the same sixteen Provider5 fields.
 * Their names fit only kind 0; in the other branches each field carries a differently typed value,
 * so the wiring must match the kind. The two feature branches finish by nesting function objects
 * into a reducer chain and storing it on the new feature. The freeze branch reads the reducer
 * field that the search branch fills in on a SearchFeatureImpl.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.yandex.smartcam.screen.mode.view.SmartCameraActiveModeIndicatorViewV2;

import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;

/**
 * Nothing is cached here, so two get calls give two distinct objects and re-run every provider.
 */
public final class ScreenComponentProvider implements Provider3 {
    public final byte kind;
    /**
     * None of these is set by the constructor, and every branch reads all sixteen, so each must be
     * assigned before get or the first dereference throws NullPointerException. The casts in get
     * fix the type each provider must yield for each kind: viewProvider, for example, must give a
     * ViewFactory4 for kind 0 but an android View for kind 1. A mismatch throws
     * ClassCastException.
     */
    public Provider5 stateProvider, reducerProvider, dependencyProvider, settingsProvider,
            analyticsProvider, mapperProvider,
            resourceProvider, viewProvider, searchProvider,
            listenersProvider, effectsProvider, routerProvider,
            controllerProvider, lifecycleProvider, activityProvider,
            viewModelProvider;

    /**
     * The kind byte selects the branch in get: 0, 1, or any other value for the freeze branch.
     */
    public ScreenComponentProvider(byte b2) {
        this.kind = b2;
    }

    /**
     * Each branch first reads every provider once in field order and then assembles its result.
     * The default branch reads viewModelProvider's value instead of calling get and also calls one
     * nested provider. Provider side effects therefore happen even when that branch returns null.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 copies the provided values into a new ScreenComponent. The EffectHandler
                // and the listener Set are used to wire it but are not stored as they are.
                StateStore stateStore = (StateStore) this.stateProvider.get();
                ReducerBinding reducerBinding = (ReducerBinding) this.reducerProvider.get();
                DependencyGraph dependencyGraph = (DependencyGraph) this.dependencyProvider.get();
                SettingsSource settingsSource = (SettingsSource) this.settingsProvider.get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.analyticsProvider.get();
                ComponentHolder componentHolder = (ComponentHolder) this.mapperProvider.get();
                ResourceResolver resourceResolver = (ResourceResolver) this.resourceProvider.get();
                ViewFactory4 viewFactory = (ViewFactory4) this.viewProvider.get();
                SearchFeature searchFeature = (SearchFeature) this.searchProvider.get();
                Set set = (Set) this.listenersProvider.get();
                ListenerRegistry8 listenerRegistry8 = (ListenerRegistry8) this.effectsProvider.get();
                // Here routerProvider supplies the EffectHandler and controllerProvider the
                // RouterHandler.
                EffectHandler effectHandler = (EffectHandler) this.routerProvider.get();
                RouterHandler routerHandler = (RouterHandler) this.controllerProvider.get();
                SmartCameraActiveModeIndicatorViewV2 smartCameraActiveModeIndicatorViewV2 = (SmartCameraActiveModeIndicatorViewV2) this.lifecycleProvider.get();
                Lifecycle lifecycle = (Lifecycle) this.activityProvider.get();
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.viewModelProvider.get();
                ScreenComponent screenComponent = new ScreenComponent();
                screenComponent.stateStore = stateStore;
                screenComponent.reducerBinding = reducerBinding;
                screenComponent.dependencyGraph = dependencyGraph;
                screenComponent.settingsSource = settingsSource;
                screenComponent.analyticsTracker = analyticsTracker;
                screenComponent.componentHolder = componentHolder;
                screenComponent.resourceResolver = resourceResolver;
                screenComponent.viewFactory = viewFactory;
                screenComponent.searchFeature = searchFeature;
                screenComponent.listenerRegistry = listenerRegistry8;
                screenComponent.routerHandler = routerHandler;
                screenComponent.modeIndicatorView = smartCameraActiveModeIndicatorViewV2;
                screenComponent.lifecycle = lifecycle;
                screenComponent.coroutineScope = coroutineScope2;
                // Copying into a LinkedHashSet keeps the source set's iteration order, and later
                // changes to the provider's set do not reach the component. A null set throws in
                // addAll; an empty one yields an empty listener set.
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                linkedHashSet.addAll(set);
                screenComponent.listeners = linkedHashSet;
                // The initializer and the callback both capture the finished component, so they
                // are attached only after every field is set. The handler is modified in place, so
                // if its provider returns a shared instance, each later get replaces these two
                // fields with ones tied to the newest component.
                ComponentInitializer componentInitializer = new ComponentInitializer((byte) 12);
                componentInitializer.component = screenComponent;
                Logger8.mark();
                effectHandler.initializer = componentInitializer;
                MultiLambda4 multiLambda4 = new MultiLambda4((byte) 26);
                multiLambda4.captured = screenComponent;
                Logger8.mark();
                effectHandler.callback = multiLambda4;
                Logger8.mark();
                return screenComponent;
            case 1:
                // Kind 1 builds a SearchFeatureImpl. Here the providers carry search inputs:
                // analyticsProvider gives a ResourceSource, and viewProvider gives the android
                // View whose context supplies the dimension.
                StateHolder2 stateHolder2 = (StateHolder2) this.stateProvider.get();
                ReducerSet reducerSet = (ReducerSet) this.reducerProvider.get();
                DependencyHolder dependencyHolder = (DependencyHolder) this.dependencyProvider.get();
                SettingsHolderWrapper settingsHolderWrapper = (SettingsHolderWrapper) this.settingsProvider.get();
                ResourceSource resourceSource7 = (ResourceSource) this.analyticsProvider.get();
                BitmapCropper bitmapCropper = (BitmapCropper) this.mapperProvider.get();
                ShowPromptAction showPromptAction = (ShowPromptAction) this.resourceProvider.get();
                View view = (View) this.viewProvider.get();
                ViewState3 viewState3 = (ViewState3) this.searchProvider.get();
                SearchHandler searchHandler = (SearchHandler) this.listenersProvider.get();
                ListenerSet3 listenerSet3 = (ListenerSet3) this.effectsProvider.get();
                EffectSet effectSet = (EffectSet) this.routerProvider.get();
                FeatureState3 featureState3 = (FeatureState3) this.controllerProvider.get();
                ViewHolder3 viewHolder3 = (ViewHolder3) this.lifecycleProvider.get();
                LifecycleSource lifecycleSource = (LifecycleSource) this.activityProvider.get();
                SmartCamUrlParams smartCamUrlParams = (SmartCamUrlParams) this.viewModelProvider.get();
                // This is a bound reference to showPromptAction's sendNeuroPrompt. The leading 1
                // matches the single String parameter in the descriptor, and the feature keeps
                // only this reference, not the action itself.
                BoundFunctionRef sendPromptRef = new BoundFunctionRef(1, showPromptAction, ShowPromptAction.class, "sendNeuroPrompt", "sendNeuroPrompt(Ljava/lang/String;)V", 0, (byte) 15);
                // Resolved once per get call and stored in the feature as a plain float.
                float fF = DimensionResolver.getDimension(view.getContext(), 2131170086);
                // PanelAction and ViewBinding2 each capture one value, the view state and the view
                // respectively, before being handed to the feature.
                PanelAction panelAction = new PanelAction((byte) 26);
                panelAction.viewState = viewState3;
                Logger8.mark();
                ViewBinding2 viewBinding2 = new ViewBinding2((byte) 2);
                viewBinding2.view = view;
                Logger8.mark();
                // Only searchOption, resultState and sharedOption come from FeatureState3, and
                // extraOption is fixed to false for every feature this branch builds.
                boolean z = featureState3.searchOption;
                ResultState resultState3 = featureState3.resultState;
                boolean z2 = featureState3.sharedOption;
                SearchFeatureImpl searchFeatureImpl8 = new SearchFeatureImpl();
                searchFeatureImpl8.stateHolder = stateHolder2;
                searchFeatureImpl8.reducerSet = reducerSet;
                searchFeatureImpl8.dependencyHolder = dependencyHolder;
                searchFeatureImpl8.settingsHolder = settingsHolderWrapper;
                searchFeatureImpl8.resourceSource = resourceSource7;
                searchFeatureImpl8.bitmapCropper = bitmapCropper;
                searchFeatureImpl8.searchHandler = searchHandler;
                searchFeatureImpl8.sendPromptRef = sendPromptRef;
                searchFeatureImpl8.dimension = fF;
                searchFeatureImpl8.panelAction = panelAction;
                searchFeatureImpl8.viewBinding = viewBinding2;
                searchFeatureImpl8.listenerSet = listenerSet3;
                searchFeatureImpl8.effectSet = effectSet;
                searchFeatureImpl8.viewHolder = viewHolder3;
                searchFeatureImpl8.searchOption = z;
                searchFeatureImpl8.extraOption = false;
                searchFeatureImpl8.lifecycleSource = lifecycleSource;
                searchFeatureImpl8.resultState = resultState3;
                searchFeatureImpl8.sharedOption = z2;
                searchFeatureImpl8.urlParams = smartCamUrlParams;
                // The reducer is built inside out. The feature's own reduce, bound with arity 2 to
                // match its (State, Action) descriptor, is wrapped in a CallbackAdapter of kind
                // 25, then in a ChainedReducer of kind 1, then in one of kind 0, with every layer
                // wrapped again in an adapter. Both chained layers also hold the feature, so the
                // feature and its reducer refer to each other.
                StateActionDispatcher stateActionDispatcher = new StateActionDispatcher(2, searchFeatureImpl8, SearchFeatureImpl.class, "reduce", "reduce(Lcom/yandex/smartcamera/search2/freeze/search/SearchFeature$State;Lcom/yandex/smartcamera/search2/freeze/search/SearchFeature$Action;)Lcom/yandex/smartcamera/multiplatform/arch/Result;", 0, (byte) 21);
                CallbackAdapter reduceCallback = new CallbackAdapter((byte) 25, stateActionDispatcher);
                ChainedReducer chainedReducer = new ChainedReducer((byte) 1);
                chainedReducer.next = reduceCallback;
                chainedReducer.feature = searchFeatureImpl8;
                Logger8.mark();
                CallbackAdapter chainedCallback = new CallbackAdapter((byte) 25, chainedReducer);
                // Kind 0 is the outermost layer: the adapter stored on the feature wraps it, and
                // it wraps the kind 1 layer through chainedCallback.
                ChainedReducer chainedReducer2 = new ChainedReducer((byte) 0);
                chainedReducer2.next = chainedCallback;
                chainedReducer2.feature = searchFeatureImpl8;
                Logger8.mark();
                // The reducer is assigned after every other field and before the feature is
                // returned. Code that reads the reducer field, such as the default branch below,
                // relies on this.
                searchFeatureImpl8.reducer = new CallbackAdapter((byte) 25, chainedReducer2);
                Logger8.mark();
                return searchFeatureImpl8;
            default:
                // Any other kind builds a FreezeFeature, or returns null when the Optional from
                // settingsProvider holds a value.
                SearchFeatureImpl searchFeatureImpl = (SearchFeatureImpl) this.stateProvider.get();
                ImageSource imageSource = (ImageSource) this.reducerProvider.get();
                EventSource eventSource = (EventSource) this.dependencyProvider.get();
                Optional optional = (Optional) this.settingsProvider.get();
                FreezeSource freezeSource = (FreezeSource) this.analyticsProvider.get();
                ResourceSource resourceSource3 = (ResourceSource) this.mapperProvider.get();
                SearchSource searchSource = (SearchSource) this.resourceProvider.get();
                DataSource2 dataSource2 = (DataSource2) this.viewProvider.get();
                ActionSource2 actionSource2 = (ActionSource2) this.searchProvider.get();
                FeatureState3 featureState32 = (FeatureState3) this.listenersProvider.get();
                StateSource3 stateSource3 = (StateSource3) this.effectsProvider.get();
                EffectSet effectSet2 = (EffectSet) this.routerProvider.get();
                ErrorSource errorSource = (ErrorSource) this.controllerProvider.get();
                ViewState3 viewState32 = (ViewState3) this.lifecycleProvider.get();
                ScreenSource screenSource = (ScreenSource) this.activityProvider.get();
                // viewModelProvider must be a ProviderHolder6 here, because its value field is
                // read directly rather than produced by a get call.
                ConfigHolder35 configHolder35 = (ConfigHolder35) ((ProviderHolder6) this.viewModelProvider).value;
                // Resolved before the Optional check, so this nested provider runs even when the
                // branch returns null.
                StateProvider2 stateProvider2 = (StateProvider2) freezeSource.stateProvider.get();
                FreezeFeature freezeFeature = null;
                // orElse(null) != null is true exactly when the Optional is present. In that case
                // only Logger3.warn is called and freezeFeature stays null, so callers of this
                // kind must accept a null result. A null Optional throws NullPointerException.
                if (optional.orElse(null) != null) {
                    Logger3.warn();
                } else {
                    // The FeatureState3 values are read once here; the feature keeps these
                    // references and booleans, not the FeatureState3 itself.
                    Settings2 settings2 = featureState32.settings;
                    boolean z3 = featureState32.imageOption;
                    boolean z4 = featureState32.freezeOption;
                    boolean z5 = featureState32.pendingOption;
                    SearchState2 searchState2 = featureState32.searchState;
                    ResultState resultState32 = featureState32.resultState;
                    boolean z6 = featureState32.sharedOption;
                    // Two five-slot arrays collect child reducers. callbackAdapterArr2 serves the
                    // image sub-chain and is filled first; callbackAdapterArr serves the top-level
                    // dispatch and is filled later, because its slot 0 wraps that sub-chain. Every
                    // slot is filled before its array is handed on.
                    CallbackAdapter[] callbackAdapterArr = new CallbackAdapter[5];
                    CallbackAdapter[] callbackAdapterArr2 = new CallbackAdapter[5];
                    // The feature receives all plain fields before any reducer object exists and
                    // receives its reducer only at the end. The bound references below capture
                    // this same instance.
                    FreezeFeature freezeFeature2 = new FreezeFeature();
                    freezeFeature2.resourceSource = resourceSource3;
                    freezeFeature2.searchSource = searchSource;
                    freezeFeature2.dataSource = dataSource2;
                    freezeFeature2.actionSource = actionSource2;
                    freezeFeature2.stateSource = stateSource3;
                    freezeFeature2.settings = settings2;
                    freezeFeature2.effectSet = effectSet2;
                    freezeFeature2.errorSource = errorSource;
                    freezeFeature2.imageOption = z3;
                    freezeFeature2.freezeOption = z4;
                    freezeFeature2.pendingOption = z5;
                    freezeFeature2.searchState = searchState2;
                    freezeFeature2.resultState = resultState32;
                    freezeFeature2.sharedOption = z6;
                    freezeFeature2.viewState = viewState32;
                    freezeFeature2.screenSource = screenSource;
                    freezeFeature2.config = configHolder35;
                    // Slot 0 wraps the SearchFeatureImpl's existing reducer in a ReducerSpec of
                    // kind 0 together with a Lens and a Combined. A SearchFeatureImpl whose
                    // reducer was never set puts null here.
                    CallbackAdapter callbackAdapter = searchFeatureImpl.reducer;
                    SelectorBuilder selectorBuilder = new SelectorBuilder((byte) 24);
                    SelectorBuilder selectorBuilder2 = new SelectorBuilder((byte) 29);
                    Lens lens = new Lens(selectorBuilder, selectorBuilder2);
                    Selector selector = new Selector((byte) 4);
                    Selector selector2 = new Selector((byte) 5);
                    Combined combined = new Combined(selector, selector2);
                    ReducerSpec reducerSpec = new ReducerSpec((byte) 0);
                    reducerSpec.combined = combined;
                    reducerSpec.reducer = callbackAdapter;
                    reducerSpec.lens = lens;
                    Logger8.mark();
                    callbackAdapterArr2[0] = new CallbackAdapter((byte) 25, reducerSpec);
                    // Slots 1 and 2 follow the same ReducerSpec pattern for the reducers of
                    // imageSource and eventSource, using kinds 1 and 2 and their own selector
                    // pairs.
                    CallbackAdapter callbackAdapter2 = imageSource.reducer;
                    Selector selector3 = new Selector((byte) 2);
                    Selector selector4 = new Selector((byte) 3);
                    Lens lens2 = new Lens(selector3, selector4);
                    SelectorBuilder selectorBuilder3 = new SelectorBuilder((byte) 25);
                    SelectorBuilder selectorBuilder4 = new SelectorBuilder((byte) 26);
                    Combined combined2 = new Combined(selectorBuilder3, selectorBuilder4);
                    ReducerSpec reducerSpec2 = new ReducerSpec((byte) 1);
                    reducerSpec2.combined = combined2;
                    reducerSpec2.reducer = callbackAdapter2;
                    reducerSpec2.lens = lens2;
                    Logger8.mark();
                    callbackAdapterArr2[1] = new CallbackAdapter((byte) 25, reducerSpec2);
                    CallbackAdapter callbackAdapter3 = eventSource.reducer;
                    Selector selector5 = new Selector((byte) 6);
                    Selector selector6 = new Selector((byte) 7);
                    Lens lens3 = new Lens(selector5, selector6);
                    SelectorBuilder selectorBuilder5 = new SelectorBuilder((byte) 27);
                    SelectorBuilder selectorBuilder6 = new SelectorBuilder((byte) 28);
                    Combined combined3 = new Combined(selectorBuilder5, selectorBuilder6);
                    ReducerSpec reducerSpec3 = new ReducerSpec((byte) 2);
                    reducerSpec3.combined = combined3;
                    reducerSpec3.reducer = callbackAdapter3;
                    reducerSpec3.lens = lens3;
                    Logger8.mark();
                    callbackAdapterArr2[2] = new CallbackAdapter((byte) 25, reducerSpec3);
                    // Slot 3 holds a JsonParsingFunction of kind 12 with no ReducerSpec. Slot 4
                    // holds freezeFeature2.reduceImageState, bound with arity 2.
                    JsonParsingFunction jsonParsingFunction = new JsonParsingFunction((byte) 12);
                    callbackAdapterArr2[3] = new CallbackAdapter((byte) 25, jsonParsingFunction);
                    ImageFetcher imageFetcher = new ImageFetcher(2, freezeFeature2, FreezeFeature.class, "reduceImageState", "reduceImageState(Lcom/yandex/smartcamera/search2/freeze/arch/FreezeFeature$State$ImageState;Lcom/yandex/smartcamera/search2/freeze/arch/FreezeFeature$Action;)Lcom/yandex/smartcamera/multiplatform/arch/Result;", 0, (byte) 13);
                    callbackAdapterArr2[4] = new CallbackAdapter((byte) 25, imageFetcher);
                    // SuggestActionHandler2 of kind 24 takes the filled array by reference. The
                    // adapter around it becomes the child reducer of the image chain.
                    SuggestActionHandler2 suggestActionHandler2 = new SuggestActionHandler2((byte) 24);
                    suggestActionHandler2.target = callbackAdapterArr2;
                    Logger8.mark();
                    CallbackAdapter callbackAdapter4 = new CallbackAdapter((byte) 25, suggestActionHandler2);
                    DispatchFunction8 dispatchFunction8 = new DispatchFunction8((byte) 10);
                    DispatchFunction8 dispatchFunction82 = new DispatchFunction8((byte) 11);
                    Lens lens4 = new Lens(dispatchFunction8, dispatchFunction82);
                    Selector selector7 = new Selector((byte) 0);
                    Selector selector8 = new Selector((byte) 1);
                    Combined combined4 = new Combined(selector7, selector8);
                    // The base reducer comes from the StateProvider2 resolved earlier.
                    // ImageReducer of kind 0 combines it with the five-slot child reducer through
                    // lens4 and combined4, with a PaymentResponseMapper2 of kind 6 as its mapper.
                    CallbackAdapter callbackAdapterB = stateProvider2.createReducer();
                    PaymentResponseMapper2 paymentResponseMapper2 = new PaymentResponseMapper2((byte) 6);
                    ImageReducer imageReducer = new ImageReducer((byte) 0);
                    imageReducer.lens = lens4;
                    imageReducer.combined = combined4;
                    imageReducer.baseReducer = callbackAdapterB;
                    imageReducer.childReducer = callbackAdapter4;
                    imageReducer.mapper = paymentResponseMapper2;
                    Logger8.mark();
                    CallbackAdapter callbackAdapter5 = new CallbackAdapter((byte) 25, imageReducer);
                    // StateReducer of kind 0 ties the image chain to freezeFeature2. Its adapter,
                    // callbackAdapter6, is what top-level slot 0 wraps.
                    StateReducer stateReducer = new StateReducer((byte) 0);
                    stateReducer.reducer = callbackAdapter5;
                    stateReducer.feature = freezeFeature2;
                    Logger8.mark();
                    CallbackAdapter callbackAdapter6 = new CallbackAdapter((byte) 25, stateReducer);
                    // Three more bound references, for the NoImage, PendingImage and Error
                    // reducers, are each wrapped in an adapter for top-level slots 1 to 3.
                    ImageFetcher imageFetcher2 = new ImageFetcher(2, freezeFeature2, FreezeFeature.class, "reduceNoImageState", "reduceNoImageState(Lcom/yandex/smartcamera/search2/freeze/arch/FreezeFeature$State$NoImage;Lcom/yandex/smartcamera/search2/freeze/arch/FreezeFeature$Action;)Lcom/yandex/smartcamera/multiplatform/arch/Result;", 0, (byte) 14);
                    CallbackAdapter callbackAdapter7 = new CallbackAdapter((byte) 25, imageFetcher2);
                    ImageFetcher imageFetcher3 = new ImageFetcher(2, freezeFeature2, FreezeFeature.class, "reducePendingImageState", "reducePendingImageState(Lcom/yandex/smartcamera/search2/freeze/arch/FreezeFeature$State$PendingImage;Lcom/yandex/smartcamera/search2/freeze/arch/FreezeFeature$Action;)Lcom/yandex/smartcamera/multiplatform/arch/Result;", 0, (byte) 15);
                    CallbackAdapter callbackAdapter8 = new CallbackAdapter((byte) 25, imageFetcher3);
                    ImageFetcher imageFetcher4 = new ImageFetcher(2, freezeFeature2, FreezeFeature.class, "reduceErrorState", "reduceErrorState(Lcom/yandex/smartcamera/search2/freeze/arch/FreezeFeature$State$Error;Lcom/yandex/smartcamera/search2/freeze/arch/FreezeFeature$Action;)Lcom/yandex/smartcamera/multiplatform/arch/Result;", 0, (byte) 12);
                    CallbackAdapter callbackAdapter9 = new CallbackAdapter((byte) 25, imageFetcher4);
                    // Top-level slot 0 wraps the image chain in an ActionReducer of kind 0 inside
                    // a ReducerSpec of kind 4, with a Lens over ImageStateKind's imageStateGetter
                    // and imageStateSetter.
                    ImageStateKind imageStateKind = ImageStateKind.imageStateGetter;
                    ImageStateKind imageStateKind2 = ImageStateKind.imageStateSetter;
                    Lens lens5 = new Lens(imageStateKind, imageStateKind2);
                    TypedValueConverter typedValueConverter = TypedValueConverter.converter5;
                    TypedValueConverter typedValueConverter2 = TypedValueConverter.converter6;
                    Combined combined5 = new Combined(typedValueConverter, typedValueConverter2);
                    ActionReducer actionReducer = new ActionReducer((byte) 0);
                    actionReducer.reducer = callbackAdapter6;
                    Logger8.mark();
                    CallbackAdapter callbackAdapter10 = new CallbackAdapter((byte) 25, actionReducer);
                    ReducerSpec reducerSpec4 = new ReducerSpec((byte) 4);
                    reducerSpec4.combined = combined5;
                    reducerSpec4.reducer = callbackAdapter10;
                    reducerSpec4.lens = lens5;
                    Logger8.mark();
                    callbackAdapterArr[0] = new CallbackAdapter((byte) 25, reducerSpec4);
                    // Slots 1 to 3 repeat this pattern for the NoImage, PendingImage and Error
                    // reducers. They pair ActionReducer kinds 1, 2 and 3 with ReducerSpec kinds 5,
                    // 6 and 3 respectively, each with its own pair of TypedValueConverter
                    // constants.
                    ImageStateKind imageStateKind3 = ImageStateKind.noImageGetter;
                    TypedValueConverter typedValueConverter3 = TypedValueConverter.converter0;
                    Lens lens6 = new Lens(imageStateKind3, typedValueConverter3);
                    TypedValueConverter typedValueConverter4 = TypedValueConverter.converter7;
                    TypedValueConverter typedValueConverter5 = TypedValueConverter.converter8;
                    Combined combined6 = new Combined(typedValueConverter4, typedValueConverter5);
                    ActionReducer actionReducer2 = new ActionReducer((byte) 1);
                    actionReducer2.reducer = callbackAdapter7;
                    Logger8.mark();
                    CallbackAdapter callbackAdapter11 = new CallbackAdapter((byte) 25, actionReducer2);
                    ReducerSpec reducerSpec5 = new ReducerSpec((byte) 5);
                    reducerSpec5.combined = combined6;
                    reducerSpec5.reducer = callbackAdapter11;
                    reducerSpec5.lens = lens6;
                    Logger8.mark();
                    callbackAdapterArr[1] = new CallbackAdapter((byte) 25, reducerSpec5);
                    TypedValueConverter typedValueConverterC = TypedValueConverter.converter1;
                    TypedValueConverter typedValueConverterD = TypedValueConverter.converter2;
                    Lens lens7 = new Lens(typedValueConverterC, typedValueConverterD);
                    TypedValueConverter typedValueConverter6 = TypedValueConverter.converter9;
                    TypedValueConverter typedValueConverter7 = TypedValueConverter.converter10;
                    Combined combined7 = new Combined(typedValueConverter6, typedValueConverter7);
                    ActionReducer actionReducer3 = new ActionReducer((byte) 2);
                    actionReducer3.reducer = callbackAdapter8;
                    Logger8.mark();
                    CallbackAdapter callbackAdapter12 = new CallbackAdapter((byte) 25, actionReducer3);
                    ReducerSpec reducerSpec6 = new ReducerSpec((byte) 6);
                    reducerSpec6.combined = combined7;
                    reducerSpec6.reducer = callbackAdapter12;
                    reducerSpec6.lens = lens7;
                    Logger8.mark();
                    callbackAdapterArr[2] = new CallbackAdapter((byte) 25, reducerSpec6);
                    TypedValueConverter typedValueConverter8 = TypedValueConverter.converter3;
                    TypedValueConverter typedValueConverter9 = TypedValueConverter.converter4;
                    Lens lens8 = new Lens(typedValueConverter8, typedValueConverter9);
                    TypedValueConverter typedValueConverter10 = TypedValueConverter.converter11;
                    TypedValueConverter typedValueConverter11 = TypedValueConverter.converter12;
                    Combined combined8 = new Combined(typedValueConverter10, typedValueConverter11);
                    ActionReducer actionReducer4 = new ActionReducer((byte) 3);
                    actionReducer4.reducer = callbackAdapter9;
                    Logger8.mark();
                    CallbackAdapter callbackAdapter13 = new CallbackAdapter((byte) 25, actionReducer4);
                    ReducerSpec reducerSpec7 = new ReducerSpec((byte) 3);
                    reducerSpec7.combined = combined8;
                    reducerSpec7.reducer = callbackAdapter13;
                    reducerSpec7.lens = lens8;
                    Logger8.mark();
                    callbackAdapterArr[3] = new CallbackAdapter((byte) 25, reducerSpec7);
                    // Slot 4 holds the feature's whole-state reduce, bound with arity 2, as the
                    // last entry of the dispatch array.
                    ImageFetcher imageFetcher5 = new ImageFetcher(2, freezeFeature2, FreezeFeature.class, "reduce", "reduce(Lcom/yandex/smartcamera/search2/freeze/arch/FreezeFeature$State;Lcom/yandex/smartcamera/search2/freeze/arch/FreezeFeature$Action;)Lcom/yandex/smartcamera/multiplatform/arch/Result;", 0, (byte) 16);
                    callbackAdapterArr[4] = new CallbackAdapter((byte) 25, imageFetcher5);
                    // The top-level array passes through a SuggestActionHandler2 of kind 24 and
                    // then a StateReducer of kind 1 holding the feature. That final adapter
                    // becomes freezeFeature2.reducer, closing the cycle between the feature and
                    // its own reduce methods.
                    SuggestActionHandler2 suggestActionHandler22 = new SuggestActionHandler2((byte) 24);
                    suggestActionHandler22.target = callbackAdapterArr;
                    Logger8.mark();
                    CallbackAdapter callbackAdapter14 = new CallbackAdapter((byte) 25, suggestActionHandler22);
                    StateReducer stateReducer2 = new StateReducer((byte) 1);
                    stateReducer2.reducer = callbackAdapter14;
                    stateReducer2.feature = freezeFeature2;
                    Logger8.mark();
                    freezeFeature2.reducer = new CallbackAdapter((byte) 25, stateReducer2);
                    Logger8.mark();
                    // freezeFeature is assigned only after the reducer is set, so any non-null
                    // feature returned here carries its reducer.
                    freezeFeature = freezeFeature2;
                }
                return freezeFeature;
        }
    }
}
