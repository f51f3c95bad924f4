/*
 * Builds one of thirty kinds of objects on demand: the byte given to the constructor picks a
 * switch branch in invoke, and that branch takes what it needs from the AppComponent held in
 * scope, wires it into a new object and returns it as Object. Many branches call getValue on the
 * component's lazy fields, so one invoke can set off the building of others, and the order of
 * those getValue calls fixes the order in which they are built. Several branches also create child
 * coroutine scopes, bind named data stores and launch flows or jobs, so a call does more than
 * allocate. Logger6.mark is called between steps.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.view.inputmethod.InputMethodManager;

import androidx.collection.SimpleArrayMap;
import androidx.lifecycle.LifecycleRegistry;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;

import ru.yandex.androidkeyboard.clipboard.db.KeyboardClipboardDatabase;
import kotlin.LazyKt;

/**
 * Each instance builds one kind of object, chosen by classId in invoke. The scope field must be
 * set before invoke runs, because every branch reads this.scope.
 */
public final class ComponentFactory10 implements Function0<Object> {

    /**
     * Final, so one instance always builds the same kind of object. The switch in invoke reads it
     * once per call.
     */
    public final byte classId;
    /**
     * The constructor does not set this field, so it is assigned after construction. invoke never
     * checks it for null, so an unset value fails with NullPointerException at the first access in
     * whichever branch runs, the default branch included.
     */
    public AppComponent scope;

    /**
     * classId picks the switch branch. Any value outside 0..28, including a negative byte, falls
     * to the default branch and builds an ActionHandler5.
     */
    public ComponentFactory10(byte b) {
        this.classId = b;
    }

    /**
     * Each call builds new objects and repeats the side effects of its branch, such as launching
     * jobs, binding stores or resolving lazies. invoke does not keep the result.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only case 22 reads z. It supplies true when the device is unlocked.
        boolean z = true;
        // This stays null unless case 6 finds an InputMethodManager. If ErrorReporter.fail
        // returns, invoke returns null for that case.
        InputMethodScope inputMethodScope = null;
        // Every case ends in its own return, so no branch falls through into the next. Case 6 is
        // the only branch whose returned value can be null.
        switch (this.classId) {
            case 0:
                AppComponent appComponent = this.scope;
                Preference preference = appComponent.componentScope().layoutPreference;
                LayoutState2 layoutState2 = new LayoutState2();
                layoutState2.config = preference;
                // preference.source is cast to ConfigSource with no type check. A source of any
                // other type throws ClassCastException here, before the loader is built or
                // anything is read.
                ConfigSource configSource = (ConfigSource) preference.source;
                FloatingModeConfigLoader floatingModeConfigLoader = new FloatingModeConfigLoader(configSource, null, (byte) 0);
                kotlin.coroutines.h hVar = kotlin.coroutines.h.a;
                // The result is cast and read on the next lines, so the load has finished before
                // any field of layoutState2 is filled.
                LayoutConfig layoutConfig = (LayoutConfig) SharedUtils2.runBlockingInternal(hVar, floatingModeConfigLoader);
                // firstX and firstY use -1 to mark a missing position. The float comparison below
                // is exact, so only a stored -1.0 counts. A value such as -0.999 is kept as a real
                // coordinate.
                float f = layoutConfig.firstX;
                float f2 = layoutConfig.firstY;
                // dimensions starts as UNSET and is reused for the second offset. The first
                // offset's ternary never writes to it, and it is reassigned only when the second
                // pair is not both -1, so the first choice cannot leak into the second.
                Dimensions dimensions = Dimensions.UNSET;
                // A stored position counts as unset only when both X and Y are -1. For example,
                // (-1, -1) gives Dimensions.UNSET, but (-1, 40) gives Dimensions(-1, 40).
                ErrorNotifier errorNotifierWrapNullable = ApplicationUtils.wrapNullable((f == -1.0f && f2 == -1.0f) ? dimensions : new Dimensions(f, f2));
                layoutState2.firstOffsetState = errorNotifierWrapNullable;
                // firstOffset is built over the same holder as firstOffsetState, so both expose
                // one value.
                layoutState2.firstOffset = new ReadOnlyStateFlow(errorNotifierWrapNullable);
                float f3 = layoutConfig.secondX;
                float f4 = layoutConfig.secondY;
                // This follows the same rule as the first offset. A stored (200, -1) gives
                // Dimensions(200, -1), while (-1, -1) leaves dimensions as UNSET.
                if (f3 != -1.0f || f4 != -1.0f) {
                    dimensions = new Dimensions(f3, f4);
                }
                ErrorNotifier errorNotifierWrapNullable2 = ApplicationUtils.wrapNullable(dimensions);
                layoutState2.secondOffsetState = errorNotifierWrapNullable2;
                // secondOffset wraps the same holder as secondOffsetState, matching the pairing
                // used for the first offset.
                layoutState2.secondOffset = new ReadOnlyStateFlow(errorNotifierWrapNullable2);
                // Sizes are copied as stored, with no -1 check, unlike the offsets above.
                layoutState2.firstSize = new IntSize(layoutConfig.firstWidth, layoutConfig.firstHeight);
                layoutState2.secondSize = new IntSize(layoutConfig.secondWidth, layoutConfig.secondHeight);
                Logger6.mark();
                return layoutState2;
            case 1:
                // SDK_INT 31 is Android 12. atLeastS is fixed when this object is built.
                boolean z2 = Build.VERSION.SDK_INT >= 31;
                // flagSource.value is read once, here. If flagSource.value is later reassigned,
                // featureFlags5.flagValue keeps the reference taken now.
                FlagSource flagSource = this.scope.flagSource;
                FeatureFlags5 featureFlags5 = new FeatureFlags5();
                featureFlags5.atLeastS = z2;
                featureFlags5.flagValue = flagSource.value;
                Logger6.mark();
                return featureFlags5;
            case 2:
                CoroutineLauncher2 coroutineLauncher2L = this.scope.launcher();
                Settings4 settings4 = this.scope.settings;
                // Case 2 only wires two references into ServiceHolder3. It creates no scope, store
                // or job.
                ServiceHolder3 serviceHolder3 = new ServiceHolder3();
                serviceHolder3.launcher = coroutineLauncher2L;
                serviceHolder3.settings = settings4;
                Logger6.mark();
                return serviceHolder3;
            case 3:
                CoroutineLauncher2 coroutineLauncher2L2 = this.scope.launcher();
                AppInfo appInfo = this.scope.appInfo;
                CounterState counterState = new CounterState();
                counterState.launcher = coroutineLauncher2L2;
                // counterState.scope is the appInfo scope itself, not a child of it as in cases 9,
                // 10 and 16, so it shares that scope's lifetime.
                counterState.scope = TypefaceLoader.scopeOf(appInfo);
                // The counter starts at 0.
                counterState.counter = ApplicationUtils.wrapNullable(0L);
                Logger6.mark();
                return counterState;
            case 4:
                InputConfig inputConfig = this.scope.componentScope().inputConfig;
                SessionComponent sessionComponentA = this.scope.session();
                // inputStateLazy is resolved now, so building ComposeState also forces InputState.
                InputState inputState = (InputState) this.scope.inputStateLazy.getValue();
                ComposeState composeState = new ComposeState();
                composeState.inputConfig = inputConfig;
                composeState.session = sessionComponentA;
                composeState.inputState = inputState;
                Logger6.mark();
                return composeState;
            case 5:
                CoroutineLauncher2 coroutineLauncher2L3 = this.scope.launcher();
                Context context = this.scope.context;
                // AdResponseHandler carries only the application context and a value derived from
                // the installed input-method list. Callers reach it as
                // inputMethodState.inputMethods.
                AdResponseHandler adResponseHandler = new AdResponseHandler();
                // The application context serves both as the stored primary and for the service
                // lookup.
                Context applicationContext = context.getApplicationContext();
                adResponseHandler.primary = applicationContext;
                List inputMethodList;
                // Any exception from the lookup, including the null-service case below, yields an
                // empty list, so this branch does not throw.
                try {
                    // getSystemService(Class) is the typed service lookup on Context. It returns
                    // null when no matching service is available, and the check below turns that
                    // into an exception.
                    Object systemService = applicationContext.getSystemService(InputMethodManager.class);
                    if (systemService == null) {
                        // This message never leaves the branch, because the catch below replaces
                        // it with an empty list.
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // getInputMethodList lists every input method installed on the device, whether
                    // or not it is enabled.
                    inputMethodList = ((InputMethodManager) systemService).getInputMethodList();
                } catch (Exception unused) {
                    // With an empty list, fromInputMethods runs on the same path as after a
                    // successful lookup, so the fallback is built either way.
                    inputMethodList = EmptyList.INSTANCE;
                }
                adResponseHandler.fallback = AdResponseHandler.fromInputMethods(inputMethodList);
                Logger6.mark();
                // This branch builds a fresh InputMethodState on every call. Case 6 reads its
                // InputMethodState from inputMethodStateLazy instead of building one.
                InputMethodState inputMethodState = new InputMethodState();
                inputMethodState.launcher = coroutineLauncher2L3;
                inputMethodState.inputMethods = adResponseHandler;
                Logger6.mark();
                return inputMethodState;
            case 6:
                Context context2 = this.scope.context;
                AppContextHolder appContextHolder = new AppContextHolder();
                // appContextHolder keeps context2 as given. appContextWrapper and
                // resourceProvider3 below keep its application context instead.
                appContextHolder.context = context2;
                Logger6.mark();
                // This looks up the service on context2 itself, while case 5 uses the application
                // context.
                Object systemService2 = context2.getSystemService(InputMethodManager.class);
                // Without an InputMethodManager, none of the checker, dependencies or scope
                // objects are built.
                if (systemService2 != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) systemService2;
                    // The checker receives context2 itself and the manager found above. Because it
                    // is built only inside this non-null branch, it is never given a null manager.
                    InputMethodChecker inputMethodChecker = new InputMethodChecker(context2, inputMethodManager);
                    InputMethodConfig inputMethodConfig = this.scope.inputMethodConfig;
                    AppContextWrapper appContextWrapper = new AppContextWrapper();
                    appContextWrapper.context = context2.getApplicationContext();
                    Logger6.mark();
                    ResourceProvider3 resourceProvider3 = new ResourceProvider3((byte) 0);
                    resourceProvider3.context = context2.getApplicationContext();
                    Logger6.mark();
                    // dependencies holds both contexts: context2 directly, and the application
                    // context through contextWrapper and resources. It also holds the
                    // inputMethodConfig taken from the component.
                    Dependencies dependencies = new Dependencies((byte) 15);
                    dependencies.context = context2;
                    dependencies.config = inputMethodConfig;
                    dependencies.contextWrapper = appContextWrapper;
                    dependencies.resources = resourceProvider3;
                    DependencyFactory dependencyFactory = new DependencyFactory((byte) 7);
                    dependencyFactory.dependencies = dependencies;
                    Logger6.mark();
                    // dependencies holds a lazy whose factory points back to dependencies. Every
                    // other field is assigned before the lazy is stored.
                    dependencies.lazyValue = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, dependencyFactory);
                    Logger6.mark();
                    // InputMethodState comes from the scope's lazy, so it is shared rather than
                    // built again here.
                    InputMethodState inputMethodState2 = (InputMethodState) this.scope.inputMethodStateLazy.getValue();
                    inputMethodScope = new InputMethodScope();
                    inputMethodScope.dependencies = dependencies;
                    inputMethodScope.contextHolder = appContextHolder;
                    inputMethodScope.checker = inputMethodChecker;
                    inputMethodScope.state = inputMethodState2;
                    Logger6.mark();
                } else {
                    ErrorReporter3.fail("Required value was null.");
                }
                return inputMethodScope;
            case 7:
                // StateHolder10 receives whatever inputMethodScopeLazy holds.
                InputMethodScope inputMethodScope2 = (InputMethodScope) this.scope.inputMethodScopeLazy.getValue();
                StateHolder10 stateHolder10 = new StateHolder10();
                stateHolder10.scope = inputMethodScope2;
                Logger6.mark();
                return stateHolder10;
            case 8:
                SettingsCache settingsCacheK = this.scope.settingsCache();
                ConfigHolder12 configHolder12 = new ConfigHolder12();
                configHolder12.settingsCache = settingsCacheK;
                Logger6.mark();
                return configHolder12;
            case 9:
                Object educationProperties = EducationState.delegatedProperties;
                Context context3 = this.scope.context;
                AppInfo appInfo2 = this.scope.appInfo;
                ConfigHolder12 configHolder122 = this.scope.configHolder();
                FlingAnimationBridge flingAnimationBridgeO = this.scope.animationBridge();
                EducationState educationState = new EducationState();
                ScopeHandle scopeHandle = TypefaceLoader.scopeOf(appInfo2);
                DispatcherRegistry dispatcherRegistry = DispatcherRegistry.INSTANCE;
                IoDispatcher ioDispatcher = IoDispatcher.IO;
                // The data store below gets a further child of this scope, not childScope itself.
                ChildScope childScope = CoroutineHelpers.childScope(scopeHandle, ioDispatcher);
                educationState.scope = childScope;
                // These key strings identify stored values, so changing one reads a separate
                // entry.
                educationState.swipeFinishedKey = new EmitKey("swipe_is_finished");
                educationState.voiceFinishedKey = new EmitKey("voice_is_finished");
                // The store is built from the inside out: first a data store named "education" in
                // a child of childScope on IO, then BaseOption2.withScope with appInfo2 and the
                // remaining arguments as passed, then the config from configHolder122, and last
                // the binding to the application context.
                educationState.store = ExperimentRegistry.bind(ExperimentRegistry.withConfig(BaseOption2.withScope(ChromeUtils.dataStore("education", flingAnimationBridgeO, null, CoroutineHelpers.childScope(childScope, ioDispatcher), 4), appInfo2, null, null, 14), configHolder122), context3.getApplicationContext());
                // state holds null until the store first emits. Repeated equal snapshots are
                // dropped, and reading happens on IO.
                educationState.state = kotlinx.coroutines.flow.FlowKt.stateIn(kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(((ExtraSet) educationState.store.getValue(educationState, EducationState.delegatedProperties[0])).getData()), ioDispatcher), childScope, SharingPolicies.DEFAULT, null);
                // The two EducationAction objects differ only in the byte passed to their
                // constructors. Both point at the same educationState.
                EducationAction educationAction = new EducationAction((byte) 0);
                educationAction.state = educationState;
                Logger6.mark();
                kotlin.LazyThreadSafetyMode lazyMode = kotlin.LazyThreadSafetyMode.NONE;
                // Both lazies capture educationState and are not evaluated here.
                educationState.primaryLazy = LazyFactory.lazyWithMode(lazyMode, educationAction);
                EducationAction educationAction2 = new EducationAction((byte) 1);
                educationAction2.state = educationState;
                Logger6.mark();
                educationState.secondaryLazy = LazyFactory.lazyWithMode(lazyMode, educationAction2);
                Logger6.mark();
                return educationState;
            case 10:
                // The cast throws ClassCastException if the application context is not an
                // Application. The same application object is then stored on sessionTask and used
                // for the unlock check.
                Application application = (Application) this.scope.context.getApplicationContext();
                AppInfo appInfo3 = this.scope.appInfo;
                SessionComponent sessionComponentA2 = this.scope.session();
                CoroutineLauncher2 coroutineLauncher2L4 = this.scope.launcher();
                HostWrapper3 hostWrapper3 = this.scope.host;
                // lockStateLazy is resolved now, so building the session task also forces the
                // lock-state provider.
                LockStateProvider lockStateProvider = (LockStateProvider) this.scope.lockStateLazy.getValue();
                SessionTask sessionTask = new SessionTask();
                sessionTask.application = application;
                sessionTask.session = sessionComponentA2;
                sessionTask.launcher = coroutineLauncher2L4;
                sessionTask.host = hostWrapper3;
                sessionTask.lockState = lockStateProvider;
                ScopeHandle scopeHandle2 = TypefaceLoader.scopeOf(appInfo3);
                DispatcherRegistry dispatcherRegistry2 = DispatcherRegistry.INSTANCE;
                IoDispatcher ioDispatcher2 = IoDispatcher.IO;
                ChildScope childScope2 = CoroutineHelpers.childScope(scopeHandle2, ioDispatcher2);
                sessionTask.scope = childScope2;
                sessionTask.defaults = SessionDefaults.INITIAL;
                WindowInsetsListener windowInsetsListener = new WindowInsetsListener((byte) 29);
                windowInsetsListener.target = sessionTask;
                windowInsetsListener.appInfo = appInfo3;
                Logger6.mark();
                // The lazy captures sessionTask and appInfo3, and is not evaluated here.
                sessionTask.lazyValue = LazyFactory.lazy(windowInsetsListener);
                // items starts empty, and defaults starts at SessionDefaults.INITIAL.
                sessionTask.items = ApplicationUtils.wrapNullable(EmptyList.INSTANCE);
                // The unlock check runs once, here, and its result is not kept. When the device is
                // unlocked, the session starts before invoke returns.
                if ((TypefaceLoader.isUnlocked(application) ? UnlockState.UNLOCKED : UnlockState.LOCKED) == UnlockState.UNLOCKED) {
                    // The enum round trip above reduces to isUnlocked(application). When it is
                    // true, the session starts here; when it is false, control goes to the else
                    // branch. start is called only after every field of sessionTask is set.
                    sessionTask.start();
                } else {
                    // Start the session once the user unlocks the device
                    UnlockChecker unlockChecker = new UnlockChecker();
                    unlockChecker.context = application.getApplicationContext();
                    Logger6.mark();
                    // The wait is launched in childScope2, so it ends when that scope is
                    // cancelled.
                    Launcher2.launchIn(kotlinx.coroutines.flow.FlowKt.flowOn(ApplicationUtils.onEachValue(FlowBuilders.flow(new SessionWork(unlockChecker, null, (byte) 1)), new SessionHandler(sessionTask, null, (byte) 8)), ioDispatcher2), childScope2);
                }
                Logger6.mark();
                return sessionTask;
            case 11:
                SearchConfig searchConfigF = this.scope.searchConfig();
                // settingsStateFactory holds the whole component rather than a value read from it
                // now.
                SettingsStateFactory settingsStateFactory = new SettingsStateFactory((byte) 25);
                settingsStateFactory.component = this.scope;
                Logger6.mark();
                SharedHandle sharedHandle = new SharedHandle();
                sharedHandle.store = searchConfigF;
                sharedHandle.keyProvider = settingsStateFactory;
                Logger6.mark();
                return sharedHandle;
            case 12:
                Context context4 = this.scope.context;
                AppInfo appInfo4 = this.scope.appInfo;
                FlagOwner flagOwnerM = this.scope.flagOwner();
                ClipboardSettings2 clipboardSettings2 = this.scope.clipboardSettings();
                SessionComponent sessionComponentA3 = this.scope.session();
                ViewportWrapper viewportWrapper = new ViewportWrapper(0);
                ImageSearchListener imageSearchListener = new ImageSearchListener((byte) 20);
                imageSearchListener.context = context4;
                // entries and lock are created for each listener, so listeners built by separate
                // calls share neither the map nor the lock object.
                imageSearchListener.entries = new LinkedHashMap();
                imageSearchListener.lock = new Object();
                Logger6.mark();
                viewportWrapper.target = imageSearchListener;
                Logger6.mark();
                AppSessionDependencies appSessionDependencies = new AppSessionDependencies();
                appSessionDependencies.appInfo = appInfo4;
                appSessionDependencies.flagOwner = flagOwnerM;
                appSessionDependencies.clipboardSettings = clipboardSettings2;
                appSessionDependencies.viewport = viewportWrapper;
                appSessionDependencies.pending = new LazyInitializer();
                appSessionDependencies.counter = new AtomicLong();
                // lastTimestamp starts at -1L and counter starts at 0.
                appSessionDependencies.lastTimestamp = -1L;
                BooleanFlag booleanFlag = FeatureFlags4.SESSION_DEPENDENCIES;
                // observe(booleanFlag) gives a flow of the SESSION_DEPENDENCIES flag from the
                // session's experiments. sessionFlowBuilder wraps that flow as the source that
                // state is built from.
                Flow2 flow2 = sessionComponentA3.experiments.observe(booleanFlag);
                SessionFlowBuilder sessionFlowBuilder = new SessionFlowBuilder((byte) 0);
                sessionFlowBuilder.source = flow2;
                Logger6.mark();
                // state starts with the flag's default value, so readers get a value before the
                // experiments flow emits.
                appSessionDependencies.state = kotlinx.coroutines.flow.FlowKt.stateIn(sessionFlowBuilder, TypefaceLoader.scopeOf(appInfo4), SharingPolicies.DEFAULT, sessionComponentA3.flag(booleanFlag).defaultValue());
                // ResetCoroutine runs for every value state publishes. It runs in the app-wide
                // scope, not a child scope.
                Flow2 flowS = ApplicationUtils.onEachValue(appSessionDependencies.state, new ResetCoroutine(appSessionDependencies, null, (byte) 0));
                // The Job that launchIn returns is not kept, so nothing in this branch can cancel
                // the collection. Its lifetime is tied to the appInfo4 scope.
                Launcher2.launchIn(flowS, TypefaceLoader.scopeOf(appInfo4));
                Logger6.mark();
                return appSessionDependencies;
            case 13:
                Object assistantProperties = AiAssistantState.delegatedProperties;
                Context context5 = this.scope.context;
                AppInfo appInfo5 = this.scope.appInfo;
                FlingAnimationBridge flingAnimationBridgeO2 = this.scope.animationBridge();
                ConfigHolder12 configHolder123 = this.scope.configHolder();
                AiAssistantState aiAssistantState = new AiAssistantState();
                aiAssistantState.finishedKey = new EmitKey("ai_assistant_congratulation_tutorial_finished");
                ScopeHandle scopeHandle3 = TypefaceLoader.scopeOf(appInfo5);
                DispatcherRegistry dispatcherRegistry3 = DispatcherRegistry.INSTANCE;
                // Unlike cases 9, 14, 16, 18 and 26, this store skips BaseOption2.withScope. The
                // data store goes straight into withConfig.
                aiAssistantState.store = ExperimentRegistry.bind(ExperimentRegistry.withConfig(ChromeUtils.dataStore("ai_assistant_congratulation", flingAnimationBridgeO2, null, CoroutineHelpers.childScope(scopeHandle3, IoDispatcher.IO), 4), configHolder123), context5.getApplicationContext());
                // The raw data flow goes into command with no deduplication, flowOn or stateIn.
                // aiAssistantState.command is the only place it is kept.
                Flow2 flowData2 = ((ExtraSet) aiAssistantState.store.getValue(aiAssistantState, AiAssistantState.delegatedProperties[0])).getData();
                Command command = new Command((byte) 5);
                command.flow = flowData2;
                command.owner = aiAssistantState;
                Logger6.mark();
                aiAssistantState.command = command;
                Logger6.mark();
                return aiAssistantState;
            case 14:
                Object experimentProperties = ExperimentsModel.delegatedProperties;
                Context context6 = this.scope.context;
                AppInfo appInfo6 = this.scope.appInfo;
                ConfigHolder12 configHolder124 = this.scope.configHolder();
                FlingAnimationBridge flingAnimationBridgeO3 = this.scope.animationBridge();
                // Here the dispatcher is this.scope.dispatcher rather than IoDispatcher.IO. It is
                // used for both child scopes, both stores and every flowOn in this branch.
                IoDispatcher ioDispatcher3 = this.scope.dispatcher;
                ExperimentsModel experimentsModel = new ExperimentsModel();
                experimentsModel.dispatcher = ioDispatcher3;
                Context applicationContext2 = context6.getApplicationContext();
                // Both stores and both stateIn flows below are given childScope3.
                ChildScope childScope3 = CoroutineHelpers.childScope(TypefaceLoader.scopeOf(appInfo6), ioDispatcher3);
                experimentsModel.scope = childScope3;
                // The two stores use different names but share a scope, a dispatcher and a config.
                DataStoreDelegate store = ExperimentRegistry.bind(ExperimentRegistry.withConfig(BaseOption2.withScope(ChromeUtils.dataStore("abt", flingAnimationBridgeO3, null, childScope3, 4), appInfo6, ioDispatcher3, null, 12), configHolder124), applicationContext2);
                experimentsModel.store = store;
                DataStoreDelegate debugStore = ExperimentRegistry.bind(ExperimentRegistry.withConfig(BaseOption2.withScope(ChromeUtils.dataStore("abt_debug", flingAnimationBridgeO3, null, childScope3, 4), appInfo6, ioDispatcher3, null, 12), configHolder124), applicationContext2);
                experimentsModel.debugStore = debugStore;
                PropertyRef[] properties = ExperimentsModel.delegatedProperties;
                // properties[0] belongs to store and properties[1] to debugStore. An index must
                // match the store it is read from.
                Flow2 flow22 = kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(((ExtraSet) store.getValue(experimentsModel, properties[0])).getData()), ioDispatcher3);
                StartPolicy startPolicy = SharingPolicies.DEFAULT;
                // state and debugState hold null until their stores first emit.
                experimentsModel.state = kotlinx.coroutines.flow.FlowKt.stateIn(flow22, childScope3, startPolicy, null);
                experimentsModel.debugState = kotlinx.coroutines.flow.FlowKt.stateIn(kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(((ExtraSet) debugStore.getValue(experimentsModel, properties[1])).getData()), ioDispatcher3), childScope3, startPolicy, null);
                experimentsModel.pending = new LazyInitializer();
                // There is one map per value type: boolean, int, long, double and string.
                experimentsModel.booleanValues = new SimpleArrayMap(0);
                experimentsModel.intValues = new SimpleArrayMap(0);
                experimentsModel.longValues = new SimpleArrayMap(0);
                experimentsModel.doubleValues = new SimpleArrayMap(0);
                experimentsModel.stringValues = new SimpleArrayMap(0);
                experimentsModel.lastEditedFlagKey = new EmitKey("last_debug_edited_flag_name");
                // This read has no dedup step; command2's output is deduplicated on the next lines
                // instead.
                Flow2 flow23 = kotlinx.coroutines.flow.FlowKt.flowOn(((ExtraSet) debugStore.getValue(experimentsModel, properties[1])).getData(), ioDispatcher3);
                Command command2 = new Command((byte) 2);
                command2.flow = flow23;
                command2.owner = experimentsModel;
                Logger6.mark();
                // command2 itself is the flow deduplicated here. Equal consecutive values it emits
                // reach updates only once; for example, emissions A, A, B pass on as A, B.
                Flow2 flow24 = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(command2);
                Logger6.mark();
                // This is the only branch in this file that constructs a SessionComponent. The
                // other branches obtain one through this.scope.session().
                SessionComponent sessionComponent = new SessionComponent();
                sessionComponent.experiments = experimentsModel;
                // sessionComponent gets its own child scope, a sibling of experimentsModel's
                // childScope3.
                ChildScope childScope4 = CoroutineHelpers.childScope(TypefaceLoader.scopeOf(appInfo6), ioDispatcher3);
                sessionComponent.scope = childScope4;
                // One experimentsModel serves as experiments, flag source and overrides.
                sessionComponent.flagSource = experimentsModel;
                sessionComponent.overrides = experimentsModel;
                sessionComponent.pending = new LazyInitializer();
                // There are five flag maps, one per value type, matching the five value maps on
                // experimentsModel. Each starts empty.
                sessionComponent.booleanFlags = new SimpleArrayMap(0);
                sessionComponent.intFlags = new SimpleArrayMap(0);
                sessionComponent.longFlags = new SimpleArrayMap(0);
                sessionComponent.doubleFlags = new SimpleArrayMap(0);
                sessionComponent.stringFlags = new SimpleArrayMap(0);
                // updates is flow24, the deduplicated output of command2 over the debug store.
                sessionComponent.updates = flow24;
                // The sync job receives sessionComponent. It must stay the last step so the job
                // sees every field already set.
                Launchers.launch(childScope4, null, null, new ExperimentSync(sessionComponent, null, (byte) 0), 3);
                Logger6.mark();
                return sessionComponent;
            case 15:
                Object inputStateProperties = InputState.delegatedProperties;
                // componentScope() is called three times in this branch, once each for
                // inputConfig, inputModeHolder and jsonParser.
                InputConfig inputConfig2 = this.scope.componentScope().inputConfig;
                InputModeHolder inputModeHolder = this.scope.componentScope().inputModeHolder;
                SessionComponent sessionComponentA4 = this.scope.session();
                JsonMapParser jsonMapParser = this.scope.componentScope().jsonParser;
                CoroutineLauncher2 coroutineLauncher2L5 = this.scope.launcher();
                // Unlike case 4, which reads InputState from inputStateLazy, this branch builds a
                // new InputState and resolves no lazy.
                InputState inputState2 = new InputState();
                inputState2.inputConfig = inputConfig2;
                inputState2.inputModeHolder = inputModeHolder;
                inputState2.session = sessionComponentA4;
                inputState2.parser = jsonMapParser;
                inputState2.launcher = coroutineLauncher2L5;
                Logger6.mark();
                return inputState2;
            case 16:
                Object holderProperties = DataStoreHolder2.delegatedProperties;
                Context context7 = this.scope.context;
                AppInfo appInfo7 = this.scope.appInfo;
                ConfigHolder12 configHolder125 = this.scope.configHolder();
                FlingAnimationBridge bridge = this.scope.animationBridge();
                DataStoreHolder2 holder = new DataStoreHolder2();
                ScopeHandle scopeHandle4 = TypefaceLoader.scopeOf(appInfo7);
                DispatcherRegistry dispatcherRegistry4 = DispatcherRegistry.INSTANCE;
                IoDispatcher ioDispatcher4 = IoDispatcher.IO;
                ChildScope childScope5 = CoroutineHelpers.childScope(scopeHandle4, ioDispatcher4);
                holder.scope = childScope5;
                holder.inputKey = new EmitKey("was_ai_app_input");
                // The store is given childScope5 itself, while case 9 gives its store a further
                // child of its state scope.
                holder.store = ExperimentRegistry.bind(ExperimentRegistry.withConfig(BaseOption2.withScope(ChromeUtils.dataStore("ai_app_input_detector", bridge, null, childScope5, 4), appInfo7, null, null, 14), configHolder125), context7.getApplicationContext());
                // As in case 9, state starts as null, drops repeated equal snapshots and reads on
                // IO, and it is shared in childScope5.
                holder.state = kotlinx.coroutines.flow.FlowKt.stateIn(kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(((ExtraSet) holder.store.getValue(holder, DataStoreHolder2.delegatedProperties[0])).getData()), ioDispatcher4), childScope5, SharingPolicies.DEFAULT, null);
                LazyActionRunner lazyActionRunner = new LazyActionRunner((byte) 19);
                lazyActionRunner.holder = holder;
                Logger6.mark();
                // The lazy is stored only after store and state are set.
                holder.lazyValue = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, lazyActionRunner);
                Logger6.mark();
                CoroutineLauncher2 coroutineLauncher2L6 = this.scope.launcher();
                SessionComponent sessionComponentA5 = this.scope.session();
                // invoke returns this controller, not holder, so callers reach holder and its
                // store through aiAppInputController.holder.
                AiAppInputController aiAppInputController = new AiAppInputController();
                aiAppInputController.holder = holder;
                aiAppInputController.launcher = coroutineLauncher2L6;
                // items starts as an empty list.
                aiAppInputController.items = EmptyList.INSTANCE;
                // The controller is tied to appInfo7.lifecycle and the AI_APP_INPUT flag through
                // observeFlag.
                KeyOutlineBinder.observeFlag(sessionComponentA5, appInfo7.lifecycle, FeatureFlags4.AI_APP_INPUT, new SuspendBlock2(aiAppInputController, null, (byte) 4));
                Logger6.mark();
                return aiAppInputController;
            case 17:
                Context context8 = this.scope.context;
                MainHandlerHolder mainHandlerHolder = new MainHandlerHolder();
                // The holder keeps the application context, not this.scope.context as given.
                mainHandlerHolder.context = context8.getApplicationContext();
                Looper mainLooper = Looper.getMainLooper();
                // A Handler on the main looper runs posted work on the main thread, whichever
                // thread posts it.
                mainHandlerHolder.handler = new Handler(mainLooper);
                // The poster gets the holder, and two lines later the holder gets the poster, so
                // the two objects refer to each other.
                MainThreadPoster2 mainThreadPoster2 = new MainThreadPoster2((byte) 9);
                mainThreadPoster2.holder = mainHandlerHolder;
                Logger6.mark();
                mainHandlerHolder.poster = mainThreadPoster2;
                // running starts false and counter starts at 0.
                mainHandlerHolder.running = new AtomicBoolean(false);
                mainHandlerHolder.counter = new AtomicInteger(0);
                Logger6.mark();
                return mainHandlerHolder;
            case 18:
                Object promoProperties = AliceChatPromo.delegatedProperties;
                Context context9 = this.scope.context;
                AppInfo appInfo8 = this.scope.appInfo;
                FlingAnimationBridge bridge2 = this.scope.animationBridge();
                ConfigHolder12 configHolder126 = this.scope.configHolder();
                ScopeHandle scopeHandle5 = TypefaceLoader.scopeOf(appInfo8);
                AliceChatPromo aliceChatPromo = new AliceChatPromo();
                // scope is the app scope itself, while the store and promoState each use their own
                // child scopes.
                aliceChatPromo.scope = scopeHandle5;
                aliceChatPromo.entryPromoKey = new EmitKey("was_alice_chat_entry_promo_shown");
                EmitKey emitKey = new EmitKey("alice_chat_icon_promo_completed");
                aliceChatPromo.iconPromoKey = emitKey;
                // scopeHandle6 comes from a second scopeOf(appInfo8) call, and the store lives in
                // a child of it on IO. The promoState pipeline below creates two more children of
                // scopeHandle5: one shares the data flow and the other combines it with the key.
                ScopeHandle scopeHandle6 = TypefaceLoader.scopeOf(appInfo8);
                DispatcherRegistry dispatcherRegistry5 = DispatcherRegistry.INSTANCE;
                IoDispatcher ioDispatcher5 = IoDispatcher.IO;
                // As in case 14, withScope gets an explicit dispatcher and 12 as its last
                // argument. Here the dispatcher is IoDispatcher.IO rather than the component's
                // dispatcher.
                aliceChatPromo.store = ExperimentRegistry.bind(ExperimentRegistry.withConfig(BaseOption2.withScope(ChromeUtils.dataStore("alice_chat_promo", bridge2, null, CoroutineHelpers.childScope(scopeHandle6, ioDispatcher5), 4), appInfo8, ioDispatcher5, null, 12), configHolder126), context9.getApplicationContext());
                // Only iconPromoKey (emitKey) is combined here, passed with Boolean.FALSE.
                // entryPromoKey is not part of promoState.
                aliceChatPromo.promoState = PreferenceFlows.combineWithKey(PreferenceFlows.shareIn(((ExtraSet) aliceChatPromo.store.getValue(aliceChatPromo, AliceChatPromo.delegatedProperties[0])).getData(), CoroutineHelpers.childScope(scopeHandle5, ioDispatcher5), ioDispatcher5), emitKey, Boolean.FALSE, CoroutineHelpers.childScope(scopeHandle5, ioDispatcher5), ioDispatcher5);
                Logger6.mark();
                return aliceChatPromo;
            case 19:
                // The service is looked up on this.scope.context as given, not on its application
                // context, and the result may be null.
                PowerManager powerManager = this.scope.context.getSystemService(PowerManager.class);
                CoroutineLauncher2 coroutineLauncher2L7 = this.scope.launcher();
                IoDispatcher ioDispatcher6 = this.scope.dispatcher;
                ComponentScope componentScopeN = this.scope.componentScope();
                PowerState powerState = new PowerState();
                powerState.powerManager = powerManager;
                powerState.launcher = coroutineLauncher2L7;
                powerState.componentScope = componentScopeN;
                // This uses the scope of AppInfo.GLOBAL, not this.scope.appInfo.
                powerState.scope = TypefaceLoader.scopeOf(AppInfo.GLOBAL);
                DispatcherLimits dispatcherLimits = DispatcherLimitsHolder.INSTANCE;
                // In kotlinx.coroutines, limitedParallelism(1) runs at most one task at a time, so
                // work sent through this dispatcher runs one task after another.
                powerState.dispatcher = ioDispatcher6.limitedParallelism(1, null);
                powerState.enabled = true;
                // A missing PowerManager does not stop construction: the state is still returned
                // enabled, and "powermanager_off" is reported once.
                if (powerManager == null) {
                    powerState.report("powermanager_off", null);
                }
                Logger6.mark();
                return powerState;
            case 20:
                Context context10 = this.scope.context;
                ContextProvider contextProvider = new ContextProvider();
                // contextProvider keeps this.scope.context as given, not its application context.
                contextProvider.context = context10;
                Logger6.mark();
                return contextProvider;
            case 21:
                Context context11 = this.scope.context;
                // imageLoaderLazy is resolved now, so building the cache also forces the image
                // loader.
                ImageLoader3 imageLoader3 = (ImageLoader3) this.scope.imageLoaderLazy.getValue();
                ImageCache imageCache = new ImageCache();
                imageCache.context = context11;
                imageCache.loader = imageLoader3;
                // createdAt records the time of construction, not the time of first use.
                imageCache.createdAt = System.currentTimeMillis();
                // 41943040 is 40 * 1024 * 1024.
                imageCache.memoryLimit = new MemoryLimit((byte) 0, 41943040);
                Logger6.mark();
                return imageCache;
            case 22:
                Object sessionProperties = AppSessionState.delegatedProperties;
                Context context12 = this.scope.context;
                // lifecycle is the appInfo's LifecycleRegistry. The job below runs in a scope
                // derived from it, not in appInfo's coroutine scope.
                LifecycleRegistry lifecycle = this.scope.appInfo.lifecycle;
                SessionComponent sessionComponentA6 = this.scope.session();
                ComponentScope componentScopeN2 = this.scope.componentScope();
                // These four lazies are resolved now, so building AppSessionState builds them too.
                SharedHandle sharedHandle2 = (SharedHandle) this.scope.sharedHandleLazy.getValue();
                NavigationState3 navigationState3 = (NavigationState3) this.scope.navigationLazy.getValue();
                ScreenAction screenAction = (ScreenAction) this.scope.screenActionLazy.getValue();
                SettingsState2 settingsState2 = (SettingsState2) this.scope.settingsStateLazy.getValue();
                AppSessionState appSessionState = new AppSessionState();
                appSessionState.context = context12;
                appSessionState.lifecycle = lifecycle;
                appSessionState.session = sessionComponentA6;
                appSessionState.componentScope = componentScopeN2;
                appSessionState.sharedHandle = sharedHandle2;
                appSessionState.navigation = navigationState3;
                appSessionState.screenAction = screenAction;
                appSessionState.settings = settingsState2;
                // capacity 256 and batchSize 4 are fixed here and are not read from settings or
                // flags.
                appSessionState.capacity = 256;
                appSessionState.batchSize = 4;
                // unlocked is true only if the device was unlocked when this object was built.
                appSessionState.unlocked = ApplicationUtils.wrapNullable((TypefaceLoader.isUnlocked(context12) ? UnlockState.UNLOCKED : UnlockState.LOCKED) != UnlockState.UNLOCKED ? false : z);
                // Checks.scopeOf(lifecycle) ties the job to this lifecycle. Most other branches
                // use TypefaceLoader.scopeOf(appInfo) instead.
                ScopeHandle scopeHandle7 = Checks.scopeOf(lifecycle);
                DispatcherRegistry dispatcherRegistry6 = DispatcherRegistry.INSTANCE;
                // The job is launched on IO after every field is set, because it receives
                // appSessionState.
                Launchers.launch(scopeHandle7, IoDispatcher.IO, null, new AppSessionJob(appSessionState, null, (byte) 0), 2);
                Logger6.mark();
                return appSessionState;
            case 23:
                CoroutineLauncher2 coroutineLauncher2L8 = this.scope.launcher();
                // SearchState gets only a launcher. Nothing else is wired or started.
                SearchState searchState = new SearchState();
                searchState.launcher = coroutineLauncher2L8;
                Logger6.mark();
                return searchState;
            case 24:
                Settings4 settings42 = this.scope.settings;
                SettingsHolder6 settingsHolder6 = new SettingsHolder6();
                settingsHolder6.settings = settings42;
                Logger6.mark();
                return settingsHolder6;
            case 25:
                Context context13 = this.scope.context;
                // A new database object is built each time this branch runs.
                KeyboardClipboardDatabase keyboardClipboardDatabase = (KeyboardClipboardDatabase) SearchUrlUtils.databaseBuilder(context13, KeyboardClipboardDatabase.class, "keyboard_clipboard_database").build();
                ClipboardSource clipboardSource = this.scope.componentScope().clipboardSource;
                SessionComponent sessionComponentA7 = this.scope.session();
                LifecycleRegistry lifecycleRegistry = this.scope.appInfo.lifecycle;
                ClipboardState2 clipboardState2 = new ClipboardState2((byte) 0);
                clipboardState2.context = context13;
                clipboardState2.source = clipboardSource;
                clipboardState2.session = sessionComponentA7;
                clipboardState2.lifecycle = lifecycleRegistry;
                // MIME types outside these two lists appear in neither list.
                clipboardState2.textMimeTypes = kotlin.collections.CollectionsKt.listOf(new String[]{"text/html", "text/plain", "text/x-moz-url", "vnd.android.cursor.item/phone_v2"});
                clipboardState2.imageMimeTypes = kotlin.collections.CollectionsKt.listOf(new String[]{"image/jpeg", "image/png", "image/gif"});
                ClipboardAction clipboardAction = new ClipboardAction((byte) 0);
                clipboardAction.state = clipboardState2;
                Logger6.mark();
                // primaryLazy is stored before recordDao and tagDao are set, so its first read has
                // to come after invoke returns.
                clipboardState2.primaryLazy = LazyFactory.lazy(clipboardAction);
                // The listener is built over clipboardState2 while recordDao, tagDao, enabled and
                // secondaryLazy are still unset.
                clipboardState2.listener = new ClipboardListener(clipboardState2);
                clipboardState2.pending = new LinkedHashMap();
                clipboardState2.recordDao = keyboardClipboardDatabase.recordDao();
                clipboardState2.tagDao = keyboardClipboardDatabase.tagDao();
                FeatureFlags4 featureFlags4 = FeatureFlags4.INSTANCE;
                // enabled is set true whatever the flag values are.
                clipboardState2.enabled = true;
                ClipboardAction clipboardAction2 = new ClipboardAction((byte) 1);
                clipboardAction2.state = clipboardState2;
                Logger6.mark();
                // secondaryLazy is stored after the DAOs and enabled are set, unlike primaryLazy.
                clipboardState2.secondaryLazy = LazyFactory.lazy(clipboardAction2);
                Logger6.mark();
                return clipboardState2;
            case 26:
                Object tagsProperties = ClipboardTagsState.delegatedProperties;
                Context context14 = this.scope.context;
                AppInfo appInfo9 = this.scope.appInfo;
                FlingAnimationBridge bridge3 = this.scope.animationBridge();
                ConfigHolder12 configHolder127 = this.scope.configHolder();
                ScopeHandle scopeHandle8 = TypefaceLoader.scopeOf(appInfo9);
                ClipboardTagsState clipboardTagsState = new ClipboardTagsState();
                // scope is the app scope for appInfo9. The store below gets a separate child of a
                // second scopeOf call on IO.
                clipboardTagsState.scope = scopeHandle8;
                clipboardTagsState.onboardingKey = new EmitKey("was_clipboard_tags_onboarding_shown");
                ScopeHandle scopeHandle9 = TypefaceLoader.scopeOf(appInfo9);
                DispatcherRegistry dispatcherRegistry7 = DispatcherRegistry.INSTANCE;
                IoDispatcher ioDispatcher7 = IoDispatcher.IO;
                // This branch sets only a key and a store. Unlike cases 9 and 16, it builds no
                // state flow or lazy over the store.
                clipboardTagsState.store = ExperimentRegistry.bind(ExperimentRegistry.withConfig(BaseOption2.withScope(ChromeUtils.dataStore("clipboard_add_record", bridge3, null, CoroutineHelpers.childScope(scopeHandle9, ioDispatcher7), 4), appInfo9, ioDispatcher7, null, 12), configHolder127), context14.getApplicationContext());
                Logger6.mark();
                return clipboardTagsState;
            case 27:
                // Four lazies are resolved now, in this order, so building EventState also builds
                // the settings source, the screen config, the themes repository and the state
                // holder.
                SettingsSource2 settingsSource2 = (SettingsSource2) this.scope.settingsSourceLazy.getValue();
                ScreenConfig3 screenConfig3 = (ScreenConfig3) this.scope.screenConfigLazy.getValue();
                KeyboardThemesRepository keyboardThemesRepository = (KeyboardThemesRepository) this.scope.themesLazy.getValue();
                StateHolder20 stateHolder20 = (StateHolder20) this.scope.stateHolderLazy.getValue();
                AppInfo appInfo10 = this.scope.appInfo;
                IoDispatcher ioDispatcher8 = this.scope.dispatcher;
                EventState eventState = new EventState();
                ScopeHandle scopeHandle10 = TypefaceLoader.scopeOf(appInfo10);
                // The initial value comes from stateHolder20, so readers have a snapshot before
                // the combined flow emits. Equal combined values are dropped.
                eventState.state = kotlinx.coroutines.flow.FlowKt.stateIn(kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(AliceUtils.combine(screenConfig3.config, settingsSource2.settings, keyboardThemesRepository.remoteConfig, new ValueConstants(4, null, (byte) 0))), ioDispatcher8), scopeHandle10, SharingPolicies.DEFAULT, (ThemeSnapshot) stateHolder20.initialValue.getValue());
                Logger6.mark();
                return eventState;
            case 28:
                AppComponent appComponent2 = this.scope;
                // itemsHolderLazy is resolved now. settingsCommand, like case 11's
                // settingsStateFactory, holds the whole component rather than values taken from
                // it.
                ItemsHolder itemsHolder = (ItemsHolder) appComponent2.itemsHolderLazy.getValue();
                SettingsCommand settingsCommand = new SettingsCommand((byte) 20);
                settingsCommand.component = appComponent2;
                Logger6.mark();
                SettingsBinding settingsBinding = new SettingsBinding();
                settingsBinding.items = itemsHolder;
                settingsBinding.command = settingsCommand;
                Logger6.mark();
                return settingsBinding;
            default:
                Resolver3 resolver3H = this.scope.resolver();
                ActionHandler5 actionHandler5 = new ActionHandler5();
                actionHandler5.resolver = resolver3H;
                Logger6.mark();
                return actionHandler5;
        }
    }
}
