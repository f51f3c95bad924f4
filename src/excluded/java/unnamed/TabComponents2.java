/*
 * Builds and caches the per-tab components attached to one WebContents. Each helper is created the
 * first time it is requested and reused after that. The type byte decides which host class
 * componentHost is cast to, and in getGestureDelegate it also decides which delegate class is
 * built. Across most other branches only small tag values passed to constructors differ. Nearly
 * every builder takes the shared registry from getLifecycleRegistry, and several take shared
 * pieces such as tab settings, overlay prefs, the selection mediator or the status facade from
 * other getters, so whichever getter runs first creates them. webContents, componentHost,
 * appComponent and browserModule are read without checks and must be assigned before any getter
 * that uses them.
 */
package unnamed;

import com.yandex.browser.YandexBrowserMainActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Objects;

import org.chromium.content.browser.GestureListenerManagerImpl;
import org.chromium.content.browser.accessibility.WebContentsAccessibilityImpl;
import org.chromium.content.browser.selection.SelectionPopupControllerImpl;
import org.chromium.content_public.browser.WebContents;

/**
 * The TabComponentProvider methods (getWebContents, getTabController, getGestureDelegate,
 * getOverlayHost, getContentView, getLifecycle, getEventDispatcher) are thin entry points. The
 * real construction happens in getUiCoordinator, getSelectionMediator, getPageManager,
 * getLifecycleRegistry and getComponent, and the entry points delegate to those.
 */
public final class TabComponents2 implements TabComponentProvider {
    // Selects the component holder variant: 0 uses BrowserComponentHolder, the others BrowserComponentHolder2.
    public final byte type;

    /**
     * Each component field is null until the getter or getComponent step that owns it first runs.
     * From then on it holds that instance, and no method here sets it back to null. Components
     * already built are not rebuilt if webContents or the host changes afterwards.
     */
    public SelectionMediator selectionMediator;
    public PageEventDispatcher dispatcher;
    public ListenerHolder gestureListenerHolder;
    public CaptureOverlay captureOverlay;
    public ReaderController readerController;
    /**
     * Built from the host's tab context by whichever runs first: getUiCoordinator or the
     * navigationHolder step of getComponent(1). Both then pass the same instance along.
     */
    public TabSettings tabSettings;
    /**
     * Holds the result of getGestureDelegate. Its concrete class depends on type:
     * GestureDelegateHolder for 0, SearchBridge for 1, SdkBridge otherwise. The getter casts the
     * field back to that class, so storing any other class here makes the next call throw
     * ClassCastException.
     */
    public BrowserGestureDelegate touchHandler;
    public NavigationHandler navigationHandler;
    public TabUiCoordinator uiCoordinator;
    public TabStatusFacade statusFacade;
    /**
     * menuFacade, navigationHolder and pagePresenter share the TabPresenter type but are built
     * through three different constructors in getComponent(1). Each keeps its own role, so do not
     * swap them between fields.
     */
    public TabPresenter menuFacade;
    public MediaSessionBinder cachedBridge;
    public SelectionBinder selectionBinder;
    public PanelPresenter panelPresenter;
    public ReaderPanel readerFacade;
    /**
     * securityHolder is built only when module.slotsEnabled is true. actionSlotHolder and
     * auxiliarySlotHolder are built on every full pass of getComponent(1). Those two differ only
     * in the trailing byte, 0 or 1.
     */
    public SlotHolder securityHolder;
    public SlotHolder actionSlotHolder;
    public SlotHolder auxiliarySlotHolder;
    /**
     * Built from webContents and the host's DivOwner by either the selectionBinder step or the
     * readerFacade step of getComponent(1), whichever runs first. The other step then reuses it.
     */
    public OverlayPrefs overlayPrefs;
    public SelectionOverlay selectionOverlay;
    public ContextMenuBinder selectionController;
    public TabDecorator gestureFacade;
    public OverlayManager overlayManager;
    public CardConfig cardConfig;
    public TabPresenter navigationHolder;
    public TabPresenter pagePresenter;
    /**
     * Must be a BrowserComponentHolder when type is 0 and a BrowserComponentHolder2 otherwise.
     * Every branch casts it without checking, so a mismatch throws ClassCastException on first
     * use. Several caches live on the host object rather than here: delegate table, database pool,
     * search host, capture helper and navigation prefs. Anything else reading those host fields
     * sees the same instances.
     */
    public BrowserUiDelegate componentHost;
    /**
     * Created by getLifecycleRegistry. Almost every component built here receives this same
     * registry.
     */
    public RemoveCallbacksTask lifecycle;
    /**
     * App-level source of dialog states, profile info, view state, the background queue, the value
     * supplier and the application object. Its flags dialogAltEnabled and storeEnabled are read
     * only while the status facade is being built.
     */
    public AppComponent2 browserModule;
    /**
     * The page every component is tied to. getOrSetUserData on it finds or creates the selection
     * popup controller, gesture listener manager and accessibility object keyed by their classes.
     * Those objects are therefore shared with any other user of the same WebContents rather than
     * held in fields here.
     */
    public WebContents webContents;
    /**
     * Activity-scope module that supplies the activity, dialog host, profile handle, account info,
     * reader state and similar inputs. Its searchAppEnabled and slotsEnabled flags decide which
     * optional components getComponent(1) adds.
     */
    public ActivityModule appComponent;
    /**
     * Read only at the moment the selection mediator is first built. When true, that build passes
     * an IslandState wrapping an IndexedOwner on this object; when false, it passes
     * IslandState.NONE. Changing the flag after the mediator exists has no effect.
     */
    public boolean deferredEnabled;

    /**
     * Only records the variant. Every dependency field must be assigned by the caller before any
     * getter runs, because getters dereference them without null checks.
     */
    public TabComponents2(byte type) {
        this.type = type;
    }

    /**
     * Finds the GestureListenerManagerImpl stored on webContents under its class key, letting
     * TransactionExecutor.gestureListenerFactory create one if none exists. If the lookup yields
     * null, it reports through Assertions.failMissing with the contents and message, then returns
     * null if that call returns normally. Both the type 1 gesture delegate and the type 1
     * navigation handler use this method.
     */
    public GestureListenerManagerImpl getGestureListenerManager() {
        WebContents contents = webContents;
        HashMap instances = GestureListenerManagerImpl.o;
        GestureListenerManagerImpl impl = (GestureListenerManagerImpl)contents.getOrSetUserData(GestureListenerManagerImpl.class, TransactionExecutor.gestureListenerFactory);
        if (impl != null) {
            return impl;
        }
        Assertions.failMissing(contents, "No GestureListenerManager for ");
        return null;
    }

    @Override  // TabComponentProvider
    public final WebContents getWebContents() {
        switch (this.type) {
        case 0: {
            return webContents;
        }
        case 1: {
            return webContents;
        }
        default: {
            return webContents;
        }
        }

    }

    @Override  // TabComponentProvider
    public final TabController getTabController() {
        byte kind = this.type;
        // getUiCoordinator runs before the switch. The first call therefore builds the
        // coordinator, plus the lifecycle registry and tab settings it needs, before the tab
        // controller is read from it.
        TabUiCoordinator tabUiCoordinator = getUiCoordinator();
        switch (kind) {
        case 0: {
            return tabUiCoordinator.getTabController();
        }
        case 1: {
            return tabUiCoordinator.getTabController();
        }
        default: {
            return tabUiCoordinator.getTabController();
        }
        }

    }

    /**
     * Builds the tab's SelectionMediator once and caches it in selectionMediator. Its inputs are a
     * DelegateTable and a DatabasePoolHolder (both cached on the host), the selection popup
     * controller from webContents, the host's menu source, the module's selection extras and
     * prefs, AppComponent2 flags and an optional deferred owner. The menuFacade and
     * selectionBinder steps of getComponent(1) call this, so the first of them builds the
     * mediator.
     */
    public final SelectionMediator getSelectionMediator() {
        byte kind = this.type;
        // Default for the deferred argument, replaced only when deferredEnabled is true at build
        // time.
        IslandState deferred = IslandState.NONE;
        switch (kind) {
        case 0: {
            ActivityModule module = this.appComponent;
            BrowserComponentHolder browserComponentHolder = (BrowserComponentHolder)this.componentHost;
            SelectionMediator mediator = this.selectionMediator;
            // Once the mediator exists, the whole branch is skipped and none of the host caches
            // below are touched or created.
            if (mediator == null) {
                ActivityModule holderModule = browserComponentHolder.activityModule;
                DelegateTable delegateTable = browserComponentHolder.delegateTable;
                // The delegate table is stored on the host, not here. It is built from the host
                // module's activity and tab context only while the host field is null, and then
                // reused by every caller that reaches this code with the same host.
                if (delegateTable == null) {
                    YandexBrowserMainActivity activity = holderModule.getActivity();
                    ActivityTabContext tabContext = browserComponentHolder.getTabContext();
                    delegateTable = new DelegateTable(activity, tabContext);
                    browserComponentHolder.delegateTable = delegateTable;
                }
                // The table is wrapped in an IslandState because that is the first parameter type
                // SelectionMediator takes.
                IslandState delegates = new IslandState(delegateTable);
                WebContents contents = this.webContents;
                boolean z = SelectionPopupControllerImpl.M;
                // Fetched with the same class key and the same SharedUtils2.selectionPopupFactory
                // used by the panelPresenter, selectionBinder and context-menu steps. All of them
                // therefore end up with the one controller stored on this WebContents.
                SelectionPopupControllerImpl selectionPopupControllerImpl = (SelectionPopupControllerImpl)contents.getOrSetUserData(SelectionPopupControllerImpl.class, SharedUtils2.selectionPopupFactory);
                DatabasePoolHolder databasePool = browserComponentHolder.databasePool;
                if (databasePool == null) {
                    // Built from the host activity and database config with tag 25, and only while
                    // the host's databasePool field is null. After that, every mediator built
                    // against this host reuses it.
                    databasePool = new DatabasePoolHolder(browserComponentHolder.activityModule.getActivity(), browserComponentHolder.getDatabaseConfig(), (byte) 25);
                    browserComponentHolder.databasePool = databasePool;
                }
                SelectionMenuSource menuSource = browserComponentHolder.getSelectionMenuSource();
                IslandState selectionExtras = module.getSelectionExtras();
                // The deferred owner is an IndexedOwner on this object with index 5. Its byte is 2
                // for variant 0 and 4 or 8 for the other variants, the same bytes
                // getLifecycleRegistry uses for each variant.
                if (this.deferredEnabled) {
                    IndexedOwner deferredOwner = new IndexedOwner(this, 5, (byte) 2);
                    deferred = new IslandState(deferredOwner);
                }
                SelectionPrefs selectionPrefs = module.getSelectionPrefs();
                AppFlags appFlags = AppComponent2.getAppFlags();
                // Initialize a fully configured SelectionMediator for the current tab
                this.selectionMediator = new SelectionMediator(delegates, selectionPopupControllerImpl, databasePool, menuSource, selectionExtras, deferred, selectionPrefs, appFlags);
                return this.selectionMediator;
            }
            return mediator;
        }
        case 1: {
            ActivityModule module = this.appComponent;
            // Variant 1 follows the same steps as variant 0, cast to BrowserComponentHolder2.
            BrowserComponentHolder2 holder = (BrowserComponentHolder2)this.componentHost;
            SelectionMediator mediator = this.selectionMediator;
            if (mediator == null) {
                ActivityModule holderModule = holder.activityModule;
                // Unlike variant 0, the holder's activity module is checked up front. A null
                // module therefore throws NullPointerException here even when the delegate table
                // is already cached, instead of only when a new table has to be built.
                Objects.requireNonNull(holderModule);
                DelegateTable delegateTable = holder.delegateTable;
                if (delegateTable == null) {
                    YandexBrowserMainActivity activity = holderModule.getActivity();
                    ActivityTabContext tabContext = holder.getTabContext();
                    delegateTable = new DelegateTable(activity, tabContext);
                    holder.delegateTable = delegateTable;
                }
                IslandState delegates = new IslandState(delegateTable);
                WebContents contents = this.webContents;
                boolean z = SelectionPopupControllerImpl.M;
                SelectionPopupControllerImpl impl = (SelectionPopupControllerImpl)contents.getOrSetUserData(SelectionPopupControllerImpl.class, SharedUtils2.selectionPopupFactory);
                DatabasePoolHolder databasePool = holder.databasePool;
                if (databasePool == null) {
                    databasePool = new DatabasePoolHolder(holder.activityModule.getActivity(), holder.getDatabaseConfig(), (byte) 25);
                    holder.databasePool = databasePool;
                }
                SelectionMenuSource menuSource = holder.getSelectionMenuSource();
                IslandState selectionExtras = module.getSelectionExtras();
                if (this.deferredEnabled) {
                    // Tag 4 is the only difference from the variant 0 deferred owner.
                    IndexedOwner deferredOwner = new IndexedOwner(this, 5, (byte) 4);
                    deferred = new IslandState(deferredOwner);
                }
                SelectionPrefs selectionPrefs = module.getSelectionPrefs();
                AppFlags appFlags = AppComponent2.getAppFlags();
                this.selectionMediator = new SelectionMediator(delegates, impl, databasePool, menuSource, selectionExtras, deferred, selectionPrefs, appFlags);
                return this.selectionMediator;
            }
            return mediator;
        }
        default: {
            ActivityModule module = this.appComponent;
            BrowserComponentHolder2 holder = (BrowserComponentHolder2)this.componentHost;
            SelectionMediator mediator = this.selectionMediator;
            if (mediator == null) {
                ActivityModule holderModule = holder.activityModule;
                // Same early null check as variant 1. Variant 0 has no such check.
                Objects.requireNonNull(holderModule);
                DelegateTable delegateTable = holder.delegateTable;
                if (delegateTable == null) {
                    YandexBrowserMainActivity activity = holderModule.getActivity();
                    ActivityTabContext tabContext = holder.getTabContext();
                    delegateTable = new DelegateTable(activity, tabContext);
                    holder.delegateTable = delegateTable;
                }
                IslandState delegates = new IslandState(delegateTable);
                WebContents contents = this.webContents;
                boolean z = SelectionPopupControllerImpl.M;
                SelectionPopupControllerImpl selectionPopupControllerImpl = (SelectionPopupControllerImpl)contents.getOrSetUserData(SelectionPopupControllerImpl.class, SharedUtils2.selectionPopupFactory);
                DatabasePoolHolder databasePool = holder.databasePool;
                if (databasePool == null) {
                    databasePool = new DatabasePoolHolder(holder.activityModule.getActivity(), holder.getDatabaseConfig(), (byte) 25);
                    holder.databasePool = databasePool;
                }
                SelectionMenuSource menuSource = holder.getSelectionMenuSource();
                IslandState selectionExtras = module.getSelectionExtras();
                if (this.deferredEnabled) {
                    // Tag 8 is the only difference from the other deferred owners.
                    IndexedOwner deferredOwner = new IndexedOwner(this, 5, (byte) 8);
                    deferred = new IslandState(deferredOwner);
                }
                SelectionPrefs selectionPrefs = module.getSelectionPrefs();
                AppFlags appFlags = AppComponent2.getAppFlags();
                this.selectionMediator = new SelectionMediator(delegates, selectionPopupControllerImpl, databasePool, menuSource, selectionExtras, deferred, selectionPrefs, appFlags);
                return this.selectionMediator;
            }
            return mediator;
        }
        }

    }

    @Override  // TabComponentProvider
    public final BrowserGestureDelegate getGestureDelegate() {
        switch (this.type) {
        case 0: {
            ActivityModule module = this.appComponent;
            GestureDelegateHolder gestureDelegateHolder = (GestureDelegateHolder)this.touchHandler;
            if (gestureDelegateHolder == null) {
                // The tab context comes from the host cast for this variant. A host of the wrong
                // class throws ClassCastException before anything is built.
                ActivityTabContext tabContext = ((BrowserComponentHolder)this.componentHost).getTabContext();
                RemoveCallbacksTask lifecycleRegistry = getLifecycleRegistry();
                TabBatchUpdater batchUpdater = module.getTabBatchUpdater();
                ProfileHandle profileHandle = module.getProfileHandle();
                gestureDelegateHolder = new GestureDelegateHolder(tabContext, lifecycleRegistry, batchUpdater, profileHandle);
                this.touchHandler = gestureDelegateHolder;
            }
            return gestureDelegateHolder;
        }
        case 1: {
            BrowserComponentHolder2 holder = (BrowserComponentHolder2)this.componentHost;
            ActivityModule module = this.appComponent;
            // The cast runs before the null check, so a touchHandler of another class fails even
            // when it is already set.
            SearchBridge searchBridge = (SearchBridge)this.touchHandler;
            if (searchBridge == null) {
                ActivityTabContext tabContext = holder.getTabContext();
                RemoveCallbacksTask lifecycleRegistry = getLifecycleRegistry();
                WebContents contents = this.webContents;
                ProfileHandle profileHandle = module.getProfileHandle();
                ActionPublisher actionPublisher = module.getActionPublisher();
                ViewHolder4 viewHolder4 = module.getViewHolder();
                TabBatchUpdater batchUpdater = module.getTabBatchUpdater();
                // getTabBatchUpdater is called a second time. One result goes to SearchBridge and
                // the other to the range controller below.
                TabBatchUpdater rangeBatchUpdater = module.getTabBatchUpdater();
                ActivityTabContext rangeContext = holder.getTabContext();
                AccountSource accountSource = module.getAccountSource();
                AppFlags appFlags = AppComponent2.getAppFlags();
                // The range controller takes its own tab context from a separate
                // holder.getTabContext() call, plus account source and app flags. The batch
                // updater is not a constructor argument, so it is assigned afterwards through the
                // public field.
                OffsetRangeController controller = new OffsetRangeController(rangeContext, accountSource, appFlags);
                controller.batchUpdater = rangeBatchUpdater;
                // Logger8.ensureInitialized runs on every first build of the bridge, ahead of the
                // gesture listener lookup and the bridge constructor.
                Logger8.ensureInitialized();
                // A missing manager is reported by getGestureListenerManager through
                // Assertions.failMissing. Whatever that method returns is the value the bridge
                // receives.
                GestureListenerManagerImpl impl = this.getGestureListenerManager();
                ChannelHandle channelHandle = module.getChannelHandle();
                // Stores the new bridge in touchHandler and the local in one expression, so the
                // field is set before the value is returned.
                searchBridge = (SearchBridge)(this.touchHandler = new SearchBridge(tabContext, lifecycleRegistry, contents, profileHandle, actionPublisher, viewHolder4, batchUpdater, controller, impl, channelHandle));
                return searchBridge;
            }
            return searchBridge;
        }
        default: {
            ActivityModule module = this.appComponent;
            // Default variant: built like variant 0 but as SdkBridge, with the host cast to
            // BrowserComponentHolder2.
            SdkBridge sdkBridge = (SdkBridge)this.touchHandler;
            if (sdkBridge == null) {
                ActivityTabContext tabContext = ((BrowserComponentHolder2)this.componentHost).getTabContext();
                RemoveCallbacksTask lifecycleRegistry = getLifecycleRegistry();
                TabBatchUpdater batchUpdater = module.getTabBatchUpdater();
                ProfileHandle profileHandle = module.getProfileHandle();
                sdkBridge = new SdkBridge(tabContext, lifecycleRegistry, batchUpdater, profileHandle);
                this.touchHandler = sdkBridge;
            }
            return sdkBridge;
        }
        }

    }

    @Override  // TabComponentProvider
    public final OverlayHost getOverlayHost() {
        byte kind = this.type;
        // As in getTabController, the coordinator is obtained, and built on first use, before the
        // switch. Each branch then reads the overlay host from it.
        TabUiCoordinator tabUiCoordinator = getUiCoordinator();
        switch (kind) {
        case 0: {
            return tabUiCoordinator.getOverlayHost();
        }
        case 1: {
            return tabUiCoordinator.getOverlayHost();
        }
        default: {
            return tabUiCoordinator.getOverlayHost();
        }
        }

    }

    /**
     * Builds the TabUiCoordinator once and caches it in uiCoordinator. This object is passed as
     * the first argument, together with the dialog host, activity, webContents, strip controller,
     * tab settings, tab context, a ConfigRef and two IndexedTasks. Index 0 of getComponent and the
     * coordinator entry in the index 1 list both return this same instance.
     */
    public final TabUiCoordinator getUiCoordinator() {
        switch (this.type) {
        case 0: {
            BrowserComponentHolder browserComponentHolder = (BrowserComponentHolder)this.componentHost;
            ActivityModule module = this.appComponent;
            TabUiCoordinator coordinator = this.uiCoordinator;
            // Fast path: once built, none of the module or host getters below are called again.
            if (coordinator != null) {
                return coordinator;
            }
            BrowserDialogHost browserDialogHost = module.getDialogHost();
            YandexBrowserMainActivity activity = module.getActivity();
            WebContents contents = this.webContents;
            TabStripController stripController = browserComponentHolder.getTabStripController();
            TabSettings tabSettings = this.tabSettings;
            // Shares tabSettings with the navigationHolder step of getComponent(1). Whichever runs
            // first creates it from the host's tab context.
            if (tabSettings == null) {
                ActivityTabContext settingsContext = browserComponentHolder.getTabContext();
                this.tabSettings = new TabSettings(settingsContext);
                tabSettings = this.tabSettings;
            }
            ActivityTabContext tabContext = browserComponentHolder.getTabContext();
            // ConfigRef with index 0 and byte 2 is the same in all three variants.
            ConfigRef configRef = new ConfigRef(module, 0, (byte) 2);
            // Two IndexedTasks with index 2: one on the host and one on this object. The bytes
            // here are 19 and 20. Variant 1 uses 21 and 22, and the default variant uses 24 and
            // 25.
            IndexedTask holderTask = new IndexedTask(browserComponentHolder, 2, (byte) 19);
            IndexedTask ownTask = new IndexedTask(this, 2, (byte) 20);
            // The registry is fetched last. If no earlier getter created it, it is built at this
            // point.
            RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
            this.uiCoordinator = new TabUiCoordinator(this, browserDialogHost, activity, contents, stripController, tabSettings, tabContext, configRef, holderTask, ownTask, lifecycleRegistry);
            return this.uiCoordinator;
        }
        case 1: {
            BrowserComponentHolder2 holder = (BrowserComponentHolder2)this.componentHost;
            ActivityModule module = this.appComponent;
            // Variant 1: same construction as variant 0 with the host cast to
            // BrowserComponentHolder2. Only the IndexedTask bytes differ.
            TabUiCoordinator coordinator = this.uiCoordinator;
            if (coordinator != null) {
                return coordinator;
            }
            BrowserDialogHost browserDialogHost = module.getDialogHost();
            YandexBrowserMainActivity activity = module.getActivity();
            WebContents contents = this.webContents;
            TabStripController stripController = holder.getTabStripController();
            TabSettings tabSettings = this.tabSettings;
            if (tabSettings == null) {
                ActivityTabContext settingsContext = holder.getTabContext();
                this.tabSettings = new TabSettings(settingsContext);
                tabSettings = this.tabSettings;
            }
            ActivityTabContext tabContext = holder.getTabContext();
            ConfigRef configRef = new ConfigRef(module, 0, (byte) 2);
            IndexedTask holderTask = new IndexedTask(holder, 2, (byte) 21);
            IndexedTask ownTask = new IndexedTask(this, 2, (byte) 22);
            RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
            this.uiCoordinator = new TabUiCoordinator(this, browserDialogHost, activity, contents, stripController, tabSettings, tabContext, configRef, holderTask, ownTask, lifecycleRegistry);
            return this.uiCoordinator;
        }
        default: {
            BrowserComponentHolder2 holder = (BrowserComponentHolder2)this.componentHost;
            ActivityModule module = this.appComponent;
            // Default variant: same construction again, with IndexedTask bytes 24 and 25.
            TabUiCoordinator coordinator = this.uiCoordinator;
            if (coordinator != null) {
                return coordinator;
            }
            BrowserDialogHost browserDialogHost = module.getDialogHost();
            YandexBrowserMainActivity activity = module.getActivity();
            WebContents contents = this.webContents;
            TabStripController stripController = holder.getTabStripController();
            TabSettings tabSettings = this.tabSettings;
            if (tabSettings == null) {
                ActivityTabContext settingsContext = holder.getTabContext();
                this.tabSettings = new TabSettings(settingsContext);
                tabSettings = this.tabSettings;
            }
            ActivityTabContext tabContext = holder.getTabContext();
            ConfigRef configRef = new ConfigRef(module, 0, (byte) 2);
            IndexedTask holderTask = new IndexedTask(holder, 2, (byte) 24);
            IndexedTask ownTask = new IndexedTask(this, 2, (byte) 25);
            RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
            this.uiCoordinator = new TabUiCoordinator(this, browserDialogHost, activity, contents, stripController, tabSettings, tabContext, configRef, holderTask, ownTask, lifecycleRegistry);
            return this.uiCoordinator;
        }
        }

    }

    @Override  // TabComponentProvider
    public final ContentViewHolder getContentView() {
        byte kind = this.type;
        // Same pattern as getTabController: the coordinator is built on first use before the
        // switch, then asked for its content view.
        TabUiCoordinator tabUiCoordinator = getUiCoordinator();
        switch (kind) {
        case 0: {
            return tabUiCoordinator.getContentView();
        }
        case 1: {
            return tabUiCoordinator.getContentView();
        }
        default: {
            return tabUiCoordinator.getContentView();
        }
        }

    }

    @Override  // TabComponentProvider
    public final RemoveCallbacksTask getLifecycle() {
        switch (this.type) {
        case 0: {
            return getLifecycleRegistry();
        }
        case 1: {
            return getLifecycleRegistry();
        }
        default: {
            return getLifecycleRegistry();
        }
        }

    }

    /**
     * Builds the TabStatusFacade once and caches it in statusFacade. In order, the build makes a
     * fresh StatusPresenter, runs the warm-up, collects seven dialog states into DialogStates,
     * wraps them with account info in a NumberParser, and builds a TelemetryEventScope and a
     * WidgetUpdater. It then adds the registry, the module's status extras and an optional store
     * adapter. getComponent(1) calls this twice per pass, for the list and for OverlayManager, and
     * both calls see the same facade.
     */
    public final TabStatusFacade getPageManager() {
        byte kind = this.type;
        // Shared placeholder for the two optional arguments, dialogAlt and storeState, when their
        // app flags are off.
        IslandState none = IslandState.NONE;
        switch (kind) {
        case 0: {
            ActivityModule module = this.appComponent;
            AppComponent2 app = this.browserModule;
            TabStatusFacade statusFacade = this.statusFacade;
            if (statusFacade == null) {
                YandexBrowserMainActivity activity = module.getActivity();
                WebContents contents = this.webContents;
                StatusPresenter presenter = new StatusPresenter();
                // WarmUpHelper.warmUp runs once per facade build, before any dialog state is read
                // from the app component. It is skipped entirely once the facade is cached.
                WarmUpHelper.warmUp();
                PrimaryDialogState primaryState = app.getPrimaryDialogState();
                // With app.dialogAltEnabled true, the second DialogStates argument is an
                // IslandState around ValueBox(0). Otherwise it is IslandState.NONE. The flag is
                // read only here, at build time.
                IslandState dialogAlt = app.dialogAltEnabled ? new IslandState(new ValueBox(0)) : none;
                // prepareDialogStates runs after the primary state is fetched and before the other
                // five getters. Moving it would change which dialog state reads happen before and
                // after it.
                app.prepareDialogStates();
                SecondaryDialogState secondaryState = app.getSecondaryDialogState();
                DialogLayoutState layoutState = app.getDialogLayoutState();
                DialogContentState contentState = app.getDialogContentState();
                DialogTrackState dialogTrack = app.getDialogTrackState();
                DialogPageState dialogPage = app.getDialogPageState();
                // The constructor takes the seven states in this fixed order: primary, optional
                // alt, secondary, layout, content, track, page.
                DialogStates dialogStates = new DialogStates(primaryState, dialogAlt, secondaryState, layoutState, contentState, dialogTrack, dialogPage);
                ChromeAccountInfo chromeAccountInfo = module.getAccountInfo();
                NumberParser numberParser = new NumberParser(dialogStates, chromeAccountInfo, (byte) 12);
                YandexBrowserMainActivity telemetryActivity = module.getActivity();
                IslandState telemetrySource = module.getTelemetrySource();
                // The telemetry scope receives its own getActivity() result, a ConfigRef with
                // index 12, and an IndexedTask on this object with index 6. The task byte is 20
                // here, 22 for variant 1 and 25 otherwise, the same bytes each variant passes to
                // its own task in getUiCoordinator.
                ConfigRef configRef = new ConfigRef(module, 12, (byte) 2);
                IndexedTask statusTask = new IndexedTask(this, 6, (byte) 20);
                TelemetryEventScope logFileController = new TelemetryEventScope(telemetryActivity, telemetrySource, configRef, statusTask);
                ViewStateHolder viewStateHolder = app.getViewStateHolder();
                WidgetHost widgetHost = module.getWidgetHost();
                ProfileHolder3 profileHolder = app.getProfileHolder();
                // Combines the module's widget host with the app's profile holder. A new
                // WidgetUpdater is made on each facade build.
                WidgetUpdater widgetUpdater = new WidgetUpdater(widgetHost, profileHolder);
                RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                IslandState statusExtras = module.getStatusExtras();
                // When app.storeEnabled is true, the last argument wraps a StoreAdapter around a
                // new DataStorageHolder. Otherwise it is IslandState.NONE.
                IslandState storeState = app.storeEnabled ? new IslandState(new StoreAdapter(new DataStorageHolder())) : none;
                statusFacade = new TabStatusFacade(activity, contents, presenter, numberParser, logFileController, viewStateHolder, widgetUpdater, lifecycleRegistry, statusExtras, storeState);
                this.statusFacade = statusFacade;
            }
            return statusFacade;
        }
        case 1: {
            ActivityModule module = this.appComponent;
            AppComponent2 app = this.browserModule;
            // Variant 1: identical steps. Only the telemetry IndexedTask byte (22) differs.
            TabStatusFacade statusFacade = this.statusFacade;
            if (statusFacade == null) {
                YandexBrowserMainActivity activity = module.getActivity();
                WebContents contents = this.webContents;
                StatusPresenter presenter = new StatusPresenter();
                WarmUpHelper.warmUp();
                PrimaryDialogState primaryState = app.getPrimaryDialogState();
                IslandState dialogAlt = app.dialogAltEnabled ? new IslandState(new ValueBox(0)) : none;
                app.prepareDialogStates();
                SecondaryDialogState secondaryState = app.getSecondaryDialogState();
                DialogLayoutState layoutState = app.getDialogLayoutState();
                DialogContentState contentState = app.getDialogContentState();
                DialogTrackState dialogTrack = app.getDialogTrackState();
                DialogPageState dialogPage = app.getDialogPageState();
                DialogStates dialogStates = new DialogStates(primaryState, dialogAlt, secondaryState, layoutState, contentState, dialogTrack, dialogPage);
                ChromeAccountInfo chromeAccountInfo = module.getAccountInfo();
                NumberParser numberParser = new NumberParser(dialogStates, chromeAccountInfo, (byte) 12);
                YandexBrowserMainActivity telemetryActivity = module.getActivity();
                IslandState telemetrySource = module.getTelemetrySource();
                ConfigRef configRef = new ConfigRef(module, 12, (byte) 2);
                IndexedTask statusTask = new IndexedTask(this, 6, (byte) 22);
                TelemetryEventScope logFileController = new TelemetryEventScope(telemetryActivity, telemetrySource, configRef, statusTask);
                ViewStateHolder viewStateHolder = app.getViewStateHolder();
                WidgetHost widgetHost = module.getWidgetHost();
                ProfileHolder3 profileHolder = app.getProfileHolder();
                WidgetUpdater widgetUpdater = new WidgetUpdater(widgetHost, profileHolder);
                RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                IslandState statusExtras = module.getStatusExtras();
                IslandState storeState = app.storeEnabled ? new IslandState(new StoreAdapter(new DataStorageHolder())) : none;
                statusFacade = new TabStatusFacade(activity, contents, presenter, numberParser, logFileController, viewStateHolder, widgetUpdater, lifecycleRegistry, statusExtras, storeState);
                this.statusFacade = statusFacade;
            }
            return statusFacade;
        }
        default: {
            ActivityModule module = this.appComponent;
            AppComponent2 app = this.browserModule;
            // Default variant: identical steps with telemetry task byte 25.
            TabStatusFacade statusFacade = this.statusFacade;
            if (statusFacade == null) {
                YandexBrowserMainActivity activity = module.getActivity();
                WebContents contents = this.webContents;
                StatusPresenter presenter = new StatusPresenter();
                WarmUpHelper.warmUp();
                PrimaryDialogState primaryState = app.getPrimaryDialogState();
                IslandState dialogAlt = app.dialogAltEnabled ? new IslandState(new ValueBox(0)) : none;
                app.prepareDialogStates();
                SecondaryDialogState secondaryState = app.getSecondaryDialogState();
                DialogLayoutState layoutState = app.getDialogLayoutState();
                DialogContentState contentState = app.getDialogContentState();
                DialogTrackState dialogTrack = app.getDialogTrackState();
                DialogPageState dialogPage = app.getDialogPageState();
                DialogStates dialogStates = new DialogStates(primaryState, dialogAlt, secondaryState, layoutState, contentState, dialogTrack, dialogPage);
                ChromeAccountInfo chromeAccountInfo = module.getAccountInfo();
                NumberParser numberParser = new NumberParser(dialogStates, chromeAccountInfo, (byte) 12);
                YandexBrowserMainActivity telemetryActivity = module.getActivity();
                IslandState telemetrySource = module.getTelemetrySource();
                ConfigRef configRef = new ConfigRef(module, 12, (byte) 2);
                IndexedTask statusTask = new IndexedTask(this, 6, (byte) 25);
                TelemetryEventScope logFileController = new TelemetryEventScope(telemetryActivity, telemetrySource, configRef, statusTask);
                ViewStateHolder viewStateHolder = app.getViewStateHolder();
                WidgetHost widgetHost = module.getWidgetHost();
                ProfileHolder3 profileHolder = app.getProfileHolder();
                WidgetUpdater widgetUpdater = new WidgetUpdater(widgetHost, profileHolder);
                RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                IslandState statusExtras = module.getStatusExtras();
                IslandState storeState = app.storeEnabled ? new IslandState(new StoreAdapter(new DataStorageHolder())) : none;
                statusFacade = new TabStatusFacade(activity, contents, presenter, numberParser, logFileController, viewStateHolder, widgetUpdater, lifecycleRegistry, statusExtras, storeState);
                this.statusFacade = statusFacade;
            }
            return statusFacade;
        }
        }

    }

    /**
     * Creates the RemoveCallbacksTask on the first call and caches it in lifecycle. It is built
     * from two IndexedOwner objects on this object (indices 1 and 0) and the host's lifecycle
     * parent. Most builders in this class call this method, so they all share one registry per
     * tab.
     */
    public final RemoveCallbacksTask getLifecycleRegistry() {
        switch (this.type) {
        case 0: {
            RemoveCallbacksTask lifecycleRegistry = this.lifecycle;
            if (lifecycleRegistry == null) {
                // Both owners carry byte 2 in variant 0. Variants 1 and default use 4 and 8, the
                // same bytes they pass to their deferred selection owner.
                lifecycleRegistry = new RemoveCallbacksTask(new IndexedOwner(this, 1, (byte) 2), new IndexedOwner(this, 0, (byte) 2), ((BrowserComponentHolder)this.componentHost).getLifecycleParent());
                this.lifecycle = lifecycleRegistry;
            }
            return lifecycleRegistry;
        }
        case 1: {
            RemoveCallbacksTask lifecycleRegistry = this.lifecycle;
            if (lifecycleRegistry == null) {
                lifecycleRegistry = new RemoveCallbacksTask(new IndexedOwner(this, 1, (byte) 4), new IndexedOwner(this, 0, (byte) 4), ((BrowserComponentHolder2)this.componentHost).getLifecycleParent());
                this.lifecycle = lifecycleRegistry;
            }
            return lifecycleRegistry;
        }
        default: {
            RemoveCallbacksTask lifecycleRegistry = this.lifecycle;
            if (lifecycleRegistry == null) {
                lifecycleRegistry = new RemoveCallbacksTask(new IndexedOwner(this, 1, (byte) 8), new IndexedOwner(this, 0, (byte) 8), ((BrowserComponentHolder2)this.componentHost).getLifecycleParent());
                this.lifecycle = lifecycleRegistry;
            }
            return lifecycleRegistry;
        }
        }

    }

    /**
     * Maps an index to a component. 0 gives the UI coordinator, 1 builds or collects the full
     * per-tab list, 2 gives the accessibility object from webContents, 3 gives a cached
     * CardConfig, 4 gives a new KeyHandler, 5 gives a cached ContextMenuBinder and 6 gives a new
     * ScopedLauncher. Any other index is reported through Logger2.reportUnknown and returns null.
     * The outer switch on type mostly just selects the host cast.
     */
    public final Object getComponent(int i) {
        byte kind = this.type;
        switch (kind) {
        case 0: {
            SelectionPopupFactory popupFactory = SharedUtils2.selectionPopupFactory;
            BrowserComponentHolder browserComponentHolder = (BrowserComponentHolder)this.componentHost;
            AppComponent2 app = this.browserModule;
            WebContents contents = this.webContents;
            ActivityModule module = this.appComponent;
            switch (i) {
            case 0: {
                // Same instance that getUiCoordinator caches, built on first use.
                return this.getUiCoordinator();
            }
            case 1: {
                // Capacity 21 covers the largest possible list. Sixteen entries are always added
                // once the pass completes, and up to three more depend on flags: capture when
                // captureEnabled, security slot when slotsEnabled, reader panel when
                // searchAppEnabled. So with every flag false the list holds 16 items, and with
                // every flag true it holds 19.
                ArrayList arrayList = new ArrayList<>(21);
                PanelPresenter panelPresenter = this.panelPresenter;
                // Each step checks its field, builds the component only if it is missing, then
                // appends it. Repeated calls therefore return a new list holding the same
                // component instances in the same order.
                if (panelPresenter == null) {
                    ToolbarManager toolbarManager = browserComponentHolder.getToolbarManager();
                    ConfigRef configRef = new ConfigRef(module, 5, (byte) 2);
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    boolean z = SelectionPopupControllerImpl.M;
                    // Same popup controller key and factory used by the selection mediator, the
                    // selection binder and the context-menu builder.
                    SelectionPopupControllerImpl selectionPopupControllerImpl = (SelectionPopupControllerImpl)contents.getOrSetUserData(SelectionPopupControllerImpl.class, popupFactory);
                    this.panelPresenter = new PanelPresenter(toolbarManager, configRef, lifecycleRegistry, selectionPopupControllerImpl);
                    panelPresenter = this.panelPresenter;
                }
                arrayList.add(panelPresenter);
                NavigationHandler navigationHandler = this.navigationHandler;
                if (navigationHandler == null) {
                    NavigationCache navigationCache = module.getNavigationCache();
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    ActivityTabContext tabContext = browserComponentHolder.getTabContext();
                    HashMap instances = GestureListenerManagerImpl.o;
                    // The manager is looked up inline rather than through
                    // getGestureListenerManager.
                    GestureListenerManagerImpl gestureListenerManagerImpl = (GestureListenerManagerImpl)contents.getOrSetUserData(GestureListenerManagerImpl.class, TransactionExecutor.gestureListenerFactory);
                    // When the manager is missing, failMissing is called and the whole method
                    // returns null instead of a list. The components already built in this pass
                    // stay cached, and navigationHandler stays null, so the next call tries this
                    // lookup again.
                    if (gestureListenerManagerImpl == null) {
                        Assertions.failMissing(contents, "No GestureListenerManager for ");
                        return null;
                    }
                    this.navigationHandler = new NavigationHandler(navigationCache, lifecycleRegistry, tabContext, gestureListenerManagerImpl);
                    navigationHandler = this.navigationHandler;
                }
                arrayList.add(navigationHandler);
                TabPresenter menuFacade = this.menuFacade;
                if (menuFacade == null) {
                    DivOwner divOwner = browserComponentHolder.getDivOwner();
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    YandexBrowserMainActivity activity = module.getActivity();
                    // If the mediator does not exist yet, it is built here as a side effect,
                    // reading deferredEnabled at this moment.
                    SelectionMediator mediator = this.getSelectionMediator();
                    this.menuFacade = new TabPresenter(divOwner, lifecycleRegistry, activity, mediator);
                    menuFacade = this.menuFacade;
                }
                arrayList.add(menuFacade);
                SelectionOverlay selectionOverlay = this.selectionOverlay;
                if (selectionOverlay == null) {
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    this.selectionOverlay = new SelectionOverlay(lifecycleRegistry);
                    selectionOverlay = this.selectionOverlay;
                }
                arrayList.add(selectionOverlay);
                SelectionBinder selectionBinder = this.selectionBinder;
                // The selection binder gets the shared popup controller, the mediator, a search
                // host, the overlay prefs and the registry.
                if (selectionBinder == null) {
                    SelectionPopupControllerImpl selectionPopupControllerImpl = (SelectionPopupControllerImpl)contents.getOrSetUserData(SelectionPopupControllerImpl.class, popupFactory);
                    SelectionMediator mediator = this.getSelectionMediator();
                    SearchHost searchHost;
                    // With module.searchAppEnabled true, the search host is a SearchAppCore cached
                    // on the host object. It is built from the module's search app host, a
                    // ServiceHub running on the executor named "main", and the profile provider.
                    // With the flag false, the host's ProfileProvider is used directly as the
                    // SearchHost.
                    if (module.searchAppEnabled) {
                        searchHost = browserComponentHolder.searchHost;
                        if (searchHost == null) {
                            SearchAppHost searchAppHost = browserComponentHolder.activityModule.getSearchAppHost();
                            ActivityTabContext tabContext = browserComponentHolder.getTabContext();
                            TabBindingsSource bindingsSource = browserComponentHolder.getTabBindingsSource();
                            NamedExecutor mainExecutor = Metrics.named("main");
                            // ServiceHub takes the tab context, the host's tab bindings and the
                            // executor, with tag 13.
                            ServiceHub serviceHub = new ServiceHub(tabContext, bindingsSource, mainExecutor, (byte) 13);
                            ProfileProvider profileProvider = browserComponentHolder.getProfileProvider();
                            SearchAppCore searchAppCore = new SearchAppCore(searchAppHost, serviceHub, profileProvider);
                            searchHost = searchAppCore;
                            browserComponentHolder.searchHost = searchAppCore;
                        }
                    }
                    else {
                        searchHost = browserComponentHolder.getProfileProvider();
                    }
                    // First of the two places that may create overlayPrefs. The reader panel step
                    // reuses it.
                    OverlayPrefs overlayPrefs = this.overlayPrefs;
                    if (overlayPrefs == null) {
                        DivOwner divOwner = browserComponentHolder.getDivOwner();
                        overlayPrefs = new OverlayPrefs(contents, divOwner);
                        this.overlayPrefs = overlayPrefs;
                    }
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    selectionBinder = new SelectionBinder(selectionPopupControllerImpl, mediator, searchHost, overlayPrefs, lifecycleRegistry);
                    this.selectionBinder = selectionBinder;
                }
                arrayList.add(selectionBinder);
                // The coordinator appears in the list as well, as the same instance index 0
                // returns.
                arrayList.add(this.getUiCoordinator());
                // The capture overlay is added only when the host's captureEnabled flag is true.
                // With the flag off, the field stays null and the list skips it.
                if (browserComponentHolder.captureEnabled) {
                    CaptureOverlay captureOverlay = this.captureOverlay;
                    if (captureOverlay == null) {
                        // The capture helper is cached on the host and wraps a new ValueHolder6
                        // the first time it is built.
                        CaptureHelper captureHelper = browserComponentHolder.captureHelper;
                        if (captureHelper == null) {
                            ValueHolder6 valueHolder6 = new ValueHolder6();
                            captureHelper = new CaptureHelper(valueHolder6);
                            browserComponentHolder.captureHelper = captureHelper;
                        }
                        captureOverlay = new CaptureOverlay(contents, captureHelper);
                        this.captureOverlay = captureOverlay;
                    }
                    arrayList.add(captureOverlay);
                }
                // Built from four reader inputs supplied by the module, plus the current
                // webContents and the registry.
                ReaderController readerController = this.readerController;
                if (readerController == null) {
                    ReaderCallbacks readerCallbacks = module.getReaderCallbacks();
                    ReaderState readerState = module.getReaderState();
                    ReaderStateB readerStateB = module.getReaderStateB();
                    ReaderStateC readerStateC = module.getReaderStateC();
                    WebContents readerContents = this.webContents;
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    this.readerController = new ReaderController(readerCallbacks, readerState, readerStateB, readerStateC, readerContents, lifecycleRegistry);
                    readerController = this.readerController;
                }
                arrayList.add(readerController);
                // IslandState.NONE is held in a local here because it fills the middle slot of
                // SlotFactory and three trailing slots of OverlayManager further down.
                boolean slotsEnabled = module.slotsEnabled;
                IslandState none = IslandState.NONE;
                if (slotsEnabled) {
                    SlotHolder securityHolder = this.securityHolder;
                    if (securityHolder == null) {
                        ActivityTabContext tabContext = browserComponentHolder.getTabContext();
                        IslandState slotSource = module.getSlotSource();
                        ProfileInfo profileInfo = app.getProfileInfo();
                        // The slot factory passes NONE as its second argument and takes the
                        // module's slot source and the app's profile info.
                        SlotFactory slotFactory = new SlotFactory(slotSource, none, profileInfo);
                        this.securityHolder = new SlotHolder(tabContext, slotFactory);
                        securityHolder = this.securityHolder;
                    }
                    arrayList.add(securityHolder);
                }
                TabPresenter navigationHolder = this.navigationHolder;
                if (navigationHolder == null) {
                    // Navigation prefs are cached on the host. A plain NavigationPrefs is created
                    // only while the host field is null.
                    NavigationPrefs navigationPrefs = browserComponentHolder.navigationPrefs;
                    if (navigationPrefs == null) {
                        navigationPrefs = new NavigationPrefs();
                        browserComponentHolder.navigationPrefs = navigationPrefs;
                    }
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    // IndexedTask on this object with index 4. Byte 20 matches the variant 0 tags
                    // used in getUiCoordinator and getPageManager.
                    IndexedTask navigationTask = new IndexedTask(this, 4, (byte) 20);
                    // Same lazy tabSettings creation as in getUiCoordinator. Whichever runs first
                    // creates it.
                    TabSettings tabSettings = this.tabSettings;
                    if (tabSettings == null) {
                        ActivityTabContext settingsContext = browserComponentHolder.getTabContext();
                        this.tabSettings = new TabSettings(settingsContext);
                        tabSettings = this.tabSettings;
                    }
                    this.navigationHolder = new TabPresenter(navigationPrefs, lifecycleRegistry, navigationTask, tabSettings);
                    navigationHolder = this.navigationHolder;
                }
                arrayList.add(navigationHolder);
                TabPresenter pagePresenter = this.pagePresenter;
                if (pagePresenter == null) {
                    ActivityTabContext tabContext = browserComponentHolder.getTabContext();
                    IslandState pagePresenterSource = module.getPagePresenterSource();
                    // Built from webContents, the tab context and the module's page presenter
                    // source.
                    this.pagePresenter = new TabPresenter(contents, tabContext, pagePresenterSource);
                    pagePresenter = this.pagePresenter;
                }
                arrayList.add(pagePresenter);
                TabDecorator gestureFacade = this.gestureFacade;
                if (gestureFacade == null) {
                    IslandState decoratorSource = module.getDecoratorSource();
                    ActivityTabContext tabContext = browserComponentHolder.getTabContext();
                    // A new PageObserverAdapter with tag 6 over webContents is made for each
                    // decorator build.
                    PageObserverAdapter observerAdapter = new PageObserverAdapter((byte) 6, contents);
                    ViewProvider viewProvider = browserComponentHolder.getViewProvider();
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    // The decorator also takes the app's background queue and the module's account
                    // info.
                    BgQueue bgQueue = app.getBgQueue();
                    ChromeAccountInfo chromeAccountInfo = module.getAccountInfo();
                    this.gestureFacade = new TabDecorator(decoratorSource, tabContext, contents, observerAdapter, viewProvider, lifecycleRegistry, bgQueue, chromeAccountInfo);
                    gestureFacade = this.gestureFacade;
                }
                arrayList.add(gestureFacade);
                MediaSessionBinder cachedBridge = this.cachedBridge;
                if (cachedBridge == null) {
                    YandexBrowserMainActivity activity = module.getActivity();
                    // Built from the activity and webContents only, and cached in cachedBridge.
                    cachedBridge = new MediaSessionBinder(activity, contents);
                    this.cachedBridge = cachedBridge;
                }
                arrayList.add(cachedBridge);
                SlotHolder actionSlotHolder = this.actionSlotHolder;
                if (actionSlotHolder == null) {
                    ActivityTabContext tabContext = browserComponentHolder.getTabContext();
                    ActionPublisher actionPublisher = module.getActionPublisher();
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    // Trailing byte 0 marks this holder. The auxiliary holder below is built the
                    // same way with byte 1.
                    this.actionSlotHolder = new SlotHolder(tabContext, actionPublisher, lifecycleRegistry, (byte) 0);
                    actionSlotHolder = this.actionSlotHolder;
                }
                arrayList.add(actionSlotHolder);
                SlotHolder auxiliarySlotHolder = this.auxiliarySlotHolder;
                if (auxiliarySlotHolder == null) {
                    ActivityTabContext tabContext = browserComponentHolder.getTabContext();
                    ActionPublisher actionPublisher = module.getActionPublisher();
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    this.auxiliarySlotHolder = new SlotHolder(tabContext, actionPublisher, lifecycleRegistry, (byte) 1);
                    auxiliarySlotHolder = this.auxiliarySlotHolder;
                }
                arrayList.add(auxiliarySlotHolder);
                // Builds the status facade if needed. OverlayManager below receives the same
                // cached instance.
                arrayList.add(this.getPageManager());
                OverlayManager overlayManager = this.overlayManager;
                if (overlayManager == null) {
                    WebContents overlayContents = this.webContents;
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    ViewStateHolder viewStateHolder = app.getViewStateHolder();
                    ProactivityEnforcer proactivityEnforcer = module.getProactivityEnforcer();
                    TabStatusFacade statusFacade = this.getPageManager();
                    // The facade is wrapped in an IslandState for the manager. The three remaining
                    // optional slots receive NONE.
                    IslandState statusState = new IslandState(statusFacade);
                    this.overlayManager = new OverlayManager(overlayContents, lifecycleRegistry, viewStateHolder, proactivityEnforcer, statusState, none, none, none);
                    overlayManager = this.overlayManager;
                }
                arrayList.add(overlayManager);
                // The reader panel is added only when searchAppEnabled is true, the same flag that
                // picks SearchAppCore as the selection search host.
                if (module.searchAppEnabled) {
                    ReaderPanel readerFacade = this.readerFacade;
                    if (readerFacade == null) {
                        YandexBrowserMainActivity activity = module.getActivity();
                        WebContents readerContents = this.webContents;
                        RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                        ToolbarManager toolbarManager = browserComponentHolder.getToolbarManager();
                        OverlayPrefs overlayPrefs = this.overlayPrefs;
                        // Fallback that builds overlayPrefs here if it is still null when the
                        // reader panel is first built.
                        if (overlayPrefs == null) {
                            DivOwner divOwner = browserComponentHolder.getDivOwner();
                            overlayPrefs = new OverlayPrefs(contents, divOwner);
                            this.overlayPrefs = overlayPrefs;
                        }
                        IslandState readerPanelSource = module.getReaderPanelSource();
                        // A new BrowserDelegate over webContents is created for each reader panel
                        // build.
                        BrowserDelegate delegateHolder = new BrowserDelegate(contents);
                        this.readerFacade = new ReaderPanel(activity, readerContents, lifecycleRegistry, toolbarManager, overlayPrefs, readerPanelSource, delegateHolder);
                        readerFacade = this.readerFacade;
                    }
                    arrayList.add(readerFacade);
                }
                ListenerHolder gestureListenerHolder = this.gestureListenerHolder;
                if (gestureListenerHolder == null) {
                    // The listener holder is built from account info, profile info, webContents
                    // and the registry, and is the last entry in the list.
                    ChromeAccountInfo chromeAccountInfo = module.getAccountInfo();
                    ProfileInfo profileInfo = app.getProfileInfo();
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    this.gestureListenerHolder = new ListenerHolder(chromeAccountInfo, profileInfo, contents, lifecycleRegistry);
                    gestureListenerHolder = this.gestureListenerHolder;
                }
                arrayList.add(gestureListenerHolder);
                // Order matters for anyone indexing into the result. Optional entries shift every
                // later element. For example, with captureEnabled false the reader controller sits
                // at position 6 instead of 7.
                return arrayList;
            }
            case 2: {
                boolean z2 = WebContentsAccessibilityImpl.z2;
                // Looks up or creates the accessibility object stored on webContents through
                // Coroutines.accessibilityFactory.
                WebContentsAccessibilityImpl accessibility = (WebContentsAccessibilityImpl)contents.getOrSetUserData(WebContentsAccessibilityImpl.class, Coroutines.accessibilityFactory);
                // A missing object is reported through Assertions.failMissing, and null is
                // returned.
                if (accessibility == null) {
                    Assertions.failMissing(contents, "No WebContentsAccessibility for ");
                    return null;
                }
                return accessibility;
            }
            case 3: {
                // Built once and returned from the field on later index 3 calls.
                CardConfig cardConfig = this.cardConfig;
                if (cardConfig == null) {
                    module.getActivity();
                    module.getLifecycleCallbacks();
                    module.getSurfaceScope();
                    new WeakReference<>(null);
                    new LinkedList<>();
                    this.cardConfig = new CardConfig(0);
                    cardConfig = this.cardConfig;
                }
                return cardConfig;
            }
            case 4: {
                // Not cached: each index 4 call returns a new KeyHandler over the current
                // webContents.
                return new KeyHandler(contents);
            }
            case 5: {
                // Cached in selectionController. It is built from webContents, the shared popup
                // controller, the app's value supplier and the module's dialog host.
                ContextMenuBinder selectionController = this.selectionController;
                if (selectionController == null) {
                    boolean z3 = SelectionPopupControllerImpl.M;
                    SelectionPopupControllerImpl selectionPopupControllerImpl = (SelectionPopupControllerImpl)contents.getOrSetUserData(SelectionPopupControllerImpl.class, popupFactory);
                    ValueSupplier7 valueSupplier = app.getValueSupplier();
                    BrowserDialogHost dialogHost = module.getDialogHost();
                    this.selectionController = new ContextMenuBinder(contents, selectionPopupControllerImpl, valueSupplier, dialogHost);
                    selectionController = this.selectionController;
                }
                return selectionController;
            }
            case 6: {
                // Not cached: each index 6 call builds a new ScopedLauncher from the application,
                // a new SearchLauncher3 with tag 25, and the module's launcher source.
                return new ScopedLauncher(app.application, new SearchLauncher3((byte) 25), module.getLauncherSource());
            }
            default: {
                // Unknown indexes do not throw here. They are reported, and the caller receives
                // null.
                Logger2.reportUnknown();
                return null;
            }
            }

        }
        // Variant 1 maps the same indexes to the same components, with the host cast to
        // BrowserComponentHolder2.
        case 1: {
            SelectionPopupFactory popupFactory = SharedUtils2.selectionPopupFactory;
            BrowserComponentHolder2 holder = (BrowserComponentHolder2)this.componentHost;
            AppComponent2 app = this.browserModule;
            WebContents contents = this.webContents;
            ActivityModule module = this.appComponent;
            switch (i) {
            case 0: {
                return this.getUiCoordinator();
            }
            case 1: {
                ArrayList arrayList = new ArrayList<>(21);
                PanelPresenter panelPresenter = this.panelPresenter;
                if (panelPresenter == null) {
                    ToolbarManager toolbarManager = holder.getToolbarManager();
                    ConfigRef configRef = new ConfigRef(module, 5, (byte) 2);
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    boolean z = SelectionPopupControllerImpl.M;
                    SelectionPopupControllerImpl selectionPopupControllerImpl = (SelectionPopupControllerImpl)contents.getOrSetUserData(SelectionPopupControllerImpl.class, popupFactory);
                    this.panelPresenter = new PanelPresenter(toolbarManager, configRef, lifecycleRegistry, selectionPopupControllerImpl);
                    panelPresenter = this.panelPresenter;
                }
                arrayList.add(panelPresenter);
                NavigationHandler navigationHandler = this.navigationHandler;
                if (navigationHandler == null) {
                    NavigationCache navigationCache = module.getNavigationCache();
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    ActivityTabContext tabContext = holder.getTabContext();
                    // This variant resolves the manager through getGestureListenerManager. A
                    // missing manager is reported there and does not end the list build early,
                    // unlike the inline lookup in the other two variants.
                    GestureListenerManagerImpl gestureListenerManagerImpl = this.getGestureListenerManager();
                    this.navigationHandler = new NavigationHandler(navigationCache, lifecycleRegistry, tabContext, gestureListenerManagerImpl);
                    navigationHandler = this.navigationHandler;
                }
                arrayList.add(navigationHandler);
                TabPresenter menuFacade = this.menuFacade;
                if (menuFacade == null) {
                    DivOwner divOwner = holder.getDivOwner();
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    YandexBrowserMainActivity activity = module.getActivity();
                    SelectionMediator mediator = this.getSelectionMediator();
                    this.menuFacade = new TabPresenter(divOwner, lifecycleRegistry, activity, mediator);
                    menuFacade = this.menuFacade;
                }
                arrayList.add(menuFacade);
                SelectionOverlay selectionOverlay = this.selectionOverlay;
                if (selectionOverlay == null) {
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    this.selectionOverlay = new SelectionOverlay(lifecycleRegistry);
                    selectionOverlay = this.selectionOverlay;
                }
                arrayList.add(selectionOverlay);
                SelectionBinder selectionBinder = this.selectionBinder;
                if (selectionBinder == null) {
                    SelectionPopupControllerImpl selectionPopupControllerImpl = (SelectionPopupControllerImpl)contents.getOrSetUserData(SelectionPopupControllerImpl.class, popupFactory);
                    SelectionMediator mediator = this.getSelectionMediator();
                    SearchHost searchHost;
                    if (module.searchAppEnabled) {
                        searchHost = holder.searchHost;
                        if (searchHost == null) {
                            SearchAppHost searchAppHost = holder.activityModule.getSearchAppHost();
                            ActivityTabContext tabContext = holder.getTabContext();
                            TabBindingsSource bindingsSource = holder.getTabBindingsSource();
                            NamedExecutor mainExecutor = Metrics.named("main");
                            ServiceHub serviceHub = new ServiceHub(tabContext, bindingsSource, mainExecutor, (byte) 13);
                            ProfileProvider profileProvider = holder.getProfileProvider();
                            SearchAppCore searchAppCore = new SearchAppCore(searchAppHost, serviceHub, profileProvider);
                            searchHost = searchAppCore;
                            holder.searchHost = searchAppCore;
                        }
                    }
                    else {
                        searchHost = holder.getProfileProvider();
                    }
                    OverlayPrefs overlayPrefs = this.overlayPrefs;
                    if (overlayPrefs == null) {
                        DivOwner divOwner = holder.getDivOwner();
                        overlayPrefs = new OverlayPrefs(contents, divOwner);
                        this.overlayPrefs = overlayPrefs;
                    }
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    selectionBinder = new SelectionBinder(selectionPopupControllerImpl, mediator, searchHost, overlayPrefs, lifecycleRegistry);
                    this.selectionBinder = selectionBinder;
                }
                arrayList.add(selectionBinder);
                arrayList.add(this.getUiCoordinator());
                if (holder.captureEnabled) {
                    CaptureOverlay overlay = this.captureOverlay;
                    if (overlay == null) {
                        CaptureHelper helper = holder.captureHelper;
                        if (helper == null) {
                            ValueHolder6 valueHolder6 = new ValueHolder6();
                            helper = new CaptureHelper(valueHolder6);
                            holder.captureHelper = helper;
                        }
                        overlay = new CaptureOverlay(contents, helper);
                        this.captureOverlay = overlay;
                    }
                    arrayList.add(overlay);
                }
                ReaderController readerController = this.readerController;
                if (readerController == null) {
                    ReaderCallbacks readerCallbacks = module.getReaderCallbacks();
                    ReaderState readerState = module.getReaderState();
                    ReaderStateB readerStateB = module.getReaderStateB();
                    ReaderStateC readerStateC = module.getReaderStateC();
                    WebContents readerContents = this.webContents;
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    // Assigns the field and the local in one step. The effect is the same as the
                    // two-statement form in the other variants.
                    readerController = this.readerController = new ReaderController(readerCallbacks, readerState, readerStateB, readerStateC, readerContents, lifecycleRegistry);
                }
                arrayList.add(readerController);
                boolean slotsEnabled = module.slotsEnabled;
                IslandState none = IslandState.NONE;
                if (slotsEnabled) {
                    SlotHolder securityHolder = this.securityHolder;
                    if (securityHolder == null) {
                        ActivityTabContext tabContext = holder.getTabContext();
                        IslandState slotSource = module.getSlotSource();
                        ProfileInfo profileInfo = app.getProfileInfo();
                        SlotFactory slotFactory = new SlotFactory(slotSource, none, profileInfo);
                        this.securityHolder = new SlotHolder(tabContext, slotFactory);
                        securityHolder = this.securityHolder;
                    }
                    arrayList.add(securityHolder);
                }
                TabPresenter navigationHolder = this.navigationHolder;
                if (navigationHolder == null) {
                    NavigationPrefs navigationPrefs = holder.navigationPrefs;
                    if (navigationPrefs == null) {
                        navigationPrefs = new NavigationPrefs();
                        holder.navigationPrefs = navigationPrefs;
                    }
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    // Byte 22 matches the other variant 1 tags in getUiCoordinator and
                    // getPageManager.
                    IndexedTask navigationTask = new IndexedTask(this, 4, (byte) 22);
                    TabSettings tabSettings = this.tabSettings;
                    if (tabSettings == null) {
                        ActivityTabContext settingsContext = holder.getTabContext();
                        this.tabSettings = new TabSettings(settingsContext);
                        tabSettings = this.tabSettings;
                    }
                    this.navigationHolder = new TabPresenter(navigationPrefs, lifecycleRegistry, navigationTask, tabSettings);
                    navigationHolder = this.navigationHolder;
                }
                arrayList.add(navigationHolder);
                TabPresenter pagePresenter = this.pagePresenter;
                if (pagePresenter == null) {
                    ActivityTabContext tabContext = holder.getTabContext();
                    IslandState pagePresenterSource = module.getPagePresenterSource();
                    this.pagePresenter = new TabPresenter(contents, tabContext, pagePresenterSource);
                    pagePresenter = this.pagePresenter;
                }
                arrayList.add(pagePresenter);
                TabDecorator gestureFacade = this.gestureFacade;
                if (gestureFacade == null) {
                    IslandState decoratorSource = module.getDecoratorSource();
                    ActivityTabContext tabContext = holder.getTabContext();
                    PageObserverAdapter observerAdapter = new PageObserverAdapter((byte) 6, contents);
                    ViewProvider viewProvider = holder.getViewProvider();
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    BgQueue bgQueue = app.getBgQueue();
                    ChromeAccountInfo chromeAccountInfo = module.getAccountInfo();
                    this.gestureFacade = new TabDecorator(decoratorSource, tabContext, contents, observerAdapter, viewProvider, lifecycleRegistry, bgQueue, chromeAccountInfo);
                    gestureFacade = this.gestureFacade;
                }
                arrayList.add(gestureFacade);
                MediaSessionBinder cachedBridge = this.cachedBridge;
                if (cachedBridge == null) {
                    YandexBrowserMainActivity activity = module.getActivity();
                    cachedBridge = new MediaSessionBinder(activity, contents);
                    this.cachedBridge = cachedBridge;
                }
                arrayList.add(cachedBridge);
                SlotHolder actionSlotHolder = this.actionSlotHolder;
                if (actionSlotHolder == null) {
                    ActivityTabContext tabContext = holder.getTabContext();
                    ActionPublisher actionPublisher = module.getActionPublisher();
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    this.actionSlotHolder = new SlotHolder(tabContext, actionPublisher, lifecycleRegistry, (byte) 0);
                    actionSlotHolder = this.actionSlotHolder;
                }
                arrayList.add(actionSlotHolder);
                SlotHolder auxiliarySlotHolder = this.auxiliarySlotHolder;
                if (auxiliarySlotHolder == null) {
                    ActivityTabContext tabContext = holder.getTabContext();
                    ActionPublisher actionPublisher = module.getActionPublisher();
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    this.auxiliarySlotHolder = new SlotHolder(tabContext, actionPublisher, lifecycleRegistry, (byte) 1);
                    auxiliarySlotHolder = this.auxiliarySlotHolder;
                }
                arrayList.add(auxiliarySlotHolder);
                arrayList.add(this.getPageManager());
                OverlayManager overlayFacade = this.overlayManager;
                if (overlayFacade == null) {
                    WebContents overlayContents = this.webContents;
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    ViewStateHolder viewStateHolder = app.getViewStateHolder();
                    ProactivityEnforcer proactivityEnforcer = module.getProactivityEnforcer();
                    TabStatusFacade statusFacade = this.getPageManager();
                    IslandState statusState = new IslandState(statusFacade);
                    // The new manager is stored in the field and the local together before it is
                    // appended.
                    overlayFacade = this.overlayManager = new OverlayManager(overlayContents, lifecycleRegistry, viewStateHolder, proactivityEnforcer, statusState, none, none, none);
                }
                arrayList.add(overlayFacade);
                if (module.searchAppEnabled) {
                    ReaderPanel readerFacade = this.readerFacade;
                    if (readerFacade == null) {
                        YandexBrowserMainActivity activity = module.getActivity();
                        WebContents readerContents = this.webContents;
                        RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                        ToolbarManager toolbarManager = holder.getToolbarManager();
                        OverlayPrefs overlayPrefs = this.overlayPrefs;
                        if (overlayPrefs == null) {
                            DivOwner divOwner = holder.getDivOwner();
                            overlayPrefs = new OverlayPrefs(contents, divOwner);
                            this.overlayPrefs = overlayPrefs;
                        }
                        IslandState readerPanelSource = module.getReaderPanelSource();
                        BrowserDelegate delegateHolder = new BrowserDelegate(contents);
                        // The new reader panel is stored in the field and the local together
                        // before it is appended.
                        readerFacade = this.readerFacade = new ReaderPanel(activity, readerContents, lifecycleRegistry, toolbarManager, overlayPrefs, readerPanelSource, delegateHolder);
                    }
                    arrayList.add(readerFacade);
                }
                ListenerHolder gestureListenerHolder = this.gestureListenerHolder;
                if (gestureListenerHolder == null) {
                    ChromeAccountInfo chromeAccountInfo = module.getAccountInfo();
                    ProfileInfo profileInfo = app.getProfileInfo();
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    this.gestureListenerHolder = new ListenerHolder(chromeAccountInfo, profileInfo, contents, lifecycleRegistry);
                    gestureListenerHolder = this.gestureListenerHolder;
                }
                arrayList.add(gestureListenerHolder);
                return arrayList;
            }
            case 2: {
                boolean z2 = WebContentsAccessibilityImpl.z2;
                WebContentsAccessibilityImpl accessibility = (WebContentsAccessibilityImpl)contents.getOrSetUserData(WebContentsAccessibilityImpl.class, Coroutines.accessibilityFactory);
                if (accessibility == null) {
                    Assertions.failMissing(contents, "No WebContentsAccessibility for ");
                    return null;
                }
                return accessibility;
            }
            case 3: {
                CardConfig cardConfig = this.cardConfig;
                if (cardConfig == null) {
                    module.getActivity();
                    module.getLifecycleCallbacks();
                    module.getSurfaceScope();
                    new WeakReference<>(null);
                    new LinkedList<>();
                    this.cardConfig = new CardConfig(0);
                    cardConfig = this.cardConfig;
                }
                return cardConfig;
            }
            case 4: {
                return new KeyHandler(contents);
            }
            case 5: {
                ContextMenuBinder selectionController = this.selectionController;
                if (selectionController == null) {
                    boolean z3 = SelectionPopupControllerImpl.M;
                    SelectionPopupControllerImpl selectionPopupControllerImpl = (SelectionPopupControllerImpl)contents.getOrSetUserData(SelectionPopupControllerImpl.class, popupFactory);
                    ValueSupplier7 valueSupplier = app.getValueSupplier();
                    BrowserDialogHost dialogHost = module.getDialogHost();
                    this.selectionController = new ContextMenuBinder(contents, selectionPopupControllerImpl, valueSupplier, dialogHost);
                    selectionController = this.selectionController;
                }
                return selectionController;
            }
            case 6: {
                return new ScopedLauncher(app.application, new SearchLauncher3((byte) 25), module.getLauncherSource());
            }
            default: {
                Logger2.reportUnknown();
                return null;
            }
            }

        }
        // The default variant repeats the variant 1 mapping with BrowserComponentHolder2. Its
        // navigation handler uses the inline lookup with early return, as in variant 0.
        default: {
            SelectionPopupFactory popupFactory = SharedUtils2.selectionPopupFactory;
            BrowserComponentHolder2 holder = (BrowserComponentHolder2)this.componentHost;
            AppComponent2 app = this.browserModule;
            WebContents contents = this.webContents;
            ActivityModule module = this.appComponent;
            switch (i) {
            case 0: {
                return this.getUiCoordinator();
            }
            case 1: {
                ArrayList arrayList = new ArrayList<>(21);
                PanelPresenter panelPresenter = this.panelPresenter;
                if (panelPresenter == null) {
                    ToolbarManager toolbarManager = holder.getToolbarManager();
                    ConfigRef configRef = new ConfigRef(module, 5, (byte) 2);
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    boolean z = SelectionPopupControllerImpl.M;
                    SelectionPopupControllerImpl selectionPopupControllerImpl = (SelectionPopupControllerImpl)contents.getOrSetUserData(SelectionPopupControllerImpl.class, popupFactory);
                    this.panelPresenter = new PanelPresenter(toolbarManager, configRef, lifecycleRegistry, selectionPopupControllerImpl);
                    panelPresenter = this.panelPresenter;
                }
                arrayList.add(panelPresenter);
                NavigationHandler navigationHandler = this.navigationHandler;
                if (navigationHandler == null) {
                    NavigationCache navigationCache = module.getNavigationCache();
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    ActivityTabContext tabContext = holder.getTabContext();
                    HashMap instances = GestureListenerManagerImpl.o;
                    GestureListenerManagerImpl gestureListenerManagerImpl = (GestureListenerManagerImpl)contents.getOrSetUserData(GestureListenerManagerImpl.class, TransactionExecutor.gestureListenerFactory);
                    // A missing gesture manager ends the call with null. Components built so far
                    // in this pass stay cached.
                    if (gestureListenerManagerImpl == null) {
                        Assertions.failMissing(contents, "No GestureListenerManager for ");
                        return null;
                    }
                    this.navigationHandler = new NavigationHandler(navigationCache, lifecycleRegistry, tabContext, gestureListenerManagerImpl);
                    navigationHandler = this.navigationHandler;
                }
                arrayList.add(navigationHandler);
                TabPresenter menuFacade = this.menuFacade;
                if (menuFacade == null) {
                    DivOwner divOwner = holder.getDivOwner();
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    YandexBrowserMainActivity activity = module.getActivity();
                    SelectionMediator mediator = this.getSelectionMediator();
                    this.menuFacade = new TabPresenter(divOwner, lifecycleRegistry, activity, mediator);
                    menuFacade = this.menuFacade;
                }
                arrayList.add(menuFacade);
                SelectionOverlay overlay = this.selectionOverlay;
                if (overlay == null) {
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    this.selectionOverlay = new SelectionOverlay(lifecycleRegistry);
                    overlay = this.selectionOverlay;
                }
                arrayList.add(overlay);
                SelectionBinder selectionBinder = this.selectionBinder;
                if (selectionBinder == null) {
                    SelectionPopupControllerImpl selectionPopupControllerImpl = (SelectionPopupControllerImpl)contents.getOrSetUserData(SelectionPopupControllerImpl.class, popupFactory);
                    SelectionMediator mediator = this.getSelectionMediator();
                    SearchHost searchHost;
                    if (module.searchAppEnabled) {
                        searchHost = holder.searchHost;
                        if (searchHost == null) {
                            SearchAppHost searchAppHost = holder.activityModule.getSearchAppHost();
                            ActivityTabContext tabContext = holder.getTabContext();
                            TabBindingsSource bindingsSource = holder.getTabBindingsSource();
                            NamedExecutor mainExecutor = Metrics.named("main");
                            ServiceHub serviceHub = new ServiceHub(tabContext, bindingsSource, mainExecutor, (byte) 13);
                            ProfileProvider profileProvider = holder.getProfileProvider();
                            SearchAppCore searchAppCore = new SearchAppCore(searchAppHost, serviceHub, profileProvider);
                            searchHost = searchAppCore;
                            holder.searchHost = searchAppCore;
                        }
                    }
                    else {
                        searchHost = holder.getProfileProvider();
                    }
                    OverlayPrefs overlayPrefs = this.overlayPrefs;
                    if (overlayPrefs == null) {
                        DivOwner divOwner = holder.getDivOwner();
                        overlayPrefs = new OverlayPrefs(contents, divOwner);
                        this.overlayPrefs = overlayPrefs;
                    }
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    selectionBinder = new SelectionBinder(selectionPopupControllerImpl, mediator, searchHost, overlayPrefs, lifecycleRegistry);
                    this.selectionBinder = selectionBinder;
                }
                arrayList.add(selectionBinder);
                arrayList.add(this.getUiCoordinator());
                if (holder.captureEnabled) {
                    CaptureOverlay captureOverlay = this.captureOverlay;
                    if (captureOverlay == null) {
                        CaptureHelper captureHelper = holder.captureHelper;
                        if (captureHelper == null) {
                            ValueHolder6 valueHolder6 = new ValueHolder6();
                            captureHelper = new CaptureHelper(valueHolder6);
                            holder.captureHelper = captureHelper;
                        }
                        captureOverlay = new CaptureOverlay(contents, captureHelper);
                        this.captureOverlay = captureOverlay;
                    }
                    arrayList.add(captureOverlay);
                }
                ReaderController readerController = this.readerController;
                if (readerController == null) {
                    ReaderCallbacks readerCallbacks = module.getReaderCallbacks();
                    ReaderState readerState = module.getReaderState();
                    ReaderStateB readerStateB = module.getReaderStateB();
                    ReaderStateC readerStateC = module.getReaderStateC();
                    WebContents readerContents = this.webContents;
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    this.readerController = new ReaderController(readerCallbacks, readerState, readerStateB, readerStateC, readerContents, lifecycleRegistry);
                    readerController = this.readerController;
                }
                arrayList.add(readerController);
                boolean slotsEnabled = module.slotsEnabled;
                IslandState none = IslandState.NONE;
                if (slotsEnabled) {
                    SlotHolder slotHolder = this.securityHolder;
                    if (slotHolder == null) {
                        ActivityTabContext tabContext = holder.getTabContext();
                        IslandState slotSource = module.getSlotSource();
                        ProfileInfo profileInfo = app.getProfileInfo();
                        SlotFactory slotFactory = new SlotFactory(slotSource, none, profileInfo);
                        this.securityHolder = new SlotHolder(tabContext, slotFactory);
                        slotHolder = this.securityHolder;
                    }
                    arrayList.add(slotHolder);
                }
                TabPresenter navigationHolder = this.navigationHolder;
                if (navigationHolder == null) {
                    NavigationPrefs navigationPrefs = holder.navigationPrefs;
                    if (navigationPrefs == null) {
                        navigationPrefs = new NavigationPrefs();
                        holder.navigationPrefs = navigationPrefs;
                    }
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    // Byte 25 matches the default variant's tags elsewhere in this class.
                    IndexedTask navigationTask = new IndexedTask(this, 4, (byte) 25);
                    TabSettings tabSettings = this.tabSettings;
                    if (tabSettings == null) {
                        ActivityTabContext settingsContext = holder.getTabContext();
                        this.tabSettings = new TabSettings(settingsContext);
                        tabSettings = this.tabSettings;
                    }
                    this.navigationHolder = new TabPresenter(navigationPrefs, lifecycleRegistry, navigationTask, tabSettings);
                    navigationHolder = this.navigationHolder;
                }
                arrayList.add(navigationHolder);
                TabPresenter pagePresenter = this.pagePresenter;
                if (pagePresenter == null) {
                    ActivityTabContext tabContext = holder.getTabContext();
                    IslandState pagePresenterSource = module.getPagePresenterSource();
                    this.pagePresenter = new TabPresenter(contents, tabContext, pagePresenterSource);
                    pagePresenter = this.pagePresenter;
                }
                arrayList.add(pagePresenter);
                TabDecorator gestureFacade = this.gestureFacade;
                if (gestureFacade == null) {
                    IslandState decoratorSource = module.getDecoratorSource();
                    ActivityTabContext tabContext = holder.getTabContext();
                    PageObserverAdapter observerAdapter = new PageObserverAdapter((byte) 6, contents);
                    ViewProvider viewProvider = holder.getViewProvider();
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    BgQueue bgQueue = app.getBgQueue();
                    ChromeAccountInfo chromeAccountInfo = module.getAccountInfo();
                    this.gestureFacade = new TabDecorator(decoratorSource, tabContext, contents, observerAdapter, viewProvider, lifecycleRegistry, bgQueue, chromeAccountInfo);
                    gestureFacade = this.gestureFacade;
                }
                arrayList.add(gestureFacade);
                MediaSessionBinder cachedBridge = this.cachedBridge;
                if (cachedBridge == null) {
                    YandexBrowserMainActivity activity = module.getActivity();
                    cachedBridge = new MediaSessionBinder(activity, contents);
                    this.cachedBridge = cachedBridge;
                }
                arrayList.add(cachedBridge);
                SlotHolder actionSlotHolder = this.actionSlotHolder;
                if (actionSlotHolder == null) {
                    ActivityTabContext tabContext = holder.getTabContext();
                    ActionPublisher actionPublisher = module.getActionPublisher();
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    this.actionSlotHolder = new SlotHolder(tabContext, actionPublisher, lifecycleRegistry, (byte) 0);
                    actionSlotHolder = this.actionSlotHolder;
                }
                arrayList.add(actionSlotHolder);
                SlotHolder auxiliarySlotHolder = this.auxiliarySlotHolder;
                if (auxiliarySlotHolder == null) {
                    ActivityTabContext tabContext = holder.getTabContext();
                    ActionPublisher actionPublisher = module.getActionPublisher();
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    this.auxiliarySlotHolder = new SlotHolder(tabContext, actionPublisher, lifecycleRegistry, (byte) 1);
                    auxiliarySlotHolder = this.auxiliarySlotHolder;
                }
                arrayList.add(auxiliarySlotHolder);
                arrayList.add(this.getPageManager());
                OverlayManager overlayManager = this.overlayManager;
                if (overlayManager == null) {
                    WebContents overlayContents = this.webContents;
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    ViewStateHolder viewStateHolder = app.getViewStateHolder();
                    ProactivityEnforcer proactivityEnforcer = module.getProactivityEnforcer();
                    TabStatusFacade statusFacade = this.getPageManager();
                    IslandState statusState = new IslandState(statusFacade);
                    this.overlayManager = new OverlayManager(overlayContents, lifecycleRegistry, viewStateHolder, proactivityEnforcer, statusState, none, none, none);
                    overlayManager = this.overlayManager;
                }
                arrayList.add(overlayManager);
                if (module.searchAppEnabled) {
                    ReaderPanel readerFacade = this.readerFacade;
                    if (readerFacade == null) {
                        YandexBrowserMainActivity activity = module.getActivity();
                        WebContents readerContents = this.webContents;
                        RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                        ToolbarManager toolbarManager = holder.getToolbarManager();
                        OverlayPrefs overlayPrefs = this.overlayPrefs;
                        if (overlayPrefs == null) {
                            DivOwner divOwner = holder.getDivOwner();
                            overlayPrefs = new OverlayPrefs(contents, divOwner);
                            this.overlayPrefs = overlayPrefs;
                        }
                        IslandState readerPanelSource = module.getReaderPanelSource();
                        BrowserDelegate delegateHolder = new BrowserDelegate(contents);
                        readerFacade = this.readerFacade = new ReaderPanel(activity, readerContents, lifecycleRegistry, toolbarManager, overlayPrefs, readerPanelSource, delegateHolder);
                    }
                    arrayList.add(readerFacade);
                }
                ListenerHolder listenerHolder = this.gestureListenerHolder;
                if (listenerHolder == null) {
                    ChromeAccountInfo chromeAccountInfo = module.getAccountInfo();
                    ProfileInfo profileInfo = app.getProfileInfo();
                    RemoveCallbacksTask lifecycleRegistry = this.getLifecycleRegistry();
                    this.gestureListenerHolder = new ListenerHolder(chromeAccountInfo, profileInfo, contents, lifecycleRegistry);
                    listenerHolder = this.gestureListenerHolder;
                }
                arrayList.add(listenerHolder);
                return arrayList;
            }
            case 2: {
                boolean z2 = WebContentsAccessibilityImpl.z2;
                WebContentsAccessibilityImpl accessibility = (WebContentsAccessibilityImpl)contents.getOrSetUserData(WebContentsAccessibilityImpl.class, Coroutines.accessibilityFactory);
                if (accessibility == null) {
                    Assertions.failMissing(contents, "No WebContentsAccessibility for ");
                    return null;
                }
                return accessibility;
            }
            case 3: {
                CardConfig cardConfig = this.cardConfig;
                if (cardConfig == null) {
                    module.getActivity();
                    module.getLifecycleCallbacks();
                    module.getSurfaceScope();
                    new WeakReference<>(null);
                    new LinkedList<>();
                    this.cardConfig = new CardConfig(0);
                    cardConfig = this.cardConfig;
                }
                return cardConfig;
            }
            case 4: {
                return new KeyHandler(contents);
            }
            case 5: {
                ContextMenuBinder selectionController = this.selectionController;
                if (selectionController == null) {
                    boolean z3 = SelectionPopupControllerImpl.M;
                    SelectionPopupControllerImpl selectionPopupControllerImpl = (SelectionPopupControllerImpl)contents.getOrSetUserData(SelectionPopupControllerImpl.class, popupFactory);
                    ValueSupplier7 valueSupplier = app.getValueSupplier();
                    BrowserDialogHost dialogHost = module.getDialogHost();
                    this.selectionController = new ContextMenuBinder(contents, selectionPopupControllerImpl, valueSupplier, dialogHost);
                    selectionController = this.selectionController;
                }
                return selectionController;
            }
            case 6: {
                return new ScopedLauncher(app.application, new SearchLauncher3((byte) 25), module.getLauncherSource());
            }
            default: {
                Logger2.reportUnknown();
                return null;
            }
            }

        }
        }

    }

    @Override  // TabComponentProvider
    public final PageEventDispatcher getEventDispatcher() {
        switch (this.type) {
        case 0: {
            PageEventDispatcher dispatcher = this.dispatcher;
            if (dispatcher == null) {
                dispatcher = new PageEventDispatcher((byte) 13, this.getLifecycleRegistry());
                this.dispatcher = dispatcher;
            }
            return dispatcher;
        }
        case 1: {
            PageEventDispatcher dispatcher2 = this.dispatcher;
            if (dispatcher2 == null) {
                dispatcher2 = new PageEventDispatcher((byte) 13, this.getLifecycleRegistry());
                this.dispatcher = dispatcher2;
            }
            return dispatcher2;
        }
        default: {
            PageEventDispatcher dispatcher2 = this.dispatcher;
            if (dispatcher2 == null) {
                dispatcher2 = new PageEventDispatcher((byte) 13, this.getLifecycleRegistry());
                this.dispatcher = dispatcher2;
            }
            return dispatcher2;
        }
        }

    }
}
