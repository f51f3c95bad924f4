/*
 * Builds the objects that drive the main browser activity's screen when they are first requested,
 * and keeps them for reuse. Objects owned by this holder sit in its own fields behind a plain null
 * check. Objects shared through ActivityHost use its marker slots. The getters call one another:
 * getComponentRegistry pulls in the settings helper, state coordinator and package helper;
 * getLifecycleObserver pulls in connectivity state, voice input state and the menu list;
 * getMainActivityObserver resolves the show delay before it picks a start screen. provide maps a
 * small integer index to one of these objects, either a cached one or one built fresh on each
 * call.
 */
package unnamed;

import android.app.Application;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.yandex.alice.voice.ui.VoiceInputButtonConfig;
import com.yandex.browser.YandexBrowserMainActivity;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.LazyKt;

// Lazily created per-activity components. Slots on ActivityHost hold an UninitializedMarker
// until they are filled under the marker's lock.
public final class MainComponentsHolder {
    /**
     * App-wide component that supplies feature flags, preferences and services. Many getters read
     * it directly with no null check, so it has to be assigned before any of them runs.
     */
    public AppComponent2 appComponent;
    /**
     * Each of these four flags decides whether getComponentRegistry adds one task to its startup
     * list. They are read only while the registry is being built, so changing them after the
     * registry exists does not affect it.
     */
    public boolean activityTrackerTaskEnabled;
    public boolean simpleActivityTaskEnabled;
    public boolean startupTaskMode0Enabled;
    public boolean startupTaskMode1Enabled;
    /**
     * Fields such as lifecycleObserver, connectivityState and trackerBinding cache objects this
     * holder builds. Each stays null until its getter or provide case first runs, and later calls
     * return the stored instance.
     */
    public LifecycleObserverImpl lifecycleObserver;
    public ConnectivityState connectivityState;
    public TrackerBinding trackerBinding;
    public TrackerCallbackHolder trackerCallbackHolder;
    public DeferredComponent deferredComponent;
    public ComponentRegistry4 componentRegistry;
    public ServiceHub serviceHub;
    public ServiceLocator serviceLocator;
    public NtpDependencies ntpDependencies;
    public MainActivityObserver mainActivityObserver;
    public VoiceInputStateProvider voiceInputStateProvider;
    public SettingsHelper settingsHelper;
    public ActivityStateCoordinator activityStateCoordinator;
    public PackageHelper packageHelper;
    public MordaController mordaController;
    public ImageSearchController2 imageSearchController;
    public OptionalMenuComponent optionalMenuComponent;
    public ProfileMenuStateProvider profileMenuStateProvider;
    /**
     * Built in getComponentRegistry when appComponent.startupTaskEnabled is true. Unlike the mode
     * 0 and mode 1 tasks, it gets a lazy value on this holder and the UI scheduler instead of the
     * activity and an app-component provider.
     */
    public BrowserStartupTask startupTaskMode2;
    public ActivityTrackerTask activityTrackerTask;
    public SimpleActivityTask simpleActivityTask;
    public BrowserStartupTask startupTaskMode0;
    public BrowserStartupTask startupTaskMode1;
    public TrackerTask trackerTask;
    /**
     * View binding handed to the main activity observer, the image search and morda controllers
     * and the splash start screen. No code here assigns it, so it must be set before any of those
     * are built.
     */
    public MainViewBinding mainViewBinding;
    /**
     * Host whose marker slots hold objects shared beyond this holder. Its getters supply the
     * activity, tracker, schedulers and most other dependencies used below.
     */
    public ActivityHost activityHost;

    /**
     * Returns a present MordaShowDelay only when home is enabled, the host has a morda, the start
     * page is enabled and the delay_morda_show parameter is true. Any failed condition yields an
     * empty wrapper. Each call returns a new OptionalWrapper, but the MordaShowDelay inside is the
     * single instance kept in the host slot.
     */
    public final OptionalWrapper getMordaShowDelay() {
        ActivityHost host = this.activityHost;
        Maybe showDelay;
        // The && chain stops at the first false check. So hasMorda is not asked when home is
        // disabled, and the parameter below is read only when all three checks pass.
        if (host.appComponent.isHomeEnabled() && host.hasMorda() && host.appComponent.startPageEnabled) {
            // Cached flag: 0 = not read yet, 1 = enabled, 2 = disabled
            byte state = host.delayMordaShowState;
            // Worked example: on the first qualifying call state is 0, so the parameter is read;
            // true stores 1 and false stores 2. Later calls find 1 or 2 and skip the read, so this
            // host does not see a parameter change made after that point.
            if (state == 0) {
                state = (byte) (AppUtils2.getBooleanParam(MordaFeature.FEATURE, "delay_morda_show", false) ? 1 : 2);
                host.delayMordaShowState = state;
            }
            if (state == 1) {
                Object delay = host.mordaShowDelay;
                // Fast path: once the slot holds a MordaShowDelay, no lock is taken. The code
                // locks only while the slot still holds the marker.
                if (delay instanceof UninitializedMarker) {
                    // The lock is the marker object itself, so concurrent first callers wait on
                    // the same monitor. The slot is read again inside because another thread may
                    // have replaced the marker between the check and the lock.
                    synchronized (delay) {
                        Object current = host.mordaShowDelay;
                        if (current instanceof UninitializedMarker) {
                            // The source is fetched and attached before the new object is stored
                            // in the slot. Code that later reads the slot therefore gets a delay
                            // whose source is already set.
                            DelayedShowSource source = host.getDelayedShowSource();
                            MordaShowDelay created = new MordaShowDelay();
                            current = created;
                            created.source = source;
                            Logger8.trace();
                            host.mordaShowDelay = current;
                        }
                        // Whether this thread built the delay or found one stored by another
                        // thread, delay now holds the slot's current value.
                        delay = current;
                    }
                }
                MordaShowDelay mordaShowDelay = (MordaShowDelay) delay;
                showDelay = new Maybe(mordaShowDelay);
            } else {
                showDelay = Maybe.EMPTY;
            }
        } else {
            showDelay = Maybe.EMPTY;
        }
        // getMainActivityObserver reads the result through showDelay.optional.value, where null
        // stands for the empty case.
        return new OptionalWrapper(showDelay);
    }

    /**
     * Builds the component registry once. It gathers startup components into a list, creates the
     * registry with its dependencies, registers fragment lifecycle callbacks aimed at it, calls
     * attached() on each listed component in list order, and only then caches it. Because the
     * field is written last, componentRegistry stays null until every attached() call has
     * returned. provide(0) and provide(4) also reach this method.
     */
    public final ComponentRegistry4 getComponentRegistry() {
        ComponentRegistry4 registry = this.componentRegistry;
        if (registry == null) {
            FragmentActivity activity = this.activityHost.getActivity();
            SettingsHelper settingsHelper = getSettingsHelper();
            // The result is discarded; the call matters for its effect. On first use it builds the
            // coordinator, subscribes it to the config notifier and adds it to the activity
            // lifecycle, all before any startup component is attached. The host calls on the next
            // line and to getAppPrecreation likewise discard their results.
            getActivityStateCoordinator();
            this.activityHost.getActivityServices();
            BrowserModel browserModel = this.activityHost.getBrowserModel();
            ToolbarConfig toolbarConfig = this.activityHost.getToolbarConfig();
            SiteDataProvider siteDataProvider = this.activityHost.getSiteDataProvider();
            ProtectionService protectionService = this.activityHost.getProtectionService();
            this.activityHost.getAppPrecreation();
            PackageHelper packageHelper = getPackageHelper();
            ActivityHost activityHost = this.activityHost;
            // The order of this list is the order of the attached() calls. Example with the new
            // init flow, the callbacks task and every task flag on: DirectInitTask,
            // ActivityCallbacksTask, ScheduledTrackerTask, the mode 2 task, the mode 0 task,
            // SimpleActivityTask, the mode 1 task, TrackerTask and ActivityTrackerTask. That is
            // nine entries, so the list grows past its initial capacity of 6.
            ArrayList list = new ArrayList<>(6);
            ArrayList hostComponents = new ArrayList<>(3);
            AppComponent2 hostAppComponent = activityHost.appComponent;
            // Labelled block; breaking out of it skips adding an init task. The break happens only
            // when the first check finds the new init flow enabled and supported and the second
            // read of activityHost.appComponent then finds it not. In every other case one init
            // task is added.
            addInitTask:
            {
                if (hostAppComponent.newInitFlowEnabled && hostAppComponent.isNewInitFlowSupported()) {
                    AppComponent2 recheckedComponent = activityHost.appComponent;
                    if (!recheckedComponent.newInitFlowEnabled || !recheckedComponent.isNewInitFlowSupported()) {
                        break addInitTask;
                    }
                }
                AppComponent2 currentComponent = activityHost.appComponent;
                Object initTask;
                // Picks the task kind: DirectInitTask when the new init flow is enabled and
                // supported, DeferredInitTask otherwise. Each kind lives in its own host slot, so
                // a later change of the flags would give the other kind rather than the one
                // already built.
                if (currentComponent.newInitFlowEnabled && currentComponent.isNewInitFlowSupported()) {
                    Object slot = activityHost.directInitTask;
                    if (slot instanceof UninitializedMarker) {
                        synchronized (slot) {
                            Object value = activityHost.directInitTask;
                            if (value instanceof UninitializedMarker) {
                                // Both init task kinds receive a provider built from the host with
                                // the same fixed index and mode 2.
                                IndexedProvider provider = new IndexedProvider(activityHost, 569, (byte) 2);
                                value = new DirectInitTask(provider);
                                activityHost.directInitTask = value;
                            }
                            slot = value;
                        }
                    }
                    initTask = (DirectInitTask) slot;
                } else {
                    Object slot = activityHost.deferredInitTask;
                    if (slot instanceof UninitializedMarker) {
                        synchronized (slot) {
                            Object value = activityHost.deferredInitTask;
                            if (value instanceof UninitializedMarker) {
                                InitScheduler initScheduler = activityHost.getInitScheduler();
                                IndexedProvider provider = new IndexedProvider(activityHost, 569, (byte) 2);
                                DeferredInitTask deferredInitTask = new DeferredInitTask();
                                value = deferredInitTask;
                                deferredInitTask.provider = provider;
                                // The scheduler queue is flushed inside the lock, just before the
                                // deferred task is stored. The flush therefore happens on the call
                                // that creates the task and not on later calls.
                                initScheduler.queue.flush();
                                Logger8.trace();
                                activityHost.deferredInitTask = value;
                            }
                            slot = value;
                        }
                    }
                    initTask = (DeferredInitTask) slot;
                }
                hostComponents.add(initTask);
            }

            // Added only when the host flag is set. The task keeps the activity and tracker plus
            // two providers built from the host with consecutive indices.
            if (activityHost.activityCallbacksTaskEnabled) {
                Object slot = activityHost.activityCallbacksTask;
                if (slot instanceof UninitializedMarker) {
                    synchronized (slot) {
                        Object value = activityHost.activityCallbacksTask;
                        if (value instanceof UninitializedMarker) {
                            YandexBrowserMainActivity mainActivity = activityHost.getActivity();
                            TrackerBase tracker = activityHost.getTracker();
                            IndexedProvider firstProvider = new IndexedProvider(activityHost, 314, (byte) 2);
                            IndexedProvider secondProvider = new IndexedProvider(activityHost, 315, (byte) 2);
                            ActivityCallbacksTask callbacksTask = new ActivityCallbacksTask();
                            value = callbacksTask;
                            callbacksTask.activity = mainActivity;
                            callbacksTask.tracker = tracker;
                            callbacksTask.firstProvider = firstProvider;
                            callbacksTask.secondProvider = secondProvider;
                            Logger8.trace();
                            activityHost.activityCallbacksTask = value;
                        }
                        slot = value;
                    }
                }
                hostComponents.add((ActivityCallbacksTask) slot);
            }

            // No flag guards this task, so the scheduled tracker task is added unconditionally,
            // after the optional init and callbacks tasks.
            Object slot = activityHost.scheduledTrackerTask;
            if (slot instanceof UninitializedMarker) {
                synchronized (slot) {
                    Object value = activityHost.scheduledTrackerTask;
                    if (value instanceof UninitializedMarker) {
                        TrackerBase tracker = activityHost.getTracker();
                        UiScheduler scheduler = activityHost.getUiScheduler();
                        IndexedCallback callback = new IndexedCallback(activityHost, 476, (byte) 1);
                        value = new ScheduledTrackerTask(tracker, scheduler, callback);
                        activityHost.scheduledTrackerTask = value;
                    }
                    slot = value;
                }
            }

            hostComponents.add((ScheduledTrackerTask) slot);
            // Host-slot components go in ahead of the holder-owned tasks appended below, so they
            // are attached first.
            list.addAll(hostComponents);
            // This gate reads appComponent.startupTaskEnabled, not one of this holder's own flags.
            if (appComponent.startupTaskEnabled) {
                ActivityHost activityHost2 = this.activityHost;
                // Holder-owned tasks use a plain null check on a holder field, with no lock,
                // unlike the host slots above.
                BrowserStartupTask task = this.startupTaskMode2;
                if (task == null) {
                    TrackerBase tracker = activityHost2.getTracker();
                    LazyValueHolder lazyValue = new LazyValueHolder(this, 7, (byte) 11);
                    UiScheduler scheduler = activityHost2.getUiScheduler();
                    // The byte picks the task's mode. Mode 2 gets a lazy value on this holder in
                    // first and the UI scheduler in second. Modes 0 and 1 below get the activity
                    // in first and a provider on appComponent in second, with indices 134 and 135.
                    task = new BrowserStartupTask((byte) 2);
                    task.tracker = tracker;
                    task.first = lazyValue;
                    task.second = scheduler;

                    Logger8.trace();
                    this.startupTaskMode2 = task;
                }

                list.add(task);
            }

            if (startupTaskMode0Enabled) {
                ActivityHost activityHost2 = this.activityHost;
                BrowserStartupTask task = this.startupTaskMode0;
                if (task == null) {
                    YandexBrowserMainActivity mainActivity = activityHost2.getActivity();
                    TrackerBase tracker = activityHost2.getTracker();
                    IndexedProvider provider = new IndexedProvider(appComponent, 134, (byte) 1);
                    task = new BrowserStartupTask((byte) 0);
                    task.first = mainActivity;
                    task.tracker = tracker;
                    task.second = provider;

                    Logger8.trace();
                    this.startupTaskMode0 = task;
                }

                list.add(task);
            }

            if (simpleActivityTaskEnabled) {
                ActivityHost activityHost2 = this.activityHost;
                SimpleActivityTask task = this.simpleActivityTask;
                if (task == null) {
                    YandexBrowserMainActivity mainActivity = activityHost2.getActivity();
                    TrackerBase tracker = activityHost2.getTracker();
                    task = new SimpleActivityTask();
                    task.activity = mainActivity;
                    task.tracker = tracker;

                    Logger8.trace();
                    this.simpleActivityTask = task;
                }

                list.add(task);
            }

            if (startupTaskMode1Enabled) {
                ActivityHost activityHost2 = this.activityHost;
                BrowserStartupTask task = this.startupTaskMode1;
                if (task == null) {
                    YandexBrowserMainActivity mainActivity = activityHost2.getActivity();
                    TrackerBase tracker = activityHost2.getTracker();
                    IndexedProvider provider = new IndexedProvider(appComponent, 135, (byte) 1);
                    task = new BrowserStartupTask((byte) 1);
                    task.first = mainActivity;
                    task.tracker = tracker;
                    task.second = provider;

                    Logger8.trace();
                    this.startupTaskMode1 = task;
                }

                list.add(task);
            }

            // Like the scheduled tracker task, TrackerTask has no gate. It is added
            // unconditionally, before the optional ActivityTrackerTask.
            TrackerTask trackerTask = this.trackerTask;
            if (trackerTask == null) {
                TrackerBase tracker = this.activityHost.getTracker();
                trackerTask = new TrackerTask();
                trackerTask.tracker = tracker;

                Logger8.trace();
                this.trackerTask = trackerTask;
            }

            list.add(trackerTask);
            if (activityTrackerTaskEnabled) {
                ActivityHost activityHost2 = this.activityHost;
                ActivityTrackerTask task = this.activityTrackerTask;
                if (task == null) {
                    YandexBrowserMainActivity mainActivity = activityHost2.getActivity();
                    TrackerBase tracker = activityHost2.getTracker();
                    AppComponent2 component = appComponent;
                    // These two providers come from appComponent with consecutive indices, not
                    // from the host as the callbacks task's providers do.
                    IndexedProvider primaryProvider = new IndexedProvider(component, 132, (byte) 1);
                    IndexedProvider secondaryProvider = new IndexedProvider(component, 133, (byte) 1);
                    task = new ActivityTrackerTask();
                    task.activity = mainActivity;
                    task.tracker = tracker;
                    task.primaryProvider = primaryProvider;
                    task.secondaryProvider = secondaryProvider;

                    Logger8.trace();
                    this.activityTrackerTask = task;
                }

                list.add(task);
            }
            // The registry receives the dependencies gathered at the top of the method plus back
            // references to the host and this holder. The startup list is not handed to it here.
            registry = new ComponentRegistry4();
            registry.settingsHelper = settingsHelper;
            registry.browserModel = browserModel;
            registry.toolbarConfig = toolbarConfig;
            registry.siteDataProvider = siteDataProvider;
            registry.protectionService = protectionService;
            registry.packageHelper = packageHelper;
            registry.activityHost = activityHost;
            registry.holder = this;
            // The callbacks object, in mode 0, points at the registry. Passing false to
            // registerFragmentLifecycleCallbacks limits reporting to fragments managed directly by
            // this activity's support fragment manager, not their child fragments.
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            FragmentCallbacks callbacks = new FragmentCallbacks((byte) 0);
            callbacks.target = registry;

            Logger8.trace();
            supportFragmentManager.registerFragmentLifecycleCallbacks(callbacks, false);
            // attached() runs after the fragment callbacks are registered, in list order. Each
            // element must implement StartupComponent, or the cast throws ClassCastException.
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ((StartupComponent) list.get(i)).attached();
            }

            Logger8.trace();
            this.componentRegistry = registry;
        }

        return registry;
    }

    /**
     * Builds, once, the holder that pairs the host tracker with an optional callback source from
     * appComponent. The HolderCallback is created after the holder, given a reference to it and
     * then stored on it, so holder and callback point at each other. provide(4) wraps the result
     * in a present Maybe for the morda controller.
     */
    public final TrackerCallbackHolder getTrackerCallbackHolder() {
        TrackerCallbackHolder holder = this.trackerCallbackHolder;
        if (holder == null) {
            TrackerBase tracker = activityHost.getTracker();
            Maybe callbackSource = appComponent.getOptionalCallbackSource();
            holder = new TrackerCallbackHolder();
            holder.tracker = tracker;
            holder.callbackSource = callbackSource;

            HolderCallback callback = new HolderCallback((byte) 1);
            callback.holder = holder;

            Logger8.trace();
            holder.callback = callback;

            Logger8.trace();
            this.trackerCallbackHolder = holder;
        }

        return holder;
    }

    /**
     * Collects the components whose initialize() must run when the observer is first built. These
     * are the state-getter components in list, the menu components from createMenuComponents, the
     * host's three observable components, then the optional header, quick access, panel widget and
     * extension. Initialization follows that order. The observer is cached only after the last
     * initialize() returns, so if a step throws, the next call rebuilds the list, reusing pieces
     * already cached in fields or slots.
     */
    public final LifecycleObserverImpl getLifecycleObserver() {
        LifecycleObserverImpl observer = this.lifecycleObserver;
        if (observer == null) {
            // Example: with the account component, the new init flow and voice input all enabled,
            // the list holds the account, offline, legacy layout, bottom bar, NTP layout
            // controller, NTP scroll observer, keyboard and voice entries. That is exactly the
            // initial capacity of 8.
            ArrayList list = new ArrayList<>(8);
            if (appComponent.isAccountComponentEnabled()) {
                list.add(activityHost.getAccountComponent());
            }

            TrackerBase tracker = activityHost.getTracker();
            ConnectivityState connectivityState = getConnectivityState();
            YandexBrowserMainActivity activity = activityHost.getActivity();
            // A new OfflineStateProvider is created here and not kept in a field or slot. It
            // shares the holder's cached ConnectivityState.
            OfflineStateProvider offlineStateProvider = new OfflineStateProvider(tracker);
            offlineStateProvider.connectivityState = connectivityState;
            offlineStateProvider.activity = activity;

            OfflineFlagGetter offlineFlagGetter = new OfflineFlagGetter((byte) 18);
            offlineFlagGetter.provider = offlineStateProvider;

            Logger8.trace();
            // The getter for "is_offline" is pointed at its provider before the single-entry map
            // is built, so lookups through the map reach this provider.
            offlineStateProvider.getters = CapacityMath.singleEntryMap(new Pair<>("is_offline", offlineFlagGetter));

            Logger8.trace();
            list.add(offlineStateProvider);
            AppComponent2 component = appComponent;
            // The legacy layout observer joins the list only under the new init flow; otherwise
            // its host slot is left untouched.
            if (component.newInitFlowEnabled && component.isNewInitFlowSupported()) {
                ActivityHost activityHost = this.activityHost;
                Object layoutSlot = activityHost.legacyLayoutObserver;
                if (layoutSlot instanceof UninitializedMarker) {
                    synchronized (layoutSlot) {
                        Object value = activityHost.legacyLayoutObserver;
                        if (value instanceof UninitializedMarker) {
                            TrackerBase layoutTracker = activityHost.getTracker();
                            value = new LegacyLayoutObserver(layoutTracker);
                            activityHost.legacyLayoutObserver = value;
                        }
                        layoutSlot = value;
                    }
                }

                list.add((LegacyLayoutObserver) layoutSlot);
            }

            ActivityHost activityHost = this.activityHost;
            Object bottomBarSlot = activityHost.bottomBarStateProvider;
            if (bottomBarSlot instanceof UninitializedMarker) {
                synchronized (bottomBarSlot) {
                    Object value = activityHost.bottomBarStateProvider;
                    if (value instanceof UninitializedMarker) {
                        TrackerBase bottomBarTracker = activityHost.getTracker();
                        BottomBarStateProvider bottomBarStateProvider = new BottomBarStateProvider(bottomBarTracker);
                        value = bottomBarStateProvider;
                        BottomBarFlagGetter bottomBarFlagGetter = new BottomBarFlagGetter((byte) 20);
                        // The getter for "is_bottom_bar_enabled" is built and mapped inside the
                        // lock, before the provider is stored in the slot.
                        bottomBarStateProvider.getters = CapacityMath.singleEntryMap(new Pair<>("is_bottom_bar_enabled", bottomBarFlagGetter));

                        Logger8.trace();
                        activityHost.bottomBarStateProvider = value;
                    }
                    bottomBarSlot = value;
                }
            }

            list.add((BottomBarStateProvider) bottomBarSlot);
            ActivityHost activityHost1 = this.activityHost;
            Object layoutControllerSlot = activityHost1.ntpLayoutController;
            if (layoutControllerSlot instanceof UninitializedMarker) {
                synchronized (layoutControllerSlot) {
                    Object value = activityHost1.ntpLayoutController;
                    if (value instanceof UninitializedMarker) {
                        TrackerBase layoutTracker = activityHost1.getTracker();
                        YandexBrowserMainActivity activity1 = activityHost1.getActivity();
                        PanelController panelController = activityHost1.getPanelController();
                        NtpLayoutState layoutState = activityHost1.getNtpLayoutState();
                        ScrollController scrollController = activityHost1.getScrollController();
                        SearchBarConfig searchBarConfig = activityHost1.appComponent.getSearchBarConfig();
                        NtpAnimator animator = activityHost1.getNtpAnimator();
                        // The chained assignment stores the new controller in the host slot and in
                        // value at once. Its seven dependencies all come from the host or the
                        // host's app component.
                        value = activityHost1.ntpLayoutController = new NtpLayoutController(layoutTracker, activity1, panelController, layoutState, scrollController, searchBarConfig, animator);
                    }
                    layoutControllerSlot = value;
                }
            }

            list.add((NtpLayoutController) layoutControllerSlot);
            ActivityHost activityHost2 = this.activityHost;
            Object scrollObserverSlot = activityHost2.ntpScrollObserver;
            if (scrollObserverSlot instanceof UninitializedMarker) {
                synchronized (scrollObserverSlot) {
                    Object value = activityHost2.ntpScrollObserver;
                    if (value instanceof UninitializedMarker) {
                        TrackerBase scrollTracker = activityHost2.getTracker();
                        YandexBrowserMainActivity activity1 = activityHost2.getActivity();
                        NtpLayoutState layoutState = activityHost2.getNtpLayoutState();
                        ScrollController scrollController = activityHost2.getScrollController();
                        // The scroll observer receives the NTP layout state and scroll controller
                        // from the same host getters the layout controller above used.
                        value = new NtpScrollObserver(scrollTracker, activity1, layoutState, scrollController);
                        activityHost2.ntpScrollObserver = value;
                    }
                    scrollObserverSlot = value;
                }
            }

            list.add((NtpScrollObserver) scrollObserverSlot);

            // activityHost here is the local assigned from this.activityHost above. The keyboard
            // provider is created fresh, not cached. It exposes two keys: "keyboard_height"
            // through getter mode 0 and "keyboard_visible" through getter mode 1, both pointing
            // back at the provider.
            TrackerBase keyboardTracker = activityHost.getTracker();
            KeyboardObserver keyboardObserver = activityHost.getKeyboardObserver();
            KeyboardStateProvider keyboardStateProvider = new KeyboardStateProvider(keyboardTracker);
            keyboardStateProvider.keyboardObserver = keyboardObserver;

            Pair[] pairs = new Pair[2];
            KeyboardValueGetter heightGetter = new KeyboardValueGetter((byte) 0);
            heightGetter.provider = keyboardStateProvider;

            Logger8.trace();
            pairs[0] = new Pair<>("keyboard_height", heightGetter);
            KeyboardValueGetter visibilityGetter = new KeyboardValueGetter((byte) 1);
            visibilityGetter.provider = keyboardStateProvider;

            Logger8.trace();
            pairs[1] = new Pair<>("keyboard_visible", visibilityGetter);
            keyboardStateProvider.getters = MapUtils.mapOf(pairs);

            Logger8.trace();
            list.add(keyboardStateProvider);
            // The voice provider is added only when the host's voiceInputEnabled flag is set. It
            // is the holder-cached instance from getVoiceInputStateProvider.
            if (this.activityHost.voiceInputEnabled) {
                list.add(getVoiceInputStateProvider());
            }

            // createMenuComponents returns a new list on each call, but the components inside are
            // cached. Calling it again yields the same instances.
            ArrayList menuComponents = createMenuComponents();
            ObservableComponent primaryComponent = this.activityHost.getPrimaryComponent();
            ObservableComponent secondaryComponent = this.activityHost.getSecondaryComponent();
            ObservableComponent tertiaryComponent = this.activityHost.getTertiaryComponent();
            Maybe header = this.activityHost.getOptionalHeader();
            Maybe quickAccess = this.activityHost.getOptionalQuickAccess();
            ActivityHost activityHost3 = this.activityHost;
            Maybe panelWidget;
            // The panel widget is fetched only when the app component flag allows it. Otherwise
            // the empty Maybe makes the initialize step below skip it.
            if (activityHost3.appComponent.panelWidgetEnabled) {
                PanelWidget widget = activityHost3.getPanelWidget();
                panelWidget = new Maybe(widget);
            } else {
                panelWidget = Maybe.EMPTY;
            }
            Maybe extension = this.activityHost.getOptionalExtension();
            observer = new LifecycleObserverImpl();

            // Each element is cast to its own interface and then to ObservableComponent. An
            // element that does not implement both would throw ClassCastException here.
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ((ObservableComponent) (StateGetterComponent) list.get(i)).initialize();
            }

            int menuSize = menuComponents.size();
            for (int i = 0; i < menuSize; i++) {
                ((ObservableComponent) (MenuComponent) menuComponents.get(i)).initialize();
            }

            // The three host components are not optional. They are initialized after all list and
            // menu components.
            primaryComponent.initialize();
            secondaryComponent.initialize();
            tertiaryComponent.initialize();

            // A Maybe with a null value stands for absence. Only present parts are initialized, in
            // header, quick access, panel widget, extension order.
            Object headerValue = header.value;
            if (headerValue != null) {
                ((HeaderComponent) headerValue).initialize();
            }
            Object quickAccessValue = quickAccess.value;
            if (quickAccessValue != null) {
                ((QuickAccessComponent) quickAccessValue).initialize();
            }
            Object panelWidgetValue = panelWidget.value;
            if (panelWidgetValue != null) {
                ((PanelWidget) panelWidgetValue).initialize();
            }
            Object extensionValue = extension.value;
            if (extensionValue != null) {
                ((ExtensionComponent) extensionValue).initialize();
            }

            this.lifecycleObserver = observer;
        }

        return observer;
    }

    /**
     * Built once from the host tracker and the app's history service. provide(4) hands it to the
     * morda controller wrapped in a present Maybe.
     */
    public final TrackerBinding getTrackerBinding() {
        TrackerBinding binding = this.trackerBinding;
        if (binding == null) {
            TrackerBase tracker = activityHost.getTracker();
            HistoryService historyService = appComponent.getHistoryService();
            binding = new TrackerBinding();
            binding.tracker = tracker;
            binding.historyService = historyService;

            Logger8.trace();
            this.trackerBinding = binding;
        }

        return binding;
    }

    /**
     * Builds the coordinator once and wires it to configuration changes. A ConfigListener in mode
     * 27 that points at the coordinator is stored on it and subscribed to the config notifier. A
     * LifecycleBinding holding both the notifier and the coordinator is added to the activity
     * lifecycle. Since the field is checked first and set last, the subscription and observer
     * registration happen once per holder unless a step throws before caching.
     */
    public final ActivityStateCoordinator getActivityStateCoordinator() {
        AppComponent2 component = this.appComponent;
        ActivityHost activityHost = this.activityHost;
        ActivityStateCoordinator coordinator = this.activityStateCoordinator;
        if (coordinator == null) {
            ActivityServices activityServices = activityHost.getActivityServices();
            ComponentActivity activity = activityHost.getActivity();
            MainPrefs mainPrefs = component.preferences.getMainPrefs();
            // The provider is built from the host with index 127, the same index provide(6) uses
            // for its first provider.
            IndexedProvider provider = new IndexedProvider(activityHost, 127, (byte) 2);
            SettingsHelper settingsHelper = getSettingsHelper();
            ThemeState themeState = component.getThemeState();
            ConfigNotifier configNotifier = component.getConfigNotifier();
            coordinator = new ActivityStateCoordinator();
            coordinator.activityServices = activityServices;
            coordinator.activity = activity;
            coordinator.mainPrefs = mainPrefs;
            coordinator.provider = provider;
            coordinator.settingsHelper = settingsHelper;
            coordinator.themeState = themeState;

            ConfigListener configListener = new ConfigListener((byte) 27);
            configListener.coordinator = coordinator;

            Logger8.trace();
            coordinator.configListener = configListener;
            configNotifier.subscribe(configListener);
            Lifecycle lifecycle = activity.getLifecycle();
            LifecycleBinding lifecycleBinding = new LifecycleBinding((byte) 1);
            lifecycleBinding.notifier = configNotifier;
            lifecycleBinding.coordinator = coordinator;
            Logger8.trace();
            // With the AndroidX Lifecycle, an observer added after the activity has moved past its
            // initial state receives the catch-up events up to the current state during this call.
            lifecycle.addObserver(lifecycleBinding);
            Logger8.trace();
            this.activityStateCoordinator = coordinator;
        }

        return coordinator;
    }

    /**
     * Built once with the host tracker and a two-entry getter map: "voice_input_type_activated"
     * uses getter mode 1 and "flex_morda_input_text" uses getter mode 2. getLifecycleObserver adds
     * it only when voice input is enabled.
     */
    public final VoiceInputStateProvider getVoiceInputStateProvider() {
        VoiceInputStateProvider provider = this.voiceInputStateProvider;
        if (provider == null) {
            provider = new VoiceInputStateProvider(activityHost.getTracker());
            provider.getters = MapUtils.mapOf(new Pair<>("voice_input_type_activated", new VoiceInputFlagGetter((byte) 1)),
                    new Pair<>("flex_morda_input_text", new VoiceInputFlagGetter((byte) 2)));

            Logger8.trace();
            this.voiceInputStateProvider = provider;
        }

        return provider;
    }

    /**
     * Builds the observer once and picks the start screen by calling get() on one of four
     * suppliers. Active onboarding takes precedence. Otherwise, a present show delay whose source
     * state is currently true keeps the first supplier. Failing that, the fragment manager call
     * with ImageSearchController2.FRAGMENT_TAG decides between the restored and default suppliers.
     * A pending welcome suggest preference is then cleared unless the chosen screen is a
     * WelcomeSuggestScreen.
     */
    public final MainActivityObserver getMainActivityObserver() {
        ActivityHost activityHost = this.activityHost;
        MainActivityObserver observer = this.mainActivityObserver;
        if (observer == null) {
            YandexBrowserMainActivity activity = activityHost.getActivity();
            MainViewBinding viewBinding = this.mainViewBinding;
            OnboardingState onboardingState = activityHost.getOnboardingState();
            // Resolving the delay here may create the host's MordaShowDelay on first use, even
            // when onboarding later decides the screen.
            OptionalWrapper showDelay = getMordaShowDelay();
            // Four candidate suppliers on this holder, told apart by index. Only the chosen one
            // has get() called.
            Provider6 screenProvider = new IndexedSupplier(this, 2, (byte) 6);
            Provider6 onboardingScreenProvider = new IndexedSupplier(this, 3, (byte) 6);
            Provider6 defaultScreenProvider = new LazyValueHolder(this, 4, (byte) 11);
            Provider6 restoredScreenProvider = new LazyValueHolder(this, 5, (byte) 11);
            MainPrefs mainPrefs = appComponent.preferences.getMainPrefs();
            // Result discarded; the activity was already obtained above.
            activityHost.getActivity();
            PackageHelper packageHelper = getPackageHelper();
            YbmaGuard guard = new YbmaGuard();
            guard.packageHelper = packageHelper;

            Logger8.trace();
            observer = new MainActivityObserver();
            observer.activity = activity;
            observer.viewBinding = viewBinding;
            observer.guard = guard;
            // eventQueue and pendingQueue are two separate EventQueue instances.
            observer.eventQueue = new EventQueue();
            LifecycleCallbacks callbacks = new LifecycleCallbacks((byte) 10);
            callbacks.target = observer;

            Logger8.trace();
            observer.lifecycleCallbacks = callbacks;
            observer.pendingQueue = new EventQueue();
            // The lifecycle callbacks are registered before the start screen is chosen and before
            // the observer is cached.
            activity.getLifecycle().addObserver(callbacks);
            // Worked example: with onboarding inactive and a present delay whose state is true,
            // the inner condition is false and the supplier with index 2 is kept. With no delay, a
            // non-null result for the tag selects restoredScreenProvider and a null result selects
            // defaultScreenProvider.
            if (onboardingState.isActive()) {
                screenProvider = onboardingScreenProvider;
            } else {
                MordaShowDelay delay = (MordaShowDelay) showDelay.optional.value;
                // The null check comes first, so an absent delay never reaches the source. The
                // state value is unboxed from Boolean, so current() must not return null here.
                if (delay == null || !(Boolean) delay.source.state.current()) {
                    screenProvider = activity.getSupportFragmentManager().H(ImageSearchController2.FRAGMENT_TAG) != null
                            ? restoredScreenProvider
                            : defaultScreenProvider;
                }
            }

            observer.startScreen = (StartScreen) screenProvider.get();
            if (!(observer.startScreen instanceof WelcomeSuggestScreen)) {
                PrefStore store = mainPrefs.store;
                // The preference is read with a default of false and written only when it is true,
                // so nothing is written when no suggest is pending.
                if (store.prefs.getBoolean("welcome_suggest_pending", false)) {
                    TextUtils2.writeBoolean(store, "welcome_suggest_pending", false);
                }

            }
            Logger8.trace();
            this.mainActivityObserver = observer;
        }

        return observer;
    }

    /**
     * Builds connectivity state once. The two lazies capture this state object and are created
     * with kotlin.LazyThreadSafetyMode.NONE.
     */
    public final ConnectivityState getConnectivityState() {
        AppComponent2 component = this.appComponent;
        ConnectivityState state = this.connectivityState;
        if (state == null) {
            NetworkState networkState = component.getNetworkState();
            ConnectivityChecker connectivityChecker = component.getConnectivityChecker();
            state = new ConnectivityState();
            state.networkState = networkState;
            state.connectivityChecker = connectivityChecker;

            // offline and mutableOffline reference the same MutableLiveData, which starts at
            // false. A value set through mutableOffline is therefore what observers of offline
            // see.
            Boolean initialOffline = Boolean.FALSE;
            state.offline = state.mutableOffline = new MutableLiveData(initialOffline);
            ConnectivityValueFactory primaryFactory = new ConnectivityValueFactory((byte) 0);
            primaryFactory.state = state;

            Logger8.trace();
            // NONE adds no locking, so a first access from more than one thread at once gives
            // undefined results.
            kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
            // Both factories hold the state object: mode 0 backs primaryLazy and mode 1 backs
            // secondaryLazy. Nothing is computed until a lazy's value is first read.
            state.primaryLazy = LazyKt.lazy(mode, primaryFactory);
            ConnectivityValueFactory secondaryFactory = new ConnectivityValueFactory((byte) 1);
            secondaryFactory.state = state;

            Logger8.trace();
            state.secondaryLazy = LazyKt.lazy(mode, secondaryFactory);

            Logger8.trace();
            this.connectivityState = state;
        }

        return state;
    }

    /**
     * Builds the image search controller once from host and app services. The camera option,
     * camera search and translate parts become empty Maybes when their flags are off. The image
     * search provider is either a DispatchingSession or the host-slot FullImageSearchProvider,
     * chosen by the host's dispatchingSessionEnabled flag. provide(5) returns this cached
     * controller.
     */
    public final ImageSearchController2 getImageSearchController() {
        ImageSearchController2 controller = this.imageSearchController;
        if (controller == null) {
            MainViewBinding viewBinding = this.mainViewBinding;
            YandexBrowserMainActivity activity = activityHost.getActivity();
            LazyValueHolder firstValue = new LazyValueHolder(this, 1, (byte) 11);
            // The two lazy values use indices 1 and 4 on this holder, the same pair provide(2)
            // passes to SimpleStartScreen.
            LazyValueHolder secondValue = new LazyValueHolder(this, 4, (byte) 11);
            YandexBrowserMainActivity activity1 = activityHost.getActivity();
            AppContextBundle contextBundle = new AppContextBundle(activity1);
            ActivityServices activityServices = activityHost.getActivityServices();
            Object editorDefault = EditorActionHandler.DEFAULT;
            EditorSettings editorSettings = appComponent.getEditorSettings();
            InputConfig inputConfig = activityHost.getInputConfig();
            EditorActionHandler editorActionHandler = new EditorActionHandler(editorSettings, inputConfig);
            // This local shadows the field but holds the same object, so the reads below behave as
            // before.
            ActivityHost activityHost = this.activityHost;
            Maybe cameraProvider;
            // When the flag is off, the CameraOption gets an empty Maybe instead of a provider.
            if (activityHost.appComponent.cameraOptionEnabled) {
                IndexedProvider provider = new IndexedProvider(activityHost, 134, (byte) 2);
                cameraProvider = new Maybe(provider);
            } else {
                cameraProvider = Maybe.EMPTY;
            }

            CameraOption cameraOption = new CameraOption(cameraProvider);
            PermissionBroker permissionBroker = appComponent.getPermissionBroker();
            EditorSettings editorSettings1 = appComponent.getEditorSettings();
            EditorBinding editorBinding = new EditorBinding((byte) 25, editorSettings1);
            SearchBarLayout searchBarLayout = activityHost.getSearchBarLayout();
            SuggestPanel suggestPanel = activityHost.getSuggestPanel();
            YandexBrowserMainActivity activity2 = activityHost.getActivity();
            CameraPermissions cameraPermissions = appComponent.getCameraPermissions();
            Application application = appComponent.application;
            ContextProvider contextProvider = new ContextProvider(application);
            AppComponent2 component = appComponent;
            // The launcher's provider is built from appComponent with index 111. The launcher
            // combines the activity, the camera permissions and an application-backed context
            // provider.
            IndexedProvider launcherProvider = new IndexedProvider(component, 111, (byte) 1);
            CameraLauncher cameraLauncher = new CameraLauncher(activity2, cameraPermissions, contextProvider, launcherProvider);

            ImageSearchProvider imageSearchProvider;
            // In this method the DispatchingSession is kept only by the controller, whereas the
            // full provider below is kept in a host slot and shared.
            if (activityHost.dispatchingSessionEnabled) {
                SearchEngineProvider searchEngineProvider = activityHost.getSearchEngineProvider();
                AccountState accountState = activityHost.getAccountState();
                imageSearchProvider = new DispatchingSession(searchEngineProvider, accountState);
            } else {
                Object slot = activityHost.fullImageSearchProvider;
                if (slot instanceof UninitializedMarker) {
                    synchronized (slot) {
                        Object value = activityHost.fullImageSearchProvider;
                        if (value instanceof UninitializedMarker) {
                            YandexBrowserMainActivity activity3 = activityHost.getActivity();
                            SearchRouter searchRouter = activityHost.getSearchRouter();
                            SearchEngineProvider searchEngineProvider = activityHost.getSearchEngineProvider();
                            AccountState accountState = activityHost.getAccountState();
                            ImageUploader imageUploader = activityHost.getImageUploader();
                            // The uploader is passed wrapped in a present Maybe.
                            Maybe uploader = new Maybe(imageUploader);
                            value = new FullImageSearchProvider(activity3, searchRouter, searchEngineProvider, accountState, uploader);
                            activityHost.fullImageSearchProvider = value;
                        }
                        slot = value;
                    }
                }

                imageSearchProvider = (FullImageSearchProvider) slot;
            }

            Maybe cameraSearch;
            if (activityHost.cameraSearchEnabled) {
                Object slot = activityHost.cameraSearchComponent;
                if (slot instanceof UninitializedMarker) {
                    synchronized (slot) {
                        Object value = activityHost.cameraSearchComponent;
                        if (value instanceof UninitializedMarker) {
                            CameraSettings cameraSettings = activityHost.appComponent.getCameraSettings();
                            UiScheduler scheduler = activityHost.getUiScheduler();
                            value = new CameraSearchComponent(cameraSettings, scheduler);
                            activityHost.cameraSearchComponent = value;
                        }
                        slot = value;
                    }
                }

                CameraSearchComponent cameraSearchComponent = (CameraSearchComponent) slot;
                cameraSearch = new Maybe(cameraSearchComponent);
            } else {
                cameraSearch = Maybe.EMPTY;
            }

            Maybe translate;
            if (activityHost.translateEnabled) {
                Object slot = activityHost.translateComponent;
                if (slot instanceof UninitializedMarker) {
                    synchronized (slot) {
                        Object value = activityHost.translateComponent;
                        if (value instanceof UninitializedMarker) {
                            TranslateSettings translateSettings = activityHost.appComponent.getTranslateSettings();
                            UiScheduler scheduler = activityHost.getUiScheduler();
                            value = new TranslateComponent(translateSettings, scheduler);
                            activityHost.translateComponent = value;
                        }
                        slot = value;
                    }
                }

                TranslateComponent translateComponent = (TranslateComponent) slot;
                translate = new Maybe(translateComponent);
            } else {
                translate = Maybe.EMPTY;
            }

            controller = new ImageSearchController2();
            controller.viewBinding = viewBinding;
            controller.activity = activity;
            controller.firstValue = firstValue;
            controller.secondValue = secondValue;
            controller.contextBundle = contextBundle;
            controller.activityServices = activityServices;
            controller.editorActionHandler = editorActionHandler;
            controller.cameraOption = cameraOption;
            controller.permissionBroker = permissionBroker;
            controller.editorBinding = editorBinding;
            controller.searchBarLayout = searchBarLayout;
            controller.suggestPanel = suggestPanel;
            controller.cameraLauncher = cameraLauncher;
            controller.imageSearchProvider = imageSearchProvider;
            controller.cameraSearch = cameraSearch;
            controller.translate = translate;
            // The view is loaded from the binding with the same fixed resource id that the morda
            // controller in provide(4) uses.
            controller.view = TypefaceLoader.load(2131427779, viewBinding);
            // The initializer wraps a ControllerInitializer for this controller. It is set after
            // the view and before the callbacks and policy.
            controller.initializer = LazyFactory.create(new ControllerInitializer(controller, (byte) 0));
            controller.callbacks = new ControllerCallbacks(controller);
            int defaultId = IdValidator.DEFAULT_ID;
            controller.policy = DefaultPolicy.INSTANCE;

            Logger8.trace();
            this.imageSearchController = controller;
        }

        return controller;
    }

    /**
     * Built once with a supplier on this holder at index 6 and a provider on appComponent at index
     * 128. getComponentRegistry, getMainActivityObserver and provide(4) share this instance.
     */
    public final PackageHelper getPackageHelper() {
        PackageHelper helper = this.packageHelper;
        if (helper == null) {
            IndexedSupplier supplier = new IndexedSupplier(this, 6, (byte) 6);
            AppComponent2 component = this.appComponent;
            IndexedProvider provider = new IndexedProvider(component, 128, (byte) 1);
            helper = new PackageHelper(0);
            helper.supplier = supplier;
            helper.provider = provider;

            Logger8.trace();
            this.packageHelper = helper;
        }

        return helper;
    }

    /**
     * Built once from the host's autostart controller and app precreation. getComponentRegistry
     * and getActivityStateCoordinator share it.
     */
    public final SettingsHelper getSettingsHelper() {
        ActivityHost activityHost = this.activityHost;
        SettingsHelper helper = this.settingsHelper;
        if (helper == null) {
            AutostartController autostartController = activityHost.getAutostartController();
            AppPrecreation appPrecreation = activityHost.getAppPrecreation();
            helper = new SettingsHelper();
            helper.autostartController = autostartController;
            helper.appPrecreation = appPrecreation;

            Logger8.trace();
            this.settingsHelper = helper;
        }

        return helper;
    }

    /**
     * Returns a new list on each call. It holds the account menu component, the profile menu state
     * provider and, when appComponent.optionalMenuEnabled is set, the optional menu component. The
     * account component lives in a host slot and the other two are cached in this holder's fields,
     * so repeated calls put the same instances into new lists.
     */
    public final ArrayList createMenuComponents() {
        ArrayList list = new ArrayList<>(2);
        ActivityHost activityHost = this.activityHost;
        ArrayList hostComponents = new ArrayList<>(1);
        Object slot = activityHost.accountMenuComponent;
        if (slot instanceof UninitializedMarker) {
            synchronized (slot) {
                Object value = activityHost.accountMenuComponent;
                if (value instanceof UninitializedMarker) {
                    value = new AccountMenuComponent(activityHost.getTracker(), activityHost.getActivity(), activityHost.appComponent.getAccountMenuSettings());
                    activityHost.accountMenuComponent = value;
                }
                slot = value;
            }
        }

        hostComponents.add((AccountMenuComponent) slot);
        list.addAll(hostComponents);
        ActivityHost activityHost1 = this.activityHost;
        ProfileMenuStateProvider provider = this.profileMenuStateProvider;
        if (provider == null) {
            TrackerBase tracker = activityHost1.getTracker();
            ProfileRepository profileRepository = activityHost1.getProfileRepository();
            SubscriptionState subscriptionState = this.appComponent.getSubscriptionState();
            AccountState accountState = activityHost1.getAccountState();
            Resources resources = activityHost1.getResources();
            ProfileMenuStateProvider newProvider = new ProfileMenuStateProvider(tracker);
            newProvider.profileRepository = profileRepository;
            newProvider.subscriptionState = subscriptionState;
            newProvider.accountState = accountState;
            newProvider.resources = resources;

            // Thirteen key-getter pairs whose getter mode bytes do not follow key order. Final
            // array order with modes: border size 0, border visibility 9, plus image 10, account
            // image 11, image preview 12, display name 1, email 2, email color 3, account state 4,
            // counter state 5, offline indicator 6, kid indicator 7, plus indicator 8.
            Pair[] pairs = new Pair[13];

            ProfileValueGetter borderSizeGetter = new ProfileValueGetter((byte) 0);
            borderSizeGetter.provider = newProvider;
            Logger8.trace();
            pairs[0] = new Pair<>("menu.profile.avatar_border.size", borderSizeGetter);
            ProfileValueGetter borderVisibilityGetter = new ProfileValueGetter((byte) 9);
            borderVisibilityGetter.provider = newProvider;
            Logger8.trace();
            pairs[1] = new Pair<>("menu.profile.avatar_border.visibility", borderVisibilityGetter);
            ProfileValueGetter plusImageGetter = new ProfileValueGetter((byte) 10);
            plusImageGetter.provider = newProvider;
            Logger8.trace();
            pairs[2] = new Pair<>("passport_plus_image", plusImageGetter);
            ProfileValueGetter accountImageGetter = new ProfileValueGetter((byte) 11);
            accountImageGetter.provider = newProvider;
            Logger8.trace();
            pairs[3] = new Pair<>("passport_account_image", accountImageGetter);
            ProfileValueGetter imagePreviewGetter = new ProfileValueGetter((byte) 12);
            imagePreviewGetter.provider = newProvider;
            Logger8.trace();
            pairs[4] = new Pair<>("passport_account_image_preview", imagePreviewGetter);
            ProfileValueGetter displayNameGetter = new ProfileValueGetter((byte) 1);
            displayNameGetter.provider = newProvider;
            Logger8.trace();
            pairs[5] = new Pair<>("passport_account_display_name", displayNameGetter);
            ProfileValueGetter emailGetter = new ProfileValueGetter((byte) 2);
            emailGetter.provider = newProvider;
            Logger8.trace();
            Pair emailPair = new Pair<>("passport_account_email", emailGetter);
            ProfileValueGetter emailColorGetter = new ProfileValueGetter((byte) 3);
            emailColorGetter.provider = newProvider;
            Logger8.trace();
            Pair emailColorPair = new Pair<>("passport_account_email_color", emailColorGetter);
            ProfileValueGetter accountStateGetter = new ProfileValueGetter((byte) 4);
            accountStateGetter.provider = newProvider;
            Logger8.trace();
            Pair accountStatePair = new Pair<>("passport_account_state", accountStateGetter);
            ProfileValueGetter counterStateGetter = new ProfileValueGetter((byte) 5);
            counterStateGetter.provider = newProvider;
            Logger8.trace();
            Pair counterStatePair = new Pair<>("passport_account_counter_state", counterStateGetter);
            ProfileValueGetter offlineIndicatorGetter = new ProfileValueGetter((byte) 6);
            offlineIndicatorGetter.provider = newProvider;
            Logger8.trace();
            Pair offlineIndicatorPair = new Pair<>("offline_indicator_state", offlineIndicatorGetter);
            ProfileValueGetter kidIndicatorGetter = new ProfileValueGetter((byte) 7);
            // Slots 6 to 12 are filled out of creation order. By the time the map is built, the
            // array holds the pairs in the order listed above, with no slot left null.
            pairs[6] = emailPair;
            kidIndicatorGetter.provider = newProvider;
            Logger8.trace();
            Pair kidIndicatorPair = new Pair<>("kid_indicator_state", kidIndicatorGetter);
            ProfileValueGetter plusIndicatorGetter = new ProfileValueGetter((byte) 8);
            plusIndicatorGetter.provider = newProvider;
            Logger8.trace();
            Pair plusIndicatorPair = new Pair<>("plus_indicator_state", plusIndicatorGetter);
            pairs[7] = emailColorPair;
            pairs[8] = accountStatePair;
            pairs[9] = counterStatePair;
            pairs[10] = offlineIndicatorPair;
            pairs[11] = kidIndicatorPair;
            pairs[12] = plusIndicatorPair;
            // The map is built only after all thirteen getters point back at the new provider.
            newProvider.getters = MapUtils.mapOf(pairs);
            // The click handler (mode 15) and observer (mode 16) also point back at the provider.
            // The provider is cached in the holder field before it is assigned to the local used
            // below.
            ProfileClickHandler clickHandler = new ProfileClickHandler((byte) 15);
            clickHandler.provider = newProvider;
            Logger8.trace();
            newProvider.clickHandler = clickHandler;
            ProfileObserver profileObserver = new ProfileObserver((byte) 16);
            profileObserver.provider = newProvider;
            Logger8.trace();
            newProvider.observer = profileObserver;
            Logger8.trace();
            this.profileMenuStateProvider = newProvider;
            provider = newProvider;
        }

        list.add(provider);
        // The optional menu component is cached in the holder field through a chained assignment
        // and added last.
        if (appComponent.optionalMenuEnabled) {
            ActivityHost activityHost3 = this.activityHost;
            OptionalMenuComponent menuComponent = this.optionalMenuComponent;
            if (menuComponent == null) {
                YandexBrowserMainActivity activity = activityHost3.getActivity();
                TrackerBase tracker = activityHost3.getTracker();
                MenuExtras menuExtras = activityHost3.getMenuExtras();
                menuComponent = this.optionalMenuComponent = new OptionalMenuComponent(activity, tracker, menuExtras);
            }

            list.add(menuComponent);
        }

        return list;
    }

    /**
     * Maps an index to an object. Indices 0, 1 and 5 delegate to cached getters. Index 4 builds
     * the morda controller once and caches it. Indices 2, 3, 6 and 7 build a new object on each
     * call. Any other index goes to ServiceLocator3.unreachable() and, if that returns, yields
     * null.
     */
    public final Object provide(int index) {
        switch (index) {
            case 0: {
                return getComponentRegistry();
            }

            case 1: {
                return getMainActivityObserver();
            }

            case 2: {
                // A new simple start screen on each call, given the show delay (possibly empty)
                // and lazy values at indices 1 and 4.
                YandexBrowserMainActivity activity = activityHost.getActivity();
                OptionalWrapper showDelay = getMordaShowDelay();
                LazyValueHolder firstValue = new LazyValueHolder(this, 1, (byte) 11);
                LazyValueHolder secondValue = new LazyValueHolder(this, 4, (byte) 11);
                return new SimpleStartScreen(activity, showDelay, firstValue, secondValue);
            }

            case 3: {
                // A new splash start screen on each call. It assembles a SplashScreenController,
                // welcome dependencies and preference readers from host and app preferences.
                YandexBrowserMainActivity activity = activityHost.getActivity();
                LazyValueHolder firstValue = new LazyValueHolder(this, 1, (byte) 11);
                YandexBrowserMainActivity activity1 = activityHost.getActivity();
                MainPrefs mainPrefs = appComponent.preferences.getMainPrefs();
                NavigationController navigationController = activityHost.getNavigationController();
                LaunchPrefs launchPrefs = appComponent.preferences.getLaunchPrefs();
                ActivityHost activityHost = this.activityHost;
                Maybe onboarding;
                // Both appComponent.startPageEnabled and the host's
                // defaultBrowserOnboardingEnabled must be true before the feature parameter is
                // consulted.
                if (appComponent.startPageEnabled && activityHost.defaultBrowserOnboardingEnabled) {
                    // Cached flag: 0 = not read yet, 1 = enabled, 2 = disabled
                    byte state = activityHost.defaultBrowserOnboardingState;
                    // Example: the first call stores 1 if "show_in_onboarding" is true, else 2. On
                    // a later call, state 1 builds a new DefaultBrowserOnboarding from four host
                    // dependencies, while state 2 yields an empty Maybe without reading the
                    // parameter again.
                    if (state == 0) {
                        state = (byte) (AppUtils2.getBooleanParam(DefaultBrowserOnboardingFlag.FEATURE, "show_in_onboarding", false) ? 1 : 2);
                        activityHost.defaultBrowserOnboardingState = state;
                    }

                    if (state == 1) {
                        OnboardingRepository onboardingRepository = activityHost.getOnboardingRepository();
                        DefaultBrowserChecker defaultBrowserChecker = activityHost.getDefaultBrowserChecker();
                        OnboardingAnalytics onboardingAnalytics = activityHost.getOnboardingAnalytics();
                        OnboardingPrefs onboardingPrefs = activityHost.getOnboardingPrefs();
                        DefaultBrowserOnboarding defaultBrowserOnboarding = new DefaultBrowserOnboarding(onboardingRepository, defaultBrowserChecker, onboardingAnalytics, onboardingPrefs);
                        onboarding = new Maybe(defaultBrowserOnboarding);
                    } else {
                        onboarding = Maybe.EMPTY;
                    }
                } else {
                    onboarding = Maybe.EMPTY;
                }

                SearchEngineProvider searchEngineProvider = activityHost.getSearchEngineProvider();
                SearchRouter searchRouter = activityHost.getSearchRouter();
                UiPreferences uiPreferences = appComponent.getUiPreferences();
                PreferenceReader preferenceReader = new PreferenceReader((byte) 14, uiPreferences);
                SplashController splashController = activityHost.getSplashController();
                SplashPresenter splashPresenter = activityHost.getSplashPresenter();
                // The controller gets ten dependencies, and the onboarding Maybe is passed as it
                // is, empty or present.
                SplashScreenController splashScreenController = new SplashScreenController(activity1, mainPrefs, navigationController, launchPrefs, onboarding, searchEngineProvider, searchRouter, preferenceReader, splashController, splashPresenter);
                SplashController splashController1 = activityHost.getSplashController();
                MainViewBinding viewBinding = this.mainViewBinding;
                NetworkState networkState = appComponent.getNetworkState();
                LazyValueHolder secondValue = new LazyValueHolder(this, 4, (byte) 11);
                ActivityHost activityHost1 = this.activityHost;
                // The welcome dependencies use host providers with indices 44 and 77, together
                // with the host's welcome prefs.
                IndexedProvider firstProvider = new IndexedProvider(activityHost1, 44, (byte) 2);
                IndexedProvider secondProvider = new IndexedProvider(activityHost1, 77, (byte) 2);
                WelcomePrefs welcomePrefs = activityHost1.getWelcomePrefs();
                WelcomeDependencies welcomeDependencies = new WelcomeDependencies(firstProvider, secondProvider, welcomePrefs);
                ToolbarConfig toolbarConfig = activityHost.getToolbarConfig();
                MainPrefs mainPrefs1 = appComponent.preferences.getMainPrefs();
                // Flag reader in mode 27 that wraps the app preference flags.
                FlagReader flagReader = new FlagReader((byte) 27, appComponent.preferences.getFlags());
                return new SplashStartScreen(activity, firstValue, splashScreenController, splashController1, viewBinding, networkState, secondValue, welcomeDependencies, toolbarConfig, mainPrefs1, flagReader);
            }

            case 4: {
                // Builds the morda controller once and caches it. Calling getComponentRegistry
                // here means the first morda build also builds the registry, and runs its
                // attached() calls, if that has not happened yet.
                AppComponent2 component = appComponent;
                ActivityHost activityHost = this.activityHost;
                MordaController controller = this.mordaController;
                if (controller == null) {
                    MainViewBinding viewBinding = this.mainViewBinding;
                    YandexBrowserMainActivity activity = activityHost.getActivity();
                    ComponentRegistry4 registry = getComponentRegistry();
                    BrowserModel browserModel = activityHost.getBrowserModel();
                    NavigationController navigationController = activityHost.getNavigationController();
                    HomeNavigator homeNavigator = activityHost.getHomeNavigator();
                    PackageHelper packageHelper = getPackageHelper();
                    SuggestController suggestController = activityHost.getSuggestController();
                    YandexBrowserMainActivity activity1 = this.activityHost.getActivity();
                    AppContextBundle contextBundle = new AppContextBundle(activity1);
                    LazyValueHolder firstValue = new LazyValueHolder(this, 1, (byte) 11);
                    // The lazy values use indices 1 and 5 here, where the image search controller
                    // uses 1 and 4.
                    LazyValueHolder secondValue = new LazyValueHolder(this, 5, (byte) 11);
                    Maybe empty = Maybe.EMPTY;
                    TrackerBinding trackerBinding = getTrackerBinding();
                    Maybe trackerBindingOption = new Maybe(trackerBinding);
                    TrackerCallbackHolder callbackHolder = getTrackerCallbackHolder();
                    Maybe callbackHolderOption = new Maybe(callbackHolder);
                    PackageHelper packageHelper1 = getPackageHelper();
                    LinkResolver linkResolver = component.getLinkResolver();
                    LinkOpener linkOpener = new LinkOpener();
                    linkOpener.resolver = linkResolver;
                    // PackageCallback in mode 1 holds the shared package helper. It is set on the
                    // LinkOpener after the resolver.
                    PackageCallback packageCallback = new PackageCallback((byte) 1);
                    packageCallback.packageHelper = packageHelper1;
                    Logger8.trace();
                    linkOpener.callback = packageCallback;

                    Logger8.trace();
                    // Result discarded.
                    activityHost.getActivityServices();
                    TabsState tabsState = activityHost.getTabsState();
                    TabsObserver tabsObserver = new TabsObserver();
                    Maybe tabsObserverOption = new Maybe(tabsObserver);
                    TabCounter tabCounter = component.getTabCounter();
                    IndexedProvider firstProvider = new IndexedProvider(activityHost, 95, (byte) 2);
                    IndexedProvider secondProvider = new IndexedProvider(activityHost, 75, (byte) 2);
                    Maybe externalSearchOption;
                    // External search is included only when the app component flag is set;
                    // otherwise it stays empty.
                    if (component.externalSearchEnabled) {
                        ExternalSearch externalSearch = component.getExternalSearch();
                        externalSearchOption = new Maybe(externalSearch);
                    } else {
                        externalSearchOption = empty;
                    }

                    UiPreferences uiPreferences = appComponent.getUiPreferences();
                    PreferenceReader preferenceReader = new PreferenceReader((byte) 14, uiPreferences);
                    controller = new MordaController();
                    controller.activity = activity;
                    controller.registry = registry;
                    controller.browserModel = browserModel;
                    controller.navigationController = navigationController;
                    controller.homeNavigator = homeNavigator;
                    controller.packageHelper = packageHelper;
                    controller.suggestController = suggestController;
                    controller.contextBundle = contextBundle;
                    controller.firstValue = firstValue;
                    controller.secondValue = secondValue;
                    controller.trackerBinding = trackerBindingOption;
                    controller.callbackHolder = callbackHolderOption;
                    controller.linkOpener = linkOpener;
                    controller.tabsState = tabsState;
                    controller.tabsObserver = tabsObserverOption;
                    controller.tabCounter = tabCounter;
                    controller.firstProvider = firstProvider;
                    controller.secondProvider = secondProvider;
                    controller.externalSearch = externalSearchOption;
                    controller.preferenceReader = preferenceReader;

                    // The handler is bound to the main looper, so messages posted through it run
                    // on the UI thread whichever thread builds the controller.
                    Looper mainLooper = Looper.getMainLooper();
                    controller.handler = new Handler(mainLooper);
                    MordaLifecycleObserver lifecycleObserver = new MordaLifecycleObserver();
                    lifecycleObserver.controller = controller;

                    Logger8.trace();
                    controller.lifecycleObserver = lifecycleObserver;
                    LifecycleCallbacks callbacks = new LifecycleCallbacks((byte) 12);
                    callbacks.target = controller;

                    Logger8.trace();
                    controller.lifecycleCallbacks = callbacks;
                    // The fragment lazy and three other lazies use NONE mode and add no locking.
                    // Their factories are MordaLazyFactory modes 0 to 3, each holding the
                    // controller.
                    kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
                    MordaLazyFactory fragmentFactory = new MordaLazyFactory((byte) 0);
                    fragmentFactory.controller = controller;

                    Logger8.trace();
                    // The chained assignment keeps a local reference to the fragment lazy for the
                    // attach check below.
                    Lazy lazy = controller.fragment = LazyKt.lazy(mode, fragmentFactory);
                    controller.view = TypefaceLoader.load(2131427779, viewBinding);

                    FragmentCallbacks fragmentCallbacks = new FragmentCallbacks((byte) 3);
                    fragmentCallbacks.target = controller;

                    Logger8.trace();
                    controller.fragmentCallbacks = fragmentCallbacks;

                    MordaLazyFactory firstFactory = new MordaLazyFactory((byte) 1);
                    firstFactory.controller = controller;

                    Logger8.trace();
                    controller.firstLazy = LazyKt.lazy(mode, firstFactory);

                    MordaLazyFactory secondFactory = new MordaLazyFactory((byte) 2);
                    secondFactory.controller = controller;

                    Logger8.trace();
                    controller.secondLazy = LazyKt.lazy(mode, secondFactory);

                    MordaLazyFactory thirdFactory = new MordaLazyFactory((byte) 3);
                    thirdFactory.controller = controller;

                    Logger8.trace();
                    controller.thirdLazy = LazyKt.lazy(mode, thirdFactory);

                    // If findFragment returns a fragment, the fragment lazy is forced through
                    // factory 0 and the controller is marked attached. moveToState(3) then runs
                    // when the fragment is not added or is hidden. Example: an added but hidden
                    // fragment triggers moveToState(3), while an added, shown one leaves the state
                    // untouched. With no fragment found, the lazy stays unevaluated.
                    if (controller.findFragment() != null) {
                        Fragment fragment = (MordaFragment) lazy.getValue();
                        controller.attached = true;
                        if (!fragment.isAdded() || fragment.isHidden()) {
                            controller.moveToState(3);
                        }
                    }

                    // The lifecycle observer is added after the attach check, so any catch-up
                    // lifecycle events reach a controller whose attached flag and state are
                    // already settled.
                    activity.getLifecycle().addObserver(lifecycleObserver);

                    Logger8.trace();
                    this.mordaController = controller;
                }

                return controller;
            }

            case 5: {
                // The same cached controller that getImageSearchController returns.
                return getImageSearchController();
            }

            case 6: {
                // Builds new OmniboxComponents on each call. Among the objects created in this
                // case, the voice settings holder and the widget controller go into host slots,
                // while the voice button state and activity reference are new each time. The
                // braces around each case scope its locals, which lets names like activityHost
                // shadow the field here.
                YandexBrowserMainActivity activity = activityHost.getActivity();
                ActivityHost activityHost = this.activityHost;
                LazyValueHolder lazyValue = new LazyValueHolder(this, 0, (byte) 11);
                OmniboxController omniboxController = activityHost.getOmniboxController();
                ActivityHost activityHost1 = this.activityHost;
                IndexedProvider firstProvider = new IndexedProvider(activityHost1, 127, (byte) 2);
                IndexedProvider secondProvider = new IndexedProvider(activityHost1, 132, (byte) 2);
                IndexedProvider appProvider = new IndexedProvider(appComponent, 130, (byte) 1);
                IndexedProvider thirdProvider = new IndexedProvider(activityHost1, 133, (byte) 2);
                LazyValueHolder secondLazyValue = new LazyValueHolder(this, 1, (byte) 11);
                InputModeProvider inputModeProvider = activityHost1.getInputModeProvider();

                ActivityHost activityHost2 = this.activityHost;
                Object slot = activityHost2.voiceSettingsHolder;
                if (slot instanceof UninitializedMarker) {
                    synchronized (slot) {
                        Object value = activityHost2.voiceSettingsHolder;
                        if (value instanceof UninitializedMarker) {
                            VoiceSettings voiceSettings = activityHost2.getVoiceSettings();
                            VoiceSettingsHolder settingsHolder = new VoiceSettingsHolder();
                            value = settingsHolder;
                            settingsHolder.voiceSettings = voiceSettings;
                            Logger8.trace();
                            activityHost2.voiceSettingsHolder = value;
                        }
                        slot = value;
                    }
                }
                VoiceSettingsHolder voiceSettingsHolder = (VoiceSettingsHolder) slot;

                RequestInterceptor requestInterceptor = this.activityHost.getRequestInterceptor();
                DownloadController downloadController = this.activityHost.getDownloadController();
                Maybe suggestHint = this.activityHost.getOptionalSuggestHint();
                OptionalWrapper suggestHintWrapper = new OptionalWrapper(suggestHint);
                TextInputController textInputController = this.activityHost.getTextInputController();
                VoiceButtonController voiceButtonController = this.activityHost.getVoiceButtonController();
                // colorRes is shared by all four config variants below.
                Integer colorRes = 2131099807;
                // The variant is chosen in this order. Assistant available with the voice button
                // flag on picks the first; otherwise large icons on picks the last; otherwise icon
                // set and thin icons both on picks the third; otherwise the second. The two
                // variants with nonzero leading ids end in 31680, and the two with zeros end in
                // 31687. Example: no assistant, large icons off, icon set on and thin icons off
                // gives the second variant.
                VoiceInputButtonConfig config = AssistantAvailability.isAvailable() && VoiceButtonFeature.FLAG.isEnabled() ?
                        new VoiceInputButtonConfig(2131171051, 2131171048, 2131171045, 2131238119, 2131238126, 2131238133, null, 0, null, colorRes, 31680) : !LargeIconsFeature.isEnabled() ? (!IconSetFeature.FLAG.isEnabled() || !ThinIconsFeature.THIN_ICONS_FLAG.isEnabled() ? new VoiceInputButtonConfig(0, 0, 0, 2131238117, 2131238123, 2131238131, null, 0, null, colorRes, 31687) : new VoiceInputButtonConfig(0, 0, 0, 2131238121, 2131238128, 2131238135, null, 0, null, colorRes, 31687)) : new VoiceInputButtonConfig(2131171050, 2131171047, 2131171044, 2131238116, 2131238122, 2131238130, null, 0, null, colorRes, 31680);

                FeedbackController feedbackController = appComponent.getFeedbackController();
                ActivityHost activityHost3 = this.activityHost;
                Maybe widgetController;
                // A widget controller is created in a host slot only when voice input is enabled.
                // widgetFactory.create receives the widget config and a lazy over an
                // AppContextBundle that holds the app's network client and application.
                if (activityHost3.voiceInputEnabled) {
                    Object widgetSlot = activityHost3.widgetController;
                    if (widgetSlot instanceof UninitializedMarker) {
                        synchronized (widgetSlot) {
                            Object value = activityHost3.widgetController;
                            if (value instanceof UninitializedMarker) {
                                WidgetFactory widgetFactory = activityHost3.getWidgetFactory();
                                WidgetConfig widgetConfig = activityHost3.getWidgetConfig();
                                AppComponent2 hostAppComponent = activityHost3.appComponent;
                                NetworkClient networkClient = hostAppComponent.getNetworkClient();
                                Application application = hostAppComponent.application;
                                AppContextBundle contextBundle = new AppContextBundle();
                                contextBundle.networkClient = networkClient;
                                contextBundle.application = application;
                                Logger8.trace();
                                value = widgetFactory.create(widgetConfig, Lazies.of(contextBundle));
                                activityHost3.widgetController = value;
                            }
                            widgetSlot = value;
                        }
                    }
                    WidgetController controller = (WidgetController) widgetSlot;
                    widgetController = new Maybe(controller);
                } else {
                    widgetController = Maybe.EMPTY;
                }

                ActivityHost activityHost4 = this.activityHost;
                Maybe voiceButtonState;
                // A new VoiceButtonState on each call when voice input is enabled, unlike the
                // widget controller, which is shared through its host slot.
                if (activityHost4.voiceInputEnabled) {
                    VoiceButtonState buttonState = new VoiceButtonState();
                    voiceButtonState = new Maybe(buttonState);
                } else {
                    voiceButtonState = Maybe.EMPTY;
                }
                YandexBrowserMainActivity activity1 = activityHost4.getActivity();
                ActivityRef activityRef = new ActivityRef();
                activityRef.activity = activity1;

                Logger8.trace();
                VibrationService vibrationService = appComponent.getVibrationService();
                UiPreferences uiPreferences = appComponent.getUiPreferences();
                PreferenceReader preferenceReader = new PreferenceReader((byte) 14, uiPreferences);
                AnalyticsReporter analyticsReporter = this.activityHost.getAnalyticsReporter();
                GestureHelper gestureHelper = appComponent.getGestureHelper();
                OmniboxComponents components = new OmniboxComponents();
                components.activity = activity;
                components.activityHost = activityHost;
                components.lazyValue = lazyValue;
                components.omniboxController = omniboxController;
                components.firstProvider = firstProvider;
                components.secondProvider = secondProvider;
                components.appProvider = appProvider;
                components.thirdProvider = thirdProvider;
                components.secondLazyValue = secondLazyValue;
                components.inputModeProvider = inputModeProvider;
                components.voiceSettingsHolder = voiceSettingsHolder;
                components.requestInterceptor = requestInterceptor;
                components.downloadController = downloadController;
                components.suggestHint = suggestHintWrapper;
                components.textInputController = textInputController;
                components.voiceButtonController = voiceButtonController;
                components.voiceButtonConfig = config;
                components.feedbackController = feedbackController;
                components.widgetController = widgetController;
                components.voiceButtonState = voiceButtonState;
                components.activityRef = activityRef;
                components.vibrationService = vibrationService;
                components.preferenceReader = preferenceReader;
                components.analyticsReporter = analyticsReporter;
                components.gestureHelper = gestureHelper;

                Logger8.trace();
                return components;
            }

            case 7: {
                PreferencesStore preferencesStore = new PreferencesStore();
                // A new PreferencesStore on each call, created with no dependencies.
                return preferencesStore;
            }

            default: {
                // Reached for any index outside 0 to 7.
                ServiceLocator3.unreachable();
                return null;
            }
        }
    }
}
