/*
 * Runs one of twenty fixed actions against a shared keyboard controller, chosen by a byte fixed at
 * construction and exposed as a Kotlin no-argument function. Some kinds forward to a controller
 * getter or close panels and return Unit. Kinds 3 to 6 compute a Boolean from keyguard state,
 * package flags, preference flows and feature flags. Kinds 8 to 10, 14 to 16, 18 and 19 build a
 * component on first call and store it in a field of the controller, so later calls return the
 * cached instance. The caller assigns the controller field after construction and before calling
 * invoke.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleRegistry;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

import ru.yandex.androidkeyboard.inputmethod.keyboard.KeyboardBackgroundView;
import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView;
import ru.yandex.androidkeyboard.views.keyboard.layout.KeyboardLayout;

/**
 * Dispatches on kind to one of twenty actions on target. Every case reads target, so it must be
 * set before invoke runs.
 */
public final class ScreenComponentProvider2 implements Function0 {
    /**
     * Compared as a signed byte, so only 0 to 19 select a named branch; every negative value
     * reaches the default branch.
     */
    public final byte kind;
    /**
     * Public and non-final, and left null by the constructor. If it is still null, invoke throws
     * NullPointerException in every branch, because each branch dereferences it.
     */
    public KeyboardInputController2 target;

    /**
     * Stores only the selector; the action cannot be changed after construction.
     */
    public ScreenComponentProvider2(byte kind) {
        this.kind = kind;
    }

    /**
     * Returns Object because Function0 is generic: Unit for side-effect kinds, a Boolean for the
     * check kinds, otherwise the built or fetched component.
     */
    @Override
    public final Object invoke() {
        // Read once into a local, so every branch in one call works on the same controller even if
        // the field is reassigned meanwhile.
        KeyboardInputController2 target = this.target;
        // Kinds 0 to 19 are handled here; any other value falls to the default branch.
        switch (kind) {
            // Forwards with the flag false and returns whatever obtainContent produces.
            case 0:
                return target.obtainContent(false);
            case 1:
                // updateLeftButtonMode
                target.updateLeftButtonMode();
                // Kotlin's Unit stands in for a void result, since a Function0 must return a
                // value.
                return Unit.INSTANCE;
            case 2:
                // closeVoiceDialog
                ((VoiceDialog) target.getVoiceDialog()).dismiss();
                // The dialog is dismissed on each call; nothing here checks whether it is showing.
                return Unit.INSTANCE;
            // The holder supplies the service context in first, the payment controller in second,
            // the preference parser in third and the session in fourth. The result is true only
            // when the keyguard is unlocked, the application info has flag bit 1
            // (ApplicationInfo.FLAG_SYSTEM) set, stringAttribute7 is off, stringAttribute6 or the
            // new-user terms flag is on, and the payment result preference is off.
            case 3: {
                ComponentHolder02 componentHolder = target.kaomojiLazy;
                JsonMapParser jsonMapParser = (JsonMapParser) componentHolder.third;
                // The service object from the holder is used only as a Context for system services
                // and package lookups.
                Context componentOwner = (InputMethodService2) componentHolder.first;
                // A locked keyguard returns false at once, without asking the package manager.
                if (!((KeyguardManager) componentOwner.getSystemService("keyguard")).isKeyguardLocked()) {
                    // Filled only inside the try; the catch returns early, so later code always
                    // sees an assigned value.
                    int flags;
                    try {
                        // The package name is read inside the try so that a failure anywhere in
                        // the lookup takes the same logged-false path.
                        String packageName = componentOwner.getPackageName();
                        PackageManager packageManager = componentOwner.getPackageManager();
                        // API 33 and above use the overload taking
                        // PackageFlagsHelper.defaultFlags(); older versions pass 0.
                        flags = (Build.VERSION.SDK_INT >= 33
                                ? packageManager.getApplicationInfo(packageName, PackageFlagsHelper.defaultFlags())
                                : packageManager.getApplicationInfo(componentOwner.getPackageName(), 0)).flags;
                    } catch (Exception e) {
                        // Logged under the tag ApplicationUtils with the exception attached.
                        Log.e("ApplicationUtils", "Can't get application info", e);
                        // A failed lookup is logged and treated as not eligible.
                        return false;
                    }
                    // only for system apps
                    if ((flags & 1) != 0
                            && !(Boolean) ((PreferenceValue) jsonMapParser.stringAttribute7.flow.getValue()).get()
                            && ((Boolean) ((PreferenceValue) jsonMapParser.stringAttribute6.flow.getValue()).get()
                                    || (Boolean) ((SessionComponent) componentHolder.fourth).getFlag(FeatureFlags4.termsDialogForNewUsers).get())
                            && !(Boolean) ((PreferenceValue) ((ReadOnlyStateFlow) ((PaymentSdkController) componentHolder.second).resultCallback).flow.getValue()).get()) {
                        // Reached only when the bit test and all three preference or flag checks
                        // pass, evaluated left to right with short-circuiting.
                        return true;
                    }
                }
                // Covers both a locked keyguard and any failed condition in the chain.
                return false;
            }
            // Worked example: lastShown 1000, interval list [1, 3, 7] and count 0 give 86400000
            // ms. At now 86401000 the difference is exactly 86400000 and the result is false; one
            // millisecond later it is true.
            case 4: {
                // showSuggestPanel
                boolean bl = false;
                // Returns true only when the keyboard may show, nothing suppresses it, and the
                // last show is older than the interval for the current count.
                SyncManager2 syncManager2 = target.aiFlow;
                // Both gates are read before the test, so the suppression preference is fetched
                // even when the keyboard may not show.
                boolean canShow = target.canShowKeyboard();
                boolean suppressed = (Boolean) ((PreferenceValue) ((ReadOnlyStateFlow) ((ComponentScope) target.component).stateHolder.readOnlyFlow).flow.getValue()).get();
                if (canShow && !suppressed) {
                    // Taken once, so the reset and the elapsed-time comparison use the same
                    // instant.
                    long now = System.currentTimeMillis();
                    // The primary holder owns the stored timestamp, the show count and the
                    // coroutine scope used for resets.
                    ScopeStateHolder scopeStateHolder = (ScopeStateHolder) syncManager2.primary;
                    // Read synchronously from the current flow value, so a reset launched on an
                    // earlier call is seen only once it has written back.
                    long lastShown = ((Number) ((PreferenceValue) scopeStateHolder.titleState.flow.getValue()).get()).longValue();
                    Long interval = null;
                    boolean launched = false;
                    // A negative lastShown means nothing is stored yet. A reset is launched with
                    // now, and this call returns false whatever follows.
                    if (lastShown < 0L) {
                        // The reset runs on the holder's scope and dispatcher, and this call does
                        // not wait for it. Mode 0 marks it as the suggest-panel reset.
                        kotlinx.coroutines.BuildersKt.launch$default(scopeStateHolder.scope, scopeStateHolder.dispatcher, null, new ResetAction(scopeStateHolder, now, null, (byte) 0), 2, null);
                        launched = true;
                    }
                    // Used as the index into the interval list, so each further show moves to the
                    // next, usually longer, interval.
                    int intValue = ((Number) ((PreferenceValue) scopeStateHolder.subtitleState.flow.getValue()).get()).intValue();
                    // The secondary supplier provides the interval list in days, read fresh on
                    // every call.
                    List list = (List) ((ActionHandler3) syncManager2.secondary).get();
                    // The count indexes a list of day intervals. Past the end, interval stays null
                    // and this never returns true. Example: list [1, 3, 7] with count 1 gives 3
                    // days = 259200000 ms.
                    if (list.size() - 1 >= intValue) {
                        TimeConstants timeConstants = TimeCalc.Companion;
                        // Days are turned into a duration and then into milliseconds, so each
                        // entry counts as 86400000 ms per day.
                        interval = TimeCalc.toMillis(CoroutineLauncher2.duration(((Number) list.get(intValue)).intValue(), TimeUnitCompat.DAYS));
                    }
                    // Strictly greater, so exactly one interval after lastShown still returns
                    // false.
                    if (!launched && interval != null && now - lastShown > interval) {
                        // Reached only when no reset was launched on this call and an interval
                        // exists for the current count.
                        bl = true;
                    }
                }
                return bl;
            }
            // Unlike kind 4, the feature flag and settings section are checked only after
            // canShowKeyboard passes, and each gate short-circuits the next.
            case 5: {
                boolean bl = false;
                if (target.canShowKeyboard()) {
                    // In this holder the state holder sits in first, the session in second, the
                    // interval list supplier in third and the settings source in fourth.
                    ComponentHolder02 componentHolder = target.promptHolder;
                    // Same schedule as kind 4, gated instead on the reminder flag and the settings
                    // section. It uses the other timestamp and count and reset mode 1.
                    if ((Boolean) ((SessionComponent) componentHolder.second).getFlag(FeatureFlags4.reminderPromptEnabled).get()
                            && ((SettingsSource) ((ValueProvider) componentHolder.fourth).get()).getSnapshot().values.section.enabled) {
                        long now = System.currentTimeMillis();
                        ScopeStateHolder scopeStateHolder = (ScopeStateHolder) componentHolder.first;
                        // Uses the second timestamp, so kinds 4 and 5 keep independent schedules.
                        long lastShown = ((Number) ((PreferenceValue) scopeStateHolder.otherTimestampState.flow.getValue()).get()).longValue();
                        Long interval = null;
                        boolean launched = false;
                        if (lastShown < 0L) {
                            // Mode 1 selects the reset of the second timestamp.
                            kotlinx.coroutines.BuildersKt.launch$default(scopeStateHolder.scope, scopeStateHolder.dispatcher, null, new ResetAction(scopeStateHolder, now, null, (byte) 1), 2, null);
                            launched = true;
                        }
                        // The second count indexes the list from third in the same way as kind 4.
                        int intValue = ((Number) ((PreferenceValue) scopeStateHolder.otherCountState.flow.getValue()).get()).intValue();
                        List list = (List) ((ActionHandler3) componentHolder.third).get();
                        if (list.size() - 1 >= intValue) {
                            TimeConstants timeConstants = TimeCalc.Companion;
                            interval = TimeCalc.toMillis(CoroutineLauncher2.duration(((Number) list.get(intValue)).intValue(), TimeUnitCompat.DAYS));
                        }
                        // Example: with list [2], count 0 gives 172800000 ms; count 1 exceeds the
                        // last index 0, so interval stays null and the result is false.
                        if (!launched && interval != null && now - lastShown > interval) {
                            bl = true;
                        }
                    }
                }
                return bl;
            }
            // Returns true only when every guard passes, at least one AI fix flag is on and the
            // permission-request flag is on. If neither AI fix flag is on, the result is false
            // whatever that flag holds.
            case 6: {
                // hideSuggestPanel
                InputStateSnapshot inputStateSnapshot = (InputStateSnapshot) target.fontLazy.getValue();
                // The same session answers all four feature flag lookups in this branch.
                SessionComponent session = inputStateSnapshot.session;
                // Each guard is checked in order and evaluation stops at the first that fails.
                // Either AI fix panel flag must be on; only then does the permission-request flag
                // decide the result.
                return !((Boolean) session.getFlag(FeatureFlags4.serviceDegradationProtectionAdditional).get()).booleanValue()
                        && !DeviceChecks.isUnsupported()
                        && !((Boolean) inputStateSnapshot.isEnabledCheck.invoke()).booleanValue()
                        && !((Boolean) ((PreferenceValue) ((ReadOnlyStateFlow) ((ComponentScope) inputStateSnapshot.componentHolder).nestedHolder.flagState).flow.getValue()).get()).booleanValue()
                        && ((Boolean) inputStateSnapshot.isAllowedCheck.invoke()).booleanValue()
                        && !((Boolean) ((PreferenceValue) inputStateSnapshot.flagsHolder.stateHolder.flow.getValue()).get()).booleanValue()
                        && (((Boolean) session.getFlag(FeatureFlags4.aiFixButtonInSuggestPanel).get()).booleanValue()
                                || ((Boolean) session.getFlag(FeatureFlags4.aiFixSuggestInSuggestPanel).get()).booleanValue())
                        ? ((Boolean) session.getFlag(FeatureFlags4.aiFixPermissionRequestEnabled).get()).booleanValue() : false;
            }
            // Panels and the clipboard popup are closed before the layout is applied again, so
            // nothing opened against the old configuration stays on screen.
            case 7: {
                // handleConfigurationChange
                target.closeAllPanels();
                target.closeClipboardPopup();
                // The current layout is fetched and passed straight back to applyKeyboardLayout,
                // which re-applies it under the new configuration.
                KeyboardLayout keyboardLayout = target.getKeyboardLayout();
                target.applyKeyboardLayout(keyboardLayout);
                KeyboardBackgroundView backgroundView = target.backgroundView;
                // The theme step is skipped while no background view exists; the earlier steps
                // still run.
                if (backgroundView != null) {
                    backgroundView.applyTheme(target.getAppTheme());
                }
                return Unit.INSTANCE;
            }
            // Wires the session to the theme provider through a config holder and to the
            // controller through a kind-3 view action.
            case 8: {
                HandwritingSession session = target.handwritingSession;
                // Built on the first call and cached on target; later calls return the same
                // instance.
                if (session == null) {
                    AnalyticsSink analyticsSink = target.themeProvider;
                    ConfigHolder14 configHolder14 = new ConfigHolder14();
                    configHolder14.config = analyticsSink;
                    Logger8.init();
                    ViewActionFunction viewActionFunction = new ViewActionFunction((byte) 3);
                    viewActionFunction.view = target;
                    Logger8.init();
                    session = new HandwritingSession();
                    session.configHolder = configHolder14;
                    session.viewAction = viewActionFunction;
                    TaskDispatcher6 taskDispatcher6 = new TaskDispatcher6((byte) 15);
                    taskDispatcher6.payload = session;
                    Logger8.init();
                    // NONE mode uses no locking, so the lazy value must be read from one thread
                    // only, or it may be computed more than once.
                    session.lazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, taskDispatcher6);
                    Logger8.init();
                    // Stored only after every field is set, so a failure partway leaves the field
                    // null and the next call builds again.
                    target.handwritingSession = session;
                }
                return session;
            }
            // The helper is wired to the controller through a kind-18 view action and gets a
            // lazily built overlay of kind 26.
            case 9: {
                // clipboard panel buttons
                AppDataHelper helper = target.overlayPanel;
                // Same build-once pattern: the helper and its lazy overlay are created on first
                // use only.
                if (helper == null) {
                    ViewActionFunction viewActionFunction = new ViewActionFunction((byte) 18);
                    viewActionFunction.view = target;
                    Logger8.init();
                    helper = new AppDataHelper(0);
                    helper.first = viewActionFunction;
                    ThunkFunction overlay = new ThunkFunction((byte) 26);
                    overlay.payload = helper;
                    Logger8.init();
                    // The overlay is created only when the lazy value is first read, not while the
                    // helper is built.
                    helper.second = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, overlay);
                    Logger8.init();
                    target.overlayPanel = helper;
                }
                return helper;
            }
            // Builds the component from a layout button, a kind-19 view action, the voice session
            // manager, the analytics sink, the UI session and the lifecycle registry.
            case 10: {
                ImeComponent imeHolder = target.imeHolder;
                // Built once; later calls return the cached component.
                if (imeHolder == null) {
                    KeyboardLayout keyboardLayout = target.getKeyboardLayout();
                    WeakHashMap weakHashMap = ViewCompatCache.cache;
                    // Looked up by view id in the current keyboard layout, which must hold a
                    // ButtonView under this id for the cast to succeed.
                    ButtonView button = (ButtonView) (View) ViewFinder3.find(keyboardLayout, 2131430975);
                    // The view action keeps a reference to the controller, so the component can
                    // call back into it.
                    ViewActionFunction viewActionFunction = new ViewActionFunction((byte) 19);
                    viewActionFunction.view = target;
                    Logger8.init();
                    Resolver3 resolver3 = target.voiceSessionManager;
                    AnalyticsSink analyticsSink = target.themeProvider;
                    // Wraps the controller so the dependency set reaches it without holding the
                    // controller's full type.
                    ControllerRef controllerRef = new ControllerRef();
                    controllerRef.controller = target;
                    Logger8.init();
                    ImeDependencies imeDependencies = new ImeDependencies();
                    imeDependencies.resolver = resolver3;
                    imeDependencies.analytics = analyticsSink;
                    imeDependencies.controllerRef = controllerRef;
                    Logger8.init();
                    SessionComponent session = target.uiCoroutineScope;
                    LifecycleRegistry lifecycleRegistry = target.getLifecycleRegistry();
                    ImeComponentImpl imeComponentImpl = new ImeComponentImpl();
                    // The local is assigned here but written to the controller only after wiring,
                    // so the controller never sees a half-built component.
                    imeHolder = imeComponentImpl;
                    imeComponentImpl.button = button;
                    imeComponentImpl.viewAction = viewActionFunction;
                    imeComponentImpl.deps = imeDependencies;
                    imeComponentImpl.resolver = resolver3;
                    imeComponentImpl.session = session;
                    imeComponentImpl.lifecycleRegistry = lifecycleRegistry;
                    // Task kinds 0 and 1 fill the two lazy values; both point at the same
                    // component and share the unsynchronized NONE mode.
                    ImeLazyTask firstLazyTask = new ImeLazyTask((byte) 0);
                    firstLazyTask.component = imeComponentImpl;
                    Logger8.init();
                    kotlin.LazyThreadSafetyMode noneMode = kotlin.LazyThreadSafetyMode.NONE;
                    imeComponentImpl.lazyA = kotlin.LazyKt.lazy(noneMode, firstLazyTask);
                    ImeLazyTask secondLazyTask = new ImeLazyTask((byte) 1);
                    secondLazyTask.component = imeComponentImpl;
                    Logger8.init();
                    imeComponentImpl.lazyB = kotlin.LazyKt.lazy(noneMode, secondLazyTask);
                    // Closes the cycle: the dependencies refer back to the component that holds
                    // them.
                    imeDependencies.imeComponent = imeComponentImpl;
                    Logger8.init();
                    // Reached only when construction finished without throwing; otherwise the next
                    // call rebuilds from scratch.
                    target.imeHolder = imeHolder;
                }
                return imeHolder;
            }
            // Forwards to the controller, which decides whether the panel is created or reused.
            case 11:
                // create minimized panel
                return target.getMinimizedPanel();
            // Runs only when a panel presenter exists; the field must hold a
            // SuggestPanelPresenter, or the cast throws ClassCastException.
            case 12: {
                // suggestPanelController
                PanelPresenter suggestPanel = target.suggestPanel;
                if (suggestPanel != null) {
                    SuggestPanelPresenter presenter = (SuggestPanelPresenter) suggestPanel;
                    // Detaches and resets the presenter, then cancels any running animation and
                    // leaves the panel fully opaque.
                    PanelPresenter.detach(presenter);
                    // The reset runs after detaching, so it does not act on a presenter that is
                    // still attached.
                    presenter.resetPanel(true);
                    View panelView = presenter.suggestPanel;
                    // Cancelling first stops a running fade, which would otherwise overwrite the
                    // alpha set on the next line.
                    panelView.animate().cancel();
                    panelView.setAlpha(1.0f);
                }
                return Unit.INSTANCE;
            }
            // Clears any key preview popups currently shown over the keyboard.
            case 13: {
                MainKeyboardView mainKeyboardView = target.mainKeyboardView;
                if (mainKeyboardView != null) {
                    // No-op while the main keyboard view does not exist yet.
                    mainKeyboardView.clearKeyPreviews();
                }
                return Unit.INSTANCE;
            }
            // Uses the flag false in both the lifecycle delegate and the presenter, with a kind-5
            // click listener and a button found in the current layout.
            case 14: {
                KeyboardContentHeightProvider presenter = target.keyboardPresenter;
                // Kinds 14 and 16 build the same presenter type. They differ only in the boolean
                // flag, the button id and the click listener, and cache into separate fields.
                if (presenter == null) {
                    ScopeHandle scope = target.getScope();
                    ActionBridge actionBridge = new ActionBridge((byte) 6, target);
                    AnalyticsSink analyticsSink = target.themeProvider;
                    // The event listener is found from the alternate input service before the
                    // delegate is built.
                    PlayerEventListener eventListener = ComponentLocator.locate(target.inputServiceAlt);
                    LifecycleDelegate lifecycleDelegate = new LifecycleDelegate(scope, actionBridge, analyticsSink, false, eventListener);
                    ScopeHandle presenterScope = target.getScope();
                    KeyboardLayout keyboardLayout = target.getKeyboardLayout();
                    WeakHashMap weakHashMap = ViewCompatCache.cache;
                    ButtonView button = (ButtonView) (View) ViewFinder3.find(keyboardLayout, 2131429956);
                    ClickListener clickListener = new ClickListener((byte) 5);
                    TaskExecutor taskExecutor = target.executor;
                    LifecycleRegistry lifecycleRegistry = target.getLifecycleRegistry();
                    SessionComponent session = target.uiCoroutineScope;
                    KeyboardPresenterImpl presenterImpl;
                    // Stored on the controller right after construction, so the next call returns
                    // this instance.
                    presenter = presenterImpl = new KeyboardPresenterImpl(lifecycleDelegate, presenterScope, button, clickListener, taskExecutor, false, lifecycleRegistry, session);
                    target.keyboardPresenter = presenterImpl;
                }
                return presenter;
            }
            // The handler collects a layout button, the wrapped voice session manager, two dialog
            // callbacks of kinds 8 and 9, the lifecycle flow, a string consumer and the AI
            // assistant model.
            case 15: {
                FullscreenHandler fullscreenHandler = target.fullscreenHandler;
                // Built once; the handler gets its own scope from a new job combined with
                // IoDispatcher.
                if (fullscreenHandler == null) {
                    KeyboardLayout keyboardLayout = target.getKeyboardLayout();
                    WeakHashMap weakHashMap = ViewCompatCache.cache;
                    ButtonView button = (ButtonView) (View) ViewFinder3.find(keyboardLayout, 2131429984);
                    Resolver3 resolver3 = target.voiceSessionManager;
                    // The wrapper is created on each build around the same voice session manager
                    // that other kinds use directly.
                    ResolverWrapper resolverWrapper = new ResolverWrapper(resolver3);
                    DialogCallback dialogCallback = new DialogCallback((byte) 8);
                    dialogCallback.host = target;
                    Logger8.init();
                    LifecycleFlow lifecycleFlow = target.lifecycleFlow;
                    StringConsumer stringConsumer = new StringConsumer((byte) 0);
                    stringConsumer.owner = target;
                    Logger8.init();
                    AiAssistantModel assistantModel = target.getAiAssistantModel();
                    SessionComponent session = target.uiCoroutineScope;
                    LifecycleRegistry lifecycleRegistry = target.getLifecycleRegistry();
                    DialogCallback secondDialogCallback = new DialogCallback((byte) 9);
                    secondDialogCallback.host = target;
                    Logger8.init();
                    DispatcherSet dispatcherSet = DispatcherSet.INSTANCE;
                    IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
                    fullscreenHandler = new FullscreenHandler();
                    fullscreenHandler.buttonView = button;
                    fullscreenHandler.wrapper = resolverWrapper;
                    fullscreenHandler.dialogCallback = dialogCallback;
                    fullscreenHandler.notifier = lifecycleFlow;
                    fullscreenHandler.stringConsumer = stringConsumer;
                    fullscreenHandler.analytics = assistantModel;
                    fullscreenHandler.session = session;
                    fullscreenHandler.dialogCallback2 = secondDialogCallback;
                    // A new parentless Job means cancelling this scope stops only the handler's
                    // own coroutines, and they run on the IO dispatcher.
                    fullscreenHandler.scope = CoroutineScopeKt.CoroutineScope(kotlin.coroutines.e.a(JobKt.Job(null), ioDispatcher));
                    MultiTaskSupplier multiTaskSupplier = new MultiTaskSupplier((byte) 20);
                    multiTaskSupplier.payload = fullscreenHandler;
                    Logger8.init();
                    fullscreenHandler.lazy = LazyFactory7.of(multiTaskSupplier);
                    // Starts empty rather than null.
                    fullscreenHandler.emptyText = "";
                    // Bound after every field is filled, so the action sees a fully populated
                    // handler; the lifecycle registry scopes this binding.
                    KeyOutlineBinder.bind(session, lifecycleRegistry, FeatureFlags4.rewriteAndEmojifyTabModel, new ActionCoroutine(fullscreenHandler, null, (byte) 29));
                    Logger8.init();
                    // Cached last, after the binding is registered.
                    target.fullscreenHandler = fullscreenHandler;
                }
                return fullscreenHandler;
            }
            // A separate field lets both presenter variants exist at once without replacing each
            // other.
            case 16: {
                KeyboardContentHeightProvider presenter = target.keyboardPresenter2;
                // Same construction as kind 14 but with the flag true, cached in
                // keyboardPresenter2.
                if (presenter == null) {
                    ScopeHandle scope = target.getScope();
                    ActionBridge actionBridge = new ActionBridge((byte) 6, target);
                    AnalyticsSink analyticsSink = target.themeProvider;
                    PlayerEventListener eventListener = ComponentLocator.locate(target.inputServiceAlt);
                    LifecycleDelegate lifecycleDelegate = new LifecycleDelegate(scope, actionBridge, analyticsSink, true, eventListener);
                    ScopeHandle presenterScope = target.getScope();
                    KeyboardLayout keyboardLayout = target.getKeyboardLayout();
                    WeakHashMap weakHashMap = ViewCompatCache.cache;
                    ButtonView button = (ButtonView) (View) ViewFinder3.find(keyboardLayout, 2131430809);
                    // Click listener kind 4 here, against kind 5 in the non-flagged variant.
                    ClickListener clickListener = new ClickListener((byte) 4);
                    TaskExecutor taskExecutor = target.executor;
                    LifecycleRegistry lifecycleRegistry = target.getLifecycleRegistry();
                    SessionComponent session = target.uiCoroutineScope;
                    // The assignment expression sets the cache field and the local together.
                    presenter = target.keyboardPresenter2 = new KeyboardPresenterImpl(lifecycleDelegate, presenterScope, button, clickListener, taskExecutor, true, lifecycleRegistry, session);
                }
                return presenter;
            }
            // Forwards to the controller's getter and returns its result as is.
            case 17:
                // stickerController
                return target.getStickerController();
            // Wires a lifecycle from two scopes, an action handler of kind 1, the task executor
            // and an action set built from the analytics sink, a controller link and a kind-20
            // panel action.
            case 18: {
                KeyboardLifecycle keyboardLifecycle = target.keyboardLifecycle;
                // Built once and cached on target for later calls.
                if (keyboardLifecycle == null) {
                    ScopeHandle scope = target.getScope();
                    // A second scope is requested for the action set, apart from the one given to
                    // the lifecycle itself.
                    ScopeHandle actionsScope = target.getScope();
                    AnalyticsSink analyticsSink = target.themeProvider;
                    InputControllerLink controllerLink = new InputControllerLink();
                    controllerLink.controller = target;
                    Logger8.init();
                    PanelAction panelAction = new PanelAction((byte) 20);
                    panelAction.host = target;
                    // Panel settings are read from the app component's lazy value while the
                    // lifecycle is being built.
                    panelAction.settings = (PanelSettings) ComponentLocator.appComponent(target.inputServiceAlt).panelSettingsLazy.getValue();
                    Logger8.init();
                    LifecycleActions lifecycleActions = new LifecycleActions();
                    lifecycleActions.scope = actionsScope;
                    lifecycleActions.analytics = analyticsSink;
                    lifecycleActions.controllerLink = controllerLink;
                    lifecycleActions.panelAction = panelAction;
                    Logger8.init();
                    // The same handler type serves as the interval list supplier in kinds 4 and 5;
                    // here kind 1 binds it to the controller.
                    ActionHandler3 actionHandler = new ActionHandler3((byte) 1);
                    actionHandler.host = target;
                    Logger8.init();
                    TaskExecutor taskExecutor = target.executor;
                    keyboardLifecycle = new KeyboardLifecycle();
                    keyboardLifecycle.scope = scope;
                    keyboardLifecycle.actionHandler = actionHandler;
                    keyboardLifecycle.cardSchedule = lifecycleActions;
                    keyboardLifecycle.executor = taskExecutor;
                    Logger8.init();
                    // The controller keeps this instance, so the settings read above happen only
                    // on the first build.
                    target.keyboardLifecycle = keyboardLifecycle;
                }
                return keyboardLifecycle;
            }
            // Wires the session to the controller through a kind-0 view action and creates its
            // lazy part with a kind-21 supplier.
            case 19: {
                VoiceSessionImpl voiceSession = target.voiceSession;
                // Built once; its lazy part is created here but filled only when first read.
                if (voiceSession == null) {
                    ViewActionFunction viewActionFunction = new ViewActionFunction((byte) 0);
                    viewActionFunction.view = target;
                    Logger8.init();
                    voiceSession = new VoiceSessionImpl((byte) 0);
                    voiceSession.viewAction = viewActionFunction;
                    MultiTaskSupplier multiTaskSupplier = new MultiTaskSupplier((byte) 21);
                    multiTaskSupplier.payload = voiceSession;
                    Logger8.init();
                    // Unsynchronized like the other lazy values here, so first access must stay on
                    // one thread.
                    voiceSession.lazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, multiTaskSupplier);
                    Logger8.init();
                    target.voiceSession = voiceSession;
                }
                return voiceSession;
            }
            // Returns the controller's content height as the result, for negative kinds as well as
            // those above 19.
            default:
                // Any kind outside 0 to 19 lands here.
                return target.getKeyboardContentHeight();
        }
    }
}
