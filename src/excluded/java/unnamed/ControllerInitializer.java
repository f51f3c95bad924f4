/*
 * Acts as a zero-argument Kotlin function whose invoke result depends on the kind byte fixed at
 * construction. A branch either builds a component wired to the host KeyboardInputController2,
 * reads one value from the host, or runs host actions and returns Unit. The host field is public
 * and filled in after construction, and every branch dereferences it, so it must be set before
 * invoke is called. Built objects are filled field by field from the host's services, flows and
 * lazies, with Logger6.trace calls between the steps. Any kind outside 0 to 28, negative bytes
 * included, takes the default branch, which computes a boolean.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ControllerInitializer implements Function0 {

    /**
     * Chooses the branch of invoke and never changes after construction.
     */
    public final byte kind;
    /**
     * Must be assigned before invoke, because every branch reads from it; while it is null, invoke
     * throws NullPointerException.
     */
    public KeyboardInputController2 host;

    public ControllerInitializer(byte kind) {
        this.kind = kind;
    }

    // Each kind builds or returns one of the host controller's components.
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Used only by the default branch, as the true result.
        boolean flag = true;
        AiFeature aiFeature = null;
        TextEditor editor = null;
        // Stays null unless a branch assigns it. Case 5 returns it when the preference string is
        // empty, and case 19 returns it when there is no action holder.
        Object resultValue = null;
        // Every case ends in a return, so no kind falls through into the next.
        switch (kind) {
            case 0:
                {
                    // Kind 0 returns null when there is no text editor. editorState is read from
                    // editor, which is assigned only inside this check.
                    TextEditor currentEditor = this.host.inputService.textEditor;
                    if (currentEditor != null) {
                        editor = currentEditor;
                        resultValue = editor;
                    }
                    return editor == null ? null : editor.editorState;
                }
            case 1:
                // Returns the package name from the input service's current editor info.
                return this.host.inputService.getEditorInfo().packageName;
            case 2:
                return this.host.getMinimizedPanel();
            case 3:
                {
                    // Runs three host actions in a fixed order: close the secondary suggestion
                    // view, reset the input mode to 0, then update editor panel visibility. It
                    // returns Unit, the Kotlin value for no result.
                    KeyboardInputController2 host = this.host;
                    host.getSecondarySuggestView().close();
                    host.resetInputMode(0);
                    host.updateEditorPanelVisibility();
                    return Unit.INSTANCE;
                }
            case 4:
                // Returns the current value of the chat lifecycle flow. A non-null value of
                // another type throws ClassCastException.
                return (WordCounter) this.host.chatLifecycleFlow.getValue();
            case 5:
                {
                    Object prefValue;
                    // The main preference value is returned only when it is not empty; otherwise
                    // resultValue, still null here, is returned. For example, "" yields null and
                    // "abc" yields "abc". A null preference throws at length().
                    Object candidate = prefValue = ((PreferenceValue) ((KeyboardComponent) this.host.component).settings.preferenceStore.mainPrefs.getValue()).get();
                    return (String) (((String) prefValue).length() > 0 ? candidate : resultValue);
                }
            case 6:
                {
                    KeyboardInputController2 host = this.host;
                    // Takes a snapshot of the current suggest state and binding once. ActionModel
                    // keeps the state directly and reaches the binding through a kind-4
                    // FunctionDelegateWrapper.
                    SuggestState suggestState = (SuggestState) host.suggestLifecycleFlow.getValue();
                    SuggestStateBinding stateBinding = (SuggestStateBinding) host.live2Flow.getValue();
                    FunctionDelegateWrapper bindingDelegate = new FunctionDelegateWrapper((byte) 4);
                    bindingDelegate.target = stateBinding;
                    Logger6.trace();
                    ActionModel actionModel = new ActionModel();
                    actionModel.controller = host;
                    actionModel.suggestState = suggestState;
                    actionModel.binding = bindingDelegate;
                    Logger6.trace();
                    return actionModel;
                }
            case 7:
                {
                    // Builds a ViewState from the host's coroutine scope, lifecycle, input mode
                    // flow, suggest engine and callbacks. The state holder and the two request
                    // members are added last, because each of them is given the ViewState itself.
                    KeyboardInputController2 host = this.host;
                    SessionComponent sessionComponent = host.uiCoroutineScope;
                    LifecycleRegistry registry = host.getLifecycleRegistry();
                    BrowserUiCallback uiCallback = new BrowserUiCallback((byte) 4);
                    uiCallback.host = host;
                    Logger6.trace();
                    StateScope stateScope = ((KeyboardComponent) host.component).stateScope;
                    // A callable reference to host.isShowingNotSuggestPanel. The descriptor ()Z
                    // marks a method that takes no arguments and returns a boolean.
                    CallbackAction2 notSuggestPanelCheck = new CallbackAction2(0, host, KeyboardInputController2.class, "isShowingNotSuggestPanel", "isShowingNotSuggestPanel()Z", 0, (byte) 7);
                    FunctionDelegateHolder inputModeFlow = host.inputService.inputModeFlow;
                    FlagOwner suggestEngine = host.suggestEngine;
                    // The kind-27 and kind-28 ViewActionFunctions are both bound to the host and
                    // stored as the primary and secondary actions.
                    ViewActionFunction primaryAction = new ViewActionFunction((byte) 27);
                    primaryAction.view = host;
                    Logger6.trace();
                    ViewActionFunction secondaryAction = new ViewActionFunction((byte) 28);
                    secondaryAction.view = host;
                    Logger6.trace();
                    ViewState viewState = new ViewState();
                    viewState.sessionComponent = sessionComponent;
                    viewState.lifecycle = registry;
                    viewState.uiCallback = uiCallback;
                    viewState.stateScope = stateScope;
                    viewState.primaryAction = primaryAction;
                    viewState.notSuggestPanelCheck = notSuggestPanelCheck;
                    viewState.inputModeFlow = inputModeFlow;
                    viewState.secondaryAction = secondaryAction;
                    viewState.items = dhj.a;
                    // The suggest engine is turned into a shared flow, which becomes the source of
                    // the flow holder behind the state holder.
                    Flow2 sharedFlow = AppUtils3.createSharedFlow(new CollectFlowFn(suggestEngine, null, (byte) 0));
                    FlowHolderFn flowHolder = new FlowHolderFn((byte) 0);
                    flowHolder.source = sharedFlow;
                    Logger6.trace();
                    // The ScrimCoroutine receives viewState, whose other fields are all assigned
                    // by this point.
                    viewState.stateHolder = ApplicationUtils.createStateHolder(flowHolder, new ScrimCoroutine(viewState, null, (byte) 9));
                    RequestWrapper primaryRequest = new RequestWrapper((byte) 0);
                    primaryRequest.viewState = viewState;
                    Logger6.trace();
                    // The kind-0 and kind-1 RequestWrappers each reference viewState, and each is
                    // passed through LazyFactory7.create before it is stored.
                    viewState.primaryRequest = LazyFactory7.create(primaryRequest);
                    RequestWrapper secondaryRequest = new RequestWrapper((byte) 1);
                    secondaryRequest.viewState = viewState;
                    Logger6.trace();
                    viewState.secondaryRequest = LazyFactory7.create(secondaryRequest);
                    Logger6.trace();
                    return viewState;
                }
            case 8:
                {
                    // Builds the AI feature analytics from the host's themeProvider field (typed
                    // AnalyticsSink), the service's settings cache and the current panel state.
                    // Services.get is called separately for each of the two lookups.
                    KeyboardInputController2 host = this.host;
                    AnalyticsSink analytics = host.themeProvider;
                    BaseLatinIME service = host.inputServiceAlt;
                    SettingsCache settingsCache = Services.get(service).getSettingsCache();
                    PanelState panelState = (PanelState) Services.get(service).panelStateLazy.getValue();
                    AiFeatureAnalytics featureAnalytics = new AiFeatureAnalytics();
                    featureAnalytics.analytics = analytics;
                    featureAnalytics.settingsCache = settingsCache;
                    featureAnalytics.panelState = panelState;
                    Logger6.trace();
                    return featureAnalytics;
                }
            case 9:
                {
                    KeyboardInputController2 host = this.host;
                    // Stops voice input before the input mode is reset to 6, then returns Unit.
                    host.stopVoiceInput();
                    host.resetInputMode(6);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    KeyboardInputController2 host = this.host;
                    Object instance = CounterPanelState.instance;
                    LifecycleRegistry registry = host.getLifecycleRegistry();
                    SessionComponent sessionComponent = host.uiCoroutineScope;
                    ScopeStateHolder stateHolder = ((KeyboardComponent) host.component).stateHolder;
                    ErrorNotifier wordCounterLazy = host.chatLifecycleFlow;
                    FlagOwner suggestEngine = host.suggestEngine;
                    // Each call makes a new CounterPanelState. It starts with visible wrapping
                    // FALSE, and its flag binding pairs counterPanelFlag with a kind-10
                    // LifecycleFunction that holds the host's lifecycle registry.
                    CounterPanelState counterState = new CounterPanelState();
                    counterState.stateHolder = stateHolder;
                    counterState.wordCounterLazy = wordCounterLazy;
                    counterState.suggestEngine = suggestEngine;
                    counterState.visible = ApplicationUtils.wrapNullable(Boolean.FALSE);
                    Key2 counterFlag = Flags4.counterPanelFlag;
                    LifecycleFunction lifecycleFunction = new LifecycleFunction((byte) 10);
                    lifecycleFunction.registry = registry;
                    Logger6.trace();
                    counterState.flagBinding = KeyOutlineBinder.bind(sessionComponent, counterFlag, lifecycleFunction);
                    Logger6.trace();
                    return counterState;
                }
            case 11:
                {
                    KeyboardInputController2 host = this.host;
                    Context applicationContext = host.inputServiceAlt.getApplicationContext();
                    LifecycleRegistry registry = host.getLifecycleRegistry();
                    // The holder takes the application context rather than the service, plus a
                    // ResourceSet of three resource ids. It is passed to the lifecycle registry
                    // before it is returned.
                    ReceiverHolder receiverHolder = new ReceiverHolder();
                    receiverHolder.context = applicationContext;
                    receiverHolder.resources = new ResourceSet(2131235010, 2132088689, 2132088688);
                    Logger6.trace();
                    registry.a(receiverHolder);
                    return receiverHolder;
                }
            case 12:
                return this.host.getLifecycleRegistry();
            case 13:
                // Returns the current counter state held by the service's lazy value.
                return (CounterState) Services.get(this.host.inputServiceAlt).counterStateLazy.getValue();
            case 14:
                {
                    KeyboardInputController2 host = this.host;
                    Services.get(host.inputServiceAlt).getAudioRecorder();
                    new CallbackAction2(0, host, KeyboardInputController2.class, "isRuLocale", "isRuLocale()Z", 0, (byte) 8);
                    // Returns a new ViewModelHolder on every call; none of its fields are set
                    // here.
                    ViewModelHolder viewModelHolder = new ViewModelHolder();
                    Logger6.trace();
                    return viewModelHolder;
                }
            case 15:
                {
                    BaseLatinIME service = this.host.inputServiceAlt;
                    // Calls prepare on the service's Services instance before a new
                    // PresenterHolder is created and returned.
                    Services.get(service).prepare();
                    Services.get(service);
                    PresenterHolder presenterHolder = new PresenterHolder();
                    Logger6.trace();
                    return presenterHolder;
                }
            case 16:
                {
                    KeyboardInputController2 host = this.host;
                    MarkerInterface4 component = host.component;
                    SessionComponent sessionComponent = host.uiCoroutineScope;
                    AudioRecorder audioRecorder = Services.get(host.inputServiceAlt).getAudioRecorder();
                    // A callable reference to host.isRuLocale with descriptor ()Z.
                    // SuggestPanelHolder stores it together with the host component, the coroutine
                    // scope, the audio recorder and a kind-26 dialog callback.
                    ReceiverDispatchFunction2 ruLocaleCheck = new ReceiverDispatchFunction2(0, host, KeyboardInputController2.class, "isRuLocale", "isRuLocale()Z", 0, (byte) 1);
                    DialogCallback dialogCallback = new DialogCallback((byte) 26);
                    dialogCallback.host = host;
                    Logger6.trace();
                    SuggestPanelHolder panelHolder = new SuggestPanelHolder();
                    panelHolder.component = component;
                    panelHolder.sessionComponent = sessionComponent;
                    panelHolder.audioRecorder = audioRecorder;
                    panelHolder.ruLocaleCheck = ruLocaleCheck;
                    panelHolder.dialogCallback = dialogCallback;
                    Logger6.trace();
                    return panelHolder;
                }
            case 17:
                {
                    KeyboardInputController2 host = this.host;
                    ViewActionFunction action = new ViewActionFunction((byte) 17);
                    action.view = host;
                    Logger6.trace();
                    // The Presenter receives a kind-17 view action bound to the host.
                    Presenter presenter = new Presenter();
                    presenter.action = action;
                    Logger6.trace();
                    return presenter;
                }
            case 18:
                {
                    KeyboardInputController2 host = this.host;
                    ScopeStateHolder queryStateHolder = ((KeyboardComponent) host.component).queryStateHolder;
                    AnalyticsSink analytics = host.themeProvider;
                    LayoutConfig layoutConfig = host.layoutParams;
                    ActionHandler3 handler = new ActionHandler3((byte) 2);
                    handler.host = host;
                    Logger6.trace();
                    ItemModelDefaults defaults = ItemModelDefaults.DEFAULT;
                    // ItemModel combines the component's query state holder, the host analytics
                    // and layout params, a kind-2 action handler and the shared DEFAULT defaults.
                    ItemModel itemModel = new ItemModel();
                    itemModel.scopeHolder = queryStateHolder;
                    itemModel.analytics = analytics;
                    itemModel.layoutConfig = layoutConfig;
                    itemModel.handler = handler;
                    itemModel.defaults = defaults;
                    Logger6.trace();
                    return itemModel;
                }
            case 19:
                {
                    KeyboardInputController2 host = this.host;
                    ActionHolder actionHolder = host.inputService.actionHolder;
                    // The action holder is required. When it is null, ErrorReporter3.fail receives
                    // the message, and the branch then returns resultValue, which is null on that
                    // path.
                    if (actionHolder != null) {
                        ItemModel itemModel = (ItemModel) host.itemModelLazy.getValue();
                        ItemModelHolder itemModelHolder = new ItemModelHolder();
                        itemModelHolder.actionHolder = actionHolder;
                        itemModelHolder.itemModel = itemModel;
                        Logger6.trace();
                        resultValue = itemModelHolder;
                    }
                    else {
                        ErrorReporter3.fail("Required value was null.");
                    }
                    return resultValue;
                }
            case 20:
                {
                    SpeechSession session = this.host.speechRecognition;
                    // Acts only when a speech session exists: its state is disabled first, and
                    // then the session is paused. With a null session nothing happens, but Unit is
                    // still returned.
                    if (session != null) {
                        session.state.setEnabled(false);
                        session.pause();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    KeyboardInputController2 host = this.host;
                    Object instance = NativeAdViewBinder2.instance;
                    Object entries = Services.getRegistry(host.inputServiceAlt).entries;
                    NativeAdViewBinder2 binder = new NativeAdViewBinder2(0);
                    Logger6.trace();
                    return binder;
                }
            case 22:
                // Reads featureEnabledFlag from the host's coroutine scope. The cast passes a null
                // read through as null rather than false.
                return (Boolean) this.host.uiCoroutineScope.getFlag(Flags4.featureEnabledFlag).read();
            case 23:
                {
                    BaseLatinIME service = this.host.inputServiceAlt;
                    // Loads the AI assistant tab settings from the SharedPreferences file named
                    // ai_assistant_tabs_order into a new accessor.
                    SharedPrefsAccessor accessor = new SharedPrefsAccessor();
                    SharedPreferences prefs = (accessor.storage = new SharedPrefsAccessorImpl(service, "ai_assistant_tabs_order")).prefs;
                    String order = prefs.getString("order", null);
                    List list;
                    if (order != null) {
                        // The stored order string goes to StringsKt.m0 with the "," delimiter.
                        // Each returned key is mapped through ColorSpaceMode.fromKey; keys with no
                        // matching feature are dropped, and the rest keep their order.
                        Iterable iterable = (Iterable) StringsKt.m0(order, new String[]{","}, false, 0, 6);
                        ColorSpaceMode companion = AiFeature.companion;
                        ArrayList features = new ArrayList();
                        list = features;
                        for (String key : (Iterable<String>) iterable) {
                            companion.getClass();
                            AiFeature feature = ColorSpaceMode.fromKey(key);
                            if (feature != null) {
                                features.add(feature);
                            }
                        }
                    }
                    else {
                        list = null;
                    }
                    // A missing order key makes tabsOrder dhj.a. An order whose keys all fail to
                    // map gives an empty list instead.
                    accessor.tabsOrder = list == null ? dhj.a : list;
                    // pending_feature is optional. A missing key, or one with no matching feature,
                    // leaves pendingFeature null.
                    String pendingKey = prefs.getString("pending_feature", null);
                    if (pendingKey != null) {
                        AiFeature.companion.getClass();
                        aiFeature = ColorSpaceMode.fromKey(pendingKey);
                        resultValue = aiFeature;
                    }
                    accessor.pendingFeature = aiFeature;
                    // Both flags read false when their keys are absent.
                    accessor.aliceVisible = prefs.getBoolean("alice_visible", false);
                    accessor.sortEnabled = prefs.getBoolean("sort_enabled", false);
                    Logger6.trace();
                    return accessor;
                }
            case 24:
                {
                    AnalyticsSink analytics = this.host.themeProvider;
                    // SettingsHolder receives only the analytics sink.
                    SettingsHolder settingsHolder = new SettingsHolder();
                    settingsHolder.analytics = analytics;
                    Logger6.trace();
                    return settingsHolder;
                }
            case 25:
                return this.host.getMinimizedPanel();
            case 26:
                {
                    KeyboardInputController2 host = this.host;
                    Object instance = ContentSource.instance;
                    SessionComponent sessionComponent = host.uiCoroutineScope;
                    TextCache textCache = host.dialogHelper;
                    MarkerInterface4 component = host.component;
                    AnalyticsSink analytics = host.themeProvider;
                    ViewActionFunction action = new ViewActionFunction((byte) 1);
                    action.view = host;
                    Logger6.trace();
                    ViewState viewState = (ViewState) host.aiAssistantLazy.getValue();
                    ControllerActionCallback callback = new ControllerActionCallback((byte) 5);
                    callback.host = host;
                    Logger6.trace();
                    // ContentSource is filled from the host, from the ViewState returned by
                    // aiAssistantLazy and from a kind-5 callback. Its flag binding pairs
                    // contentFlag with the same kind-1 action that is stored in its action field.
                    ContentSource contentSource = new ContentSource();
                    contentSource.controller = host;
                    contentSource.sessionComponent = sessionComponent;
                    contentSource.textCache = textCache;
                    contentSource.component = component;
                    contentSource.analytics = analytics;
                    contentSource.action = action;
                    contentSource.viewState = viewState;
                    contentSource.callback = callback;
                    contentSource.contentType = new ContentTypeVariant((byte) 7);
                    contentSource.flagBinding = KeyOutlineBinder.bind(sessionComponent, Flags4.contentFlag, action);
                    SuggestFn primaryFn = new SuggestFn((byte) 0);
                    // Each SuggestFn references contentSource, so the three lazies are created
                    // only after its fields are filled. All three share kotlin.LazyThreadSafetyMode.NONE.
                    primaryFn.contentSource = contentSource;
                    Logger6.trace();
                    kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
                    contentSource.primaryLazy = kotlin.LazyKt.lazy(mode, primaryFn);
                    SuggestFn secondaryFn = new SuggestFn((byte) 1);
                    secondaryFn.contentSource = contentSource;
                    Logger6.trace();
                    contentSource.secondaryLazy = kotlin.LazyKt.lazy(mode, secondaryFn);
                    SuggestFn tertiaryFn = new SuggestFn((byte) 2);
                    tertiaryFn.contentSource = contentSource;
                    Logger6.trace();
                    contentSource.tertiaryLazy = kotlin.LazyKt.lazy(mode, tertiaryFn);
                    IntFlag intFlag = Flags4.contentIntFlag;
                    // The content int flag is observed on the scope's flags and wrapped in a
                    // kind-22 CollectFlow, which is stored as flagCollector.
                    FlagValueSource flagSource = sessionComponent.flags.observe(intFlag);
                    CollectFlow collector = new CollectFlow((byte) 22);
                    collector.source = flagSource;
                    Logger6.trace();
                    contentSource.flagCollector = collector;
                    Logger6.trace();
                    return contentSource;
                }
            case 27:
                {
                    KeyboardInputController2 host = this.host;
                    ClipboardState2 clipboard = host.clipboardMonitor;
                    // ChatContext gathers the clipboard monitor, a chat source and an event
                    // tracker built from the host, the service's player event listener, and an
                    // AppCoordinator.
                    ChatSource chatSource = new ChatSource();
                    chatSource.controller = host;
                    Logger6.trace();
                    AnalyticsSink analytics = host.themeProvider;
                    EventTracker eventTracker = new EventTracker();
                    eventTracker.analytics = analytics;
                    Logger6.trace();
                    PlayerEventListener playerListener = Services.getPlayerEventListener(host.inputServiceAlt);
                    CoroutineContextHolder lifecycleScope = Checks.scopeOf(host.getLifecycleRegistry());
                    BlacklistChecker blacklistChecker = host.blacklistChecker;
                    // The coordinator runs on a scope derived from the host lifecycle registry.
                    // Each invoke gives it a fresh ConcurrentHashMap, so separate ChatContexts
                    // never share a cache.
                    AppCoordinator coordinator = new AppCoordinator(0, 0);
                    coordinator.scope = lifecycleScope;
                    coordinator.blacklistChecker = blacklistChecker;
                    coordinator.cache = new ConcurrentHashMap();
                    Logger6.trace();
                    ChatContext chatContext = new ChatContext();
                    chatContext.clipboard = clipboard;
                    chatContext.chatSource = chatSource;
                    chatContext.eventTracker = eventTracker;
                    chatContext.playerListener = playerListener;
                    chatContext.coordinator = coordinator;
                    Logger6.trace();
                    return chatContext;
                }
            case 28:
                // Returns the current view model held by the suggest controller's lazy value.
                return (ViewModelHolder2) this.host.getSuggestController().viewModelLazy.getValue();
            default:
                {
                    KeyboardInputController2 host = this.host;
                    // The result is true only when shouldShowEditorPanel is true and the
                    // stateScope preference reads false. For example, show true with preference
                    // false gives true, show true with preference true gives false, and show false
                    // always gives false.
                    return !host.shouldShowEditorPanel() || ((Boolean) ((PreferenceValue) ((FunctionDelegateHolder) ((KeyboardComponent) host.component).stateScope.valueHolder).state.getValue()).get()).booleanValue() ? false : flag;
                }
        }
    }
}
