/*
 * Assembles the settings screen's item list from many small provider parts and caches each part,
 * so it is made at most once per graph. getItems is the entry point. It builds or fetches each
 * entry in a fixed order, wraps each present entry in OptionalValue and uses OptionalValue.EMPTY
 * for each absent one, then hands them all to ScreenFactory.create and stores the result in
 * cachedItems. Whether an entry appears depends on this graph's public boolean switches, on flags
 * and the offline state read from featureFlags, and on feature checks cached in the byte State
 * fields. Shared pieces such as the lifecycle, the event bus, the deps and several config states
 * come from small cached getters that many parts call again. Some objects are cached on the
 * SettingsComponent instead of on this graph, so they stay with that component.
 */
package unnamed;

import android.app.Application;
import android.content.res.Resources;
import android.os.Build;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.searchplugin.modernsettings.SettingsActivity;

/**
 * Lazily built object graph for the settings screen. Each getter builds its part on first use and
 * stores it in a field, so later calls hand out the same instance, even though the OptionalValue
 * wrapper is new each time. settingsComponent, featureFlags, lifecycleOwner and the boolean
 * switches are dereferenced without null checks, so they must be assigned before any getter runs.
 * A switch only affects a part that has not been cached yet.
 */
public final class SettingsGraph {
    // Byte fields ending in "State" cache a check: 0 = not computed yet, 1 = true, 2 = false.
    public ProviderPair shortcutEntryPair;
    /**
     * Set only by getIconResourcesCache. Both branches of the icon entry in getItems call that
     * getter, so whichever variant is built uses this one cache.
     */
    public IconResourcesCache iconResourcesCache;
    /**
     * Read only by getToolbarMenu. When it is false, the region entry can still appear if
     * app.regionForced and app.regionEnabled are both true.
     */
    public boolean regionEntryEnabled;
    /**
     * Caches the offline-link binding, a LinkHolder of kind 5 with a kind-28 MenuEntryBinder. It
     * is filled only when offlineLinkEnabled is set and the app is online during a build.
     */
    public ProviderBinding offlineLinkBinding;
    /**
     * Filled by getPushConfig from storage.pushEntry. The push entry's data pair, its lifecycle
     * binder and the root entry's browser setting all receive this one object.
     */
    public MenuEntryState pushConfig;
    public ProviderPair textEntryPair;
    /**
     * Set only by getTimerConfig. The promo holder's text container and its typed delegate both
     * point at it.
     */
    public TimerConfig timerConfig;
    /**
     * Holds the display binding, which getItems builds with no switch, so it is non-null after any
     * build gets past that point.
     */
    public ProviderBinding displayBinding;
    /**
     * Filled by getAlertConfig. getSearch passes it to the prefs entry, the text binding's
     * lifecycle binder and the keyboard entry.
     */
    public MenuEntryState alertConfig;
    /**
     * Ungated pair of a kind-3 ResourceSupplier and a kind-0 BindingHolder, cached on the first
     * build of the list.
     */
    public ProviderPair supplierPair;
    /**
     * Shared by the tutorial and theme-switch PrivacyEntry objects in getToolbarMenu. Either one
     * creates it with kind 28 if it is still null.
     */
    public SharedHolder sharedHolder;
    public ProviderBinding schedulingBinding;
    /**
     * Source of the one Lifecycle used across the graph, and the owner given to the TaggedDelegate
     * and to the DispatchHolder in getDeps. Reading through it while it is null throws
     * NullPointerException.
     */
    public LifecycleHost lifecycleOwner;
    public ProviderPair noOpPair;
    public ContentInfoHolder contentInfo;
    public ProviderBinding visibilityBinding;
    /**
     * Holds the settings activity and the component-level caches this graph fills when they are
     * null: objectAdapter, accountPicker, messageHandler, credentialTracker, accountsRepo,
     * keyValueStore, localeProvider, lifecycleBinder and webViewState.
     */
    public SettingsComponent settingsComponent;
    public ProviderBinding experimentBinding;
    /**
     * Supplies storage, image caches, the application, the offline state and the boolean gates
     * that getItems reads through its local named app.
     */
    public AppComponent2 featureFlags;
    public ProviderBinding sdkBinding;
    /**
     * Read by getFeatureGroup on each call, together with app.isOffline().
     */
    public boolean featureGroupEnabled;
    public ProviderBinding resourceBinding;
    /**
     * Read by getToolbarMenu on each call. Together with privacyEntriesEnabled it decides whether
     * the controller is returned at all.
     */
    public boolean toolbarMenuEnabled;
    public ProviderPair filterPair;
    /**
     * Gates the toolbar menu together with toolbarMenuEnabled, and inside it gates the tutorial,
     * theme-switch and privacy entries.
     */
    public boolean privacyEntriesEnabled;
    public ProviderBinding pushBinding;
    /**
     * Chooses the icon entry type in getItems. True gives a ProviderPair with a kind-3 menu
     * action, false a HeaderHolder around a new SqlMetadataStore. The choice is made again on each
     * build because iconEntry is not cached.
     */
    public boolean useIconPair;
    public ProviderBinding widgetBinding;
    /**
     * Gates the subscription entry, whose state holder on the shared ObjectAdapter is keyed by
     * SettingsState.class.
     */
    public boolean subscriptionEnabled;
    /**
     * Caches the binding gated by visibilityBindingEnabled, a ResourceItem of kind 12 with a
     * VisibilityHolder. The binding gated by visibilityEntryEnabled lives in visibilityBinding
     * instead.
     */
    public ProviderBinding visibilityEntryBinding;
    public boolean settingsEntryEnabled;
    /**
     * Caches the root entry's provider. Its click entry is decided once, when this provider is
     * first built.
     */
    public RootProvider rootProvider;
    /**
     * Gates the loader entry. ViewFeature is asked only when this is true.
     */
    public boolean loaderEnabled;
    public ProviderPair calendarPair;
    /**
     * Cached ViewFeature result for the loader entry, using the 0, 1, 2 convention of the State
     * fields.
     */
    public byte loaderFeatureState;
    /**
     * One holder shared by the header holder entry and the ChoiceState. It is built from the
     * cached ResourceHelper and AppCoordinator.
     */
    public HeaderHolder headerHolder;
    public boolean contextEnabled;
    public ProviderBinding regionLinkBinding;
    /**
     * Gates the media entry, which also needs the app to be online during the build.
     */
    public boolean mediaEnabled;
    public PromoHolder promoHolder;
    public boolean offlineLinkEnabled;
    public ProviderBinding cookieBinding;
    public boolean textEntryEnabled;
    public ProviderBinding activityLinkBinding;
    /**
     * Cached result of the "scheduling" flag read. It is consulted only when app.schedulingEnabled
     * is true.
     */
    public byte schedulingState;
    /**
     * Wraps the ChoiceState. It is built only when choiceDisabled is false.
     */
    public ChoiceDialogObserver choiceObserver;
    public boolean noOpEntryEnabled;
    /**
     * Caches the speech pair of getScreen, a NavigationSource with a kind-13 menu action. It is
     * built only when speechEnabled is set.
     */
    public ProviderPair speechHolder;
    /**
     * Gates the entry whose binding is cached in visibilityBinding, a DisplayHolder of kind 1 with
     * a kind-13 MenuEntryBinder.
     */
    public boolean visibilityEntryEnabled;
    public ProviderBinding feedBinding;
    public boolean experimentEnabled;
    public ProviderBinding metaBinding;
    /**
     * Cached ExperimentFlag result, computed only when experimentEnabled is set.
     */
    public byte experimentState;
    /**
     * Set by getDeps and used for the intent pair in getItems. The banner has its own provider in
     * serviceDeps.
     */
    public DepsProvider deps;
    public ProviderPair bannerHolder;
    /**
     * Also needs app.sdkEntryAllowed before any SDK or helper check runs.
     */
    public boolean sdkEntryEnabled;
    public SqlMetadataStore metadataStore;
    public MenuEntryState snippetConfig;
    /**
     * Cached result of "SDK_INT is at least 34" for the sdk entry.
     */
    public byte sdk34State;
    public ScreenDescriptor screenDescriptor;
    public ProviderBinding prefsProvider;
    /**
     * Cached result of "SDK_INT is at least 33". It is computed only when sdk34State is 2.
     */
    public byte sdk33State;
    /**
     * Null until the first complete build in getItems, then the list that ScreenFactory.create
     * returned.
     */
    public ArrayList cachedItems;
    public ProviderBinding subtitleProvider;
    /**
     * Cached FeatureFlagHelper.isSupported result. It is not computed when the SDK checks end at
     * exactly API 33.
     */
    public byte flagHelperState;
    public KeyOptions keyOptions;
    public ProviderBinding keyboardProvider;
    /**
     * Gates the resource entry, a ResourceProvider of kind 1 with a kind-9 MenuEntryBinder on
     * resourceEntry.
     */
    public boolean resourceEntryEnabled;
    /**
     * Created only when the app is offline during a build, and reused by any later offline build.
     */
    public CacheProvider cacheProvider;
    public ProviderBinding dataProvider;
    public boolean filterEntryEnabled;
    public FeatureGroup featureGroup;
    public ProviderBinding secondaryProvider;
    /**
     * Gates the entry whose binding is cached in visibilityEntryBinding.
     */
    public boolean visibilityBindingEnabled;
    /**
     * Cached ActivityProvider. It is passed to the lifecycle's a() once, when it is created.
     */
    public ActivityProvider activityProvider;
    public ProviderBinding adsProvider;
    /**
     * Gates the calendar entry. TouchFeature and CalendarFeature must also be enabled.
     */
    public boolean calendarEntryEnabled;
    public ScreenHolder screenProvider;
    public ProviderBinding layoutProvider;
    /**
     * Cached TouchFeature result, checked only when calendarEntryEnabled is true.
     */
    public byte touchFeatureState;
    /**
     * Cached search screen from getSearch, built only while online.
     */
    public ComponentLifecycle searchProvider;
    public ProviderBinding appProvider;
    /**
     * Cached CalendarFeature result, computed only after touchFeatureState is 1.
     */
    public byte calendarFeatureState;
    public AboutProvider aboutProvider;
    public ProviderBinding textSizeProvider;
    /**
     * When true, both the header holder entry and the choice entry are EMPTY, and neither of them
     * calls getResourceHelper or getAppCoordinator.
     */
    public boolean choiceDisabled;
    /**
     * Cached login binder from getLoginScreen, built only while app.loginEnabled is true.
     */
    public ViewBinder2 loginProvider;
    public ProviderBinding promoEntryProvider;
    /**
     * Gates the promo holder built from the timer config. It is separate from hasPromo, which
     * gates an entry in getAbout.
     */
    public boolean promoEnabled;
    /**
     * Cached ToolbarMenuController from getToolbarMenu.
     */
    public ToolbarMenuController sessionProvider;
    public ProviderBinding reminderProvider;
    /**
     * Gates the speech entry of the screen holder in getScreen.
     */
    public boolean speechEnabled;
    /**
     * Filled by getLifecycle from lifecycleOwner.
     */
    public Lifecycle lifecycle;
    public ProviderBinding cloudProvider;
    /**
     * Gates getFeed. The feed binding is cached in feedBinding.
     */
    public boolean feedEnabled;
    /**
     * Set by getEventBus. It holds the single TaggedDelegate given to the screens, the cache
     * provider, the choice state and the login binder.
     */
    public TaggedDelegate eventBus;
    public ProviderBinding historyLinkProvider;
    /**
     * Gates getMetaEntry.
     */
    public boolean metaEnabled;
    /**
     * Caches the header pair, a ResourceProvider of kind 0 with a kind-2 menu action, used for
     * headerEntry.
     */
    public ProviderPair headerCache;
    public ProviderBinding regionProvider;
    /**
     * Read by getSearch only when the search screen is first built. True skips the prefs and
     * keyboard entries and both of their feature checks.
     */
    public boolean isLite;
    public ProviderPair pageProvider;
    public ProviderBinding tutorialProvider;
    /**
     * Cached SearchFeature result. A value of 1 suppresses the prefs entry.
     */
    public byte searchFeatureState;
    /**
     * Caches the pair of SearchItem and a kind-3 BindingHolder used for searchEntry.
     */
    public ProviderPair adProvider;
    public ProviderBinding themeSwitchProvider;
    /**
     * Gates the subtitle entry in getSearch.
     */
    public boolean subtitleEnabled;
    public ProviderPair subscriptionProvider;
    public MenuEntryState privacyConfig;
    /**
     * Cached AudioFeature result. A value of 1 enables the keyboard entry.
     */
    public byte audioFeatureState;
    /**
     * Caches the TitleHolder pair that becomes titleEntry.
     */
    public ProviderPair promoProvider;
    public ResourceHelper resourceHelper;
    /**
     * Gates the snippet-based secondary entry in getSearch.
     */
    public boolean secondaryEnabled;
    public ProviderPair settingsProvider;
    /**
     * Set by getAppCoordinator and shared by the header holder and the choice state.
     */
    public AppCoordinator appCoordinator;
    /**
     * Gates the app entry in getAbout. The shortcut entry of getItems uses app.shortcutsEnabled
     * instead.
     */
    public boolean hasShortcuts;
    public ProviderBinding mainProvider;
    public ProviderPair viewProvider;
    /**
     * Gates the promo entry in getAbout.
     */
    public boolean hasPromo;
    public ProviderBinding loaderProvider;
    public ProviderBinding toggleProvider;
    /**
     * Gates the reminder entry in getAbout.
     */
    public boolean hasTabs;
    public ProviderBinding contextProvider;
    public ProviderBinding rowProvider;
    /**
     * Gates the history link in getToolbarMenu. The ShortcutFeature and SpeechFeature checks can
     * still suppress it.
     */
    public boolean historyLinkEnabled;
    public ProviderBinding mediaProvider;
    /**
     * ServiceHelper for the banner. It is created once and launches its coroutine at creation.
     */
    public ServiceHelper serviceHelper;
    /**
     * Cached ShortcutFeature result for the history link.
     */
    public byte shortcutFeatureState;
    public ProviderBinding linkProvider;
    /**
     * DepsProvider of kind 0 for the banner, kept apart from deps, which is of kind 2.
     */
    public DepsProvider serviceDeps;
    /**
     * Cached SpeechFeature result, computed only after shortcutFeatureState is 1.
     */
    public byte speechFeatureState;

    /**
     * Built once from the activity's resources and the app image cache, then reused. The header
     * holder and the choice state get this same instance.
     */
    public final ResourceHelper getResourceHelper() {
        ResourceHelper helper = this.resourceHelper;
        if (helper == null) {
            // Resources are read from the activity once. The helper keeps that Resources object
            // for as long as this graph caches it.
            Resources resources = settingsComponent.settingsActivity.getResources();
            ImageCache imageCache = featureFlags.getImageCache();
            helper = new ResourceHelper();
            helper.resources = resources;
            helper.imageCache = imageCache;
            Logger6.log();
            this.resourceHelper = helper;
        }
        return helper;
    }

    /**
     * Starts with empty entry and value arrays. It is built once and reused.
     */
    public final AppCoordinator getAppCoordinator() {
        AppCoordinator coordinator = this.appCoordinator;
        if (coordinator == null) {
            ImageCache imageCache = featureFlags.getImageCache();
            // The two zero arguments and the empty entries and values arrays give a coordinator
            // with nothing in it. No code in this graph fills those arrays later.
            coordinator = new AppCoordinator(0, 0);
            coordinator.entries = new CharSequence[0];
            coordinator.values = new CharSequence[0];
            coordinator.imageCache = imageCache;
            Logger6.log();
            this.appCoordinator = coordinator;
        }
        return coordinator;
    }

    /**
     * Built once from the activity's resources and the app icon source. Both icon entry variants
     * in getItems share it.
     */
    public final IconResourcesCache getIconResourcesCache() {
        IconResourcesCache cache = iconResourcesCache;
        if (cache == null) {
            Resources resources = settingsComponent.settingsActivity.getResources();
            OptionalValue iconSource = featureFlags.getIconSource();
            cache = new IconResourcesCache();
            cache.resources = resources;
            cache.iconSource = iconSource;
            Logger6.log();
            iconResourcesCache = cache;
        }
        return cache;
    }

    /**
     * Reads pushEntry from storage once and caches it. Later storage changes are not picked up.
     * The same applies to the other config getters below.
     */
    public final MenuEntryState getPushConfig() {
        MenuEntryState state = pushConfig;
        if (state == null) {
            state = featureFlags.getStorage().pushEntry;
            pushConfig = state;
        }
        return state;
    }

    /**
     * Cached privacy config, shared by the tutorial, theme-switch and privacy entries of the
     * toolbar menu.
     */
    public final MenuEntryState getPrivacyConfig() {
        MenuEntryState state = this.privacyConfig;
        if (state == null) {
            state = featureFlags.getStorage().privacyEntry;
            this.privacyConfig = state;
        }
        return state;
    }

    /**
     * Caches the owner's lifecycle on first use. Every part of this graph uses this one lifecycle.
     */
    public final Lifecycle getLifecycle() {
        Lifecycle current = this.lifecycle;
        if (current == null) {
            // lifecycleOwner must be assigned first. If it is null this line throws
            // NullPointerException and nothing is cached, so a later call tries again.
            current = lifecycleOwner.getLifecycle();
            this.lifecycle = current;
        }
        return current;
    }

    /**
     * Cached snippet config, used by the search screen and by its data and secondary entries.
     */
    public final MenuEntryState getSnippetConfig() {
        MenuEntryState state = this.snippetConfig;
        if (state == null) {
            state = featureFlags.getStorage().snippetEntry;
            this.snippetConfig = state;
        }
        return state;
    }

    /**
     * Cached alert config for the search screen's prefs, text and keyboard entries.
     */
    public final MenuEntryState getAlertConfig() {
        MenuEntryState state = alertConfig;
        if (state == null) {
            state = featureFlags.getStorage().alertEntry;
            alertConfig = state;
        }
        return state;
    }

    /**
     * Builds the full settings item list on the first call and caches it in cachedItems. Later
     * calls return that list without reading any switch or feature flag again, so every boolean
     * switch must be set before the first call. Parts stored in fields (headerCache, pageProvider,
     * adProvider and so on) survive a rebuild. Locals such as resourcePair, titleBinding,
     * paramBinding, optionPair, dataStorePair and browserBinding are created fresh on each build.
     */
    public final List getItems() {
        AppComponent2 app = featureFlags;
        SettingsComponent component = settingsComponent;
        ArrayList items = this.cachedItems;
        // A null cachedItems means no build has finished yet. If ScreenFactory.create or any part
        // throws, the field stays null and the next call starts over, reusing the parts already
        // cached in fields.
        if (items == null) {
            // Only the cache entry uses this captured value. The media, offline-link, widget, root
            // and region-link entries, as well as getFeatureGroup, getSearch and getToolbarMenu,
            // call app.isOffline() again themselves.
            boolean offline = app.isOffline();
            ConfigHolder configHolder = app.configHolder;
            // Every gated entry that is switched off gets this same shared EMPTY object.
            OptionalValue empty = OptionalValue.EMPTY;
            OptionalValue cacheEntry;
            // The cache entry exists only when the app is offline at build time. Its provider is
            // cached, so it is built once.
            if (offline) {
                CacheProvider cache = this.cacheProvider;
                if (cache == null) {
                    Resources resources = component.settingsActivity.getResources();
                    ResourceSupplier supplier = new ResourceSupplier(resources, (byte) 2);
                    LoaderHolder loader = new LoaderHolder(supplier);
                    TaggedDelegate cacheDelegate = getEventBus();
                    cache = new CacheProvider(loader, cacheDelegate);
                    this.cacheProvider = cache;
                }
                cacheEntry = new OptionalValue(cache);
            } else {
                cacheEntry = empty;
            }
            // The lifecycle and the delegate are fetched before any entry is built. The
            // ScreenConfig later receives this delegate and is handed to this lifecycle.
            Lifecycle screenLifecycle = getLifecycle();
            TaggedDelegate delegate = getEventBus();
            SettingsHost3 host = component.settingsActivity;
            // Read once per build. It decides both the popup filter wrapped into the DataStore and
            // which component registry observes that DataStore.
            boolean promoShown = component.isPromoShown;
            SettingsActivity activity = component.settingsActivity;
            Resources hostResources = host.getResources();
            // The header item is rebuilt on every build and goes into screen.header.
            ItemHolder header = new ItemHolder((byte) 8);
            header.resources = hostResources;
            Logger6.log();
            ProviderPair headerPair = this.headerCache;
            if (headerPair == null) {
                Resources resources = activity.getResources();
                app.getNotificationSource();
                ResourceProvider provider = new ResourceProvider((byte) 0);
                provider.resources = resources;
                Logger6.log();
                SettingsRouter router = component.getAuthFlow();
                SettingsMenuAction action = new SettingsMenuAction((byte) 2);
                action.router = router;
                Logger6.log();
                headerPair = this.headerCache = new ProviderPair(provider, action);
            }
            OptionalValue headerEntry = new OptionalValue(headerPair);
            PreferenceBinder iconEntry;
            // iconEntry is not cached in a field. It is rebuilt on each build of the list, though
            // the icon cache inside it is shared.
            if (useIconPair) {
                IconResourcesCache icons = getIconResourcesCache();
                SettingsRouter router = component.getAuthFlow();
                SettingsMenuAction action = new SettingsMenuAction((byte) 3);
                action.router = router;
                Logger6.log();
                // With useIconPair set, the icon cache pairs with a kind-3 menu action routed
                // through the auth flow.
                iconEntry = new ProviderPair(icons, action);
            } else {
                IconResourcesCache icons = getIconResourcesCache();
                Object metadataDefault = SqlMetadataStore.DEFAULT;
                Resources resources = activity.getResources();
                ResultProvider notificationSource = app.getNotificationSource();
                SqlMetadataStore store = new SqlMetadataStore(0);
                store.resources = resources;
                store.source = notificationSource;
                Logger6.log();
                // Without useIconPair, a new SqlMetadataStore built from the activity resources
                // and the notification source pairs with the icon cache.
                iconEntry = new HeaderHolder(icons, store);
            }
            Resources activityResources = activity.getResources();
            // The resource pair is rebuilt on every build of the list. It is not stored in a
            // field.
            ResourceProvider resourceProvider = new ResourceProvider(activityResources);
            SettingsRouter resourceRouter = component.getAuthFlow();
            // The BindingHolder of kind 6 routes through the auth flow. resourcePair goes straight
            // into screen.resourceEntry without an OptionalValue wrapper.
            BindingHolder resourceBinding = new BindingHolder((byte) 6, resourceRouter);
            ProviderPair resourcePair = new ProviderPair(resourceProvider, resourceBinding);
            ProviderPair pagePair = this.pageProvider;
            if (pagePair == null) {
                Resources resources = activity.getResources();
                ResourceItem item = new ResourceItem((byte) 5);
                item.resources = resources;
                Logger6.log();
                SettingsRouter router = component.getAuthFlow();
                SettingsMenuAction action = new SettingsMenuAction((byte) 4);
                action.router = router;
                Logger6.log();
                pagePair = this.pageProvider = new ProviderPair(item, action);
            }
            OptionalValue pageEntry = new OptionalValue(pagePair);
            ProviderPair adPair = this.adProvider;
            if (adPair == null) {
                Resources resources = activity.getResources();
                ObjectAdapter adapter = component.objectAdapter;
                // objectAdapter lives on the component and is shared with the subscription entry
                // below. Whichever runs first creates it from the activity's support
                // FragmentManager.
                if (adapter == null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    adapter = new ObjectAdapter(supportFragmentManager);
                    component.objectAdapter = adapter;
                }
                // The search item's state holder is looked up on the shared adapter by
                // SearchState.class.
                MapHolder stateHolder = adapter.getStateHolder(SearchState.class);
                SearchItem searchItem = new SearchItem(resources, stateHolder);
                SettingsRouter router = component.getAuthFlow();
                BindingHolder binding = new BindingHolder((byte) 3, router);
                adPair = this.adProvider = new ProviderPair(searchItem, binding);
            }
            OptionalValue searchEntry = new OptionalValue(adPair);
            OptionalValue subscriptionEntry;
            if (subscriptionEnabled) {
                ProviderPair subscriptionPair = this.subscriptionProvider;
                if (subscriptionPair == null) {
                    Resources resources = activity.getResources();
                    ObjectAdapter adapter = component.objectAdapter;
                    if (adapter == null) {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        adapter = new ObjectAdapter(supportFragmentManager);
                        component.objectAdapter = adapter;
                    }
                    // Uses the same shared adapter as the search entry, keyed by
                    // SettingsState.class where the search entry uses SearchState.class.
                    MapHolder stateHolder = adapter.getStateHolder(SettingsState.class);
                    ResourceLoader loader = new ResourceLoader((byte) 1);
                    loader.resources = resources;
                    loader.stateHolder = stateHolder;
                    Logger6.log();
                    // The passport environment is fetched from the component only on this cache
                    // miss and is stored in the value provider.
                    FeatureSource passportEnvironment = component.getPassportEnvironment();
                    ValueProvider valueProvider = new ValueProvider((byte) 1);
                    valueProvider.source = passportEnvironment;
                    Logger6.log();
                    subscriptionPair = this.subscriptionProvider = new ProviderPair(loader, valueProvider);
                }
                subscriptionEntry = new OptionalValue(subscriptionPair);
            } else {
                subscriptionEntry = empty;
            }
            ProviderPair promoPair = this.promoProvider;
            if (promoPair == null) {
                // TitleHolder keeps the activity itself, not its Resources.
                TitleHolder titleHolder = new TitleHolder();
                titleHolder.activity = activity;
                Logger6.log();
                SettingsRouter router = component.getAuthFlow();
                BindingHolder binding = new BindingHolder((byte) 4, router);
                promoPair = this.promoProvider = new ProviderPair(titleHolder, binding);
            }
            OptionalValue titleEntry = new OptionalValue(promoPair);
            OptionalValue settingsEntry;
            if (settingsEntryEnabled) {
                ProviderPair settingsPair = this.settingsProvider;
                if (settingsPair == null) {
                    Resources resources = activity.getResources();
                    // Same ConfigRef(app, 3) and IndexedOwner(component, 0) arguments as the text
                    // entry and the callback pair below. The three differ only in ActionCallback
                    // kind: 2 here, 1 for the text entry and 0 for the callback pair.
                    ConfigRef configRef = new ConfigRef(app, 3, (byte) 1);
                    TextProvider textProvider = new TextProvider();
                    textProvider.resources = resources;
                    textProvider.configRef = configRef;
                    Logger6.log();
                    IndexedOwner owner = new IndexedOwner(component, 0, (byte) 11);
                    ActionCallback callback = new ActionCallback((byte) 2);
                    callback.owner = owner;
                    Logger6.log();
                    settingsPair = this.settingsProvider = new ProviderPair(textProvider, callback);
                }
                settingsEntry = new OptionalValue(settingsPair);
            } else {
                settingsEntry = empty;
            }
            Resources titleResources = activity.getResources();
            SettingsStorage storage = app.getStorage();
            Lifecycle titleLifecycle = getLifecycle();
            TitleProvider titleProvider = new TitleProvider();
            titleProvider.resources = titleResources;
            // The title provider, the title preference and the main source holder all use
            // storage.titleEntry.
            MenuEntryState titleState = storage.titleEntry;
            titleProvider.wrapper = new DelegatingWrapper2(titleState, titleLifecycle);
            Logger6.log();
            ResultStore resultStore = app.getResultStore();
            SettingsStorage titleStorage = app.getStorage();
            // The title preference is a SettingPreference of kind 1 backed by the app's
            // ResultStore. The context entry below uses kind 0 with contextEntry.
            SettingPreference titlePreference = new SettingPreference((byte) 1);
            titlePreference.resultStore = resultStore;
            titlePreference.entry = titleStorage.titleEntry;
            Logger6.log();
            ProviderBinding titleBinding = new ProviderBinding(titleProvider, titlePreference);
            // mainProvider has no switch, so once it is built mainEntry always wraps a non-null
            // binding.
            ProviderBinding mainBinding = this.mainProvider;
            if (mainBinding == null) {
                SettingsStorage mainStorage = app.getStorage();
                AccountSourceRegistry registry = app.getAccountSourceRegistry();
                Resources resources = activity.getResources();
                SourceHolder sourceHolder = new SourceHolder();
                sourceHolder.registry = registry;
                sourceHolder.resources = resources;
                // This is the same titleEntry state the title binding uses, not a separate main
                // entry.
                sourceHolder.entry = mainStorage.titleEntry;
                Logger6.log();
                ResultStore mainResultStore = app.getResultStore();
                // ItemBinder of kind 4, whose source is the app's ResultStore.
                ItemBinder binder = new ItemBinder((byte) 4);
                binder.source = mainResultStore;
                Logger6.log();
                mainBinding = this.mainProvider = new ProviderBinding(sourceHolder, binder);
            }
            OptionalValue mainEntry = new OptionalValue(mainBinding);
            OptionalValue loaderEntry;
            if (loaderEnabled) {
                // 0 means not checked yet. ViewFeature is queried only when loaderEnabled is set,
                // and at most once per graph.
                byte state = loaderFeatureState;
                if (state == 0) {
                    state = (byte) (ViewFeature.isEnabled() ? 1 : 2);
                    loaderFeatureState = state;
                }
                if (state == 1) {
                    ProviderBinding loaderBinding = this.loaderProvider;
                    if (loaderBinding == null) {
                        LinkHolder linkHolder = new LinkHolder(activity, (byte) 4);
                        Lifecycle entryLifecycle = getLifecycle();
                        MenuEntryState entryState = app.getStorage().loaderEntry;
                        MenuEntryBinder entryBinder = new MenuEntryBinder((byte) 16, entryState, entryLifecycle);
                        loaderBinding = this.loaderProvider = new ProviderBinding(linkHolder, entryBinder);
                    }
                    loaderEntry = new OptionalValue(loaderBinding);
                } else {
                    loaderEntry = empty;
                }
            } else {
                loaderEntry = empty;
            }
            OptionalValue contextEntry;
            if (contextEnabled) {
                ProviderBinding contextBinding = this.contextProvider;
                if (contextBinding == null) {
                    LinkHolder linkHolder = new LinkHolder((byte) 3);
                    linkHolder.activity = activity;
                    Logger6.log();
                    ResultStore contextResultStore = app.getResultStore();
                    SettingsStorage contextStorage = app.getStorage();
                    SettingPreference preference = new SettingPreference((byte) 0);
                    preference.resultStore = contextResultStore;
                    preference.entry = contextStorage.contextEntry;
                    Logger6.log();
                    contextBinding = this.contextProvider = new ProviderBinding(linkHolder, preference);
                }
                contextEntry = new OptionalValue(contextBinding);
            } else {
                contextEntry = empty;
            }
            OptionalValue mediaEntry;
            // The media entry also needs the app to be online. This check runs on each build, but
            // a cached mediaProvider is reused as is.
            if (mediaEnabled && !app.isOffline()) {
                ProviderBinding mediaBinding = this.mediaProvider;
                if (mediaBinding == null) {
                    Resources resources = activity.getResources();
                    ResourceItem item = new ResourceItem((byte) 11);
                    item.resources = resources;
                    Logger6.log();
                    Lifecycle entryLifecycle = getLifecycle();
                    MenuEntryState entryState = app.getStorage().mediaEntry;
                    ConfigSource configSource = app.getConfigSource();
                    // The ItemRouter takes mediaEntry and the lifecycle in its constructor, and
                    // the app ConfigSource as a separate field.
                    ItemRouter router = new ItemRouter(entryState, entryLifecycle);
                    router.configSource = configSource;
                    Logger6.log();
                    mediaBinding = this.mediaProvider = new ProviderBinding(item, router);
                }
                mediaEntry = new OptionalValue(mediaBinding);
            } else {
                mediaEntry = empty;
            }
            OptionalValue linkEntry;
            // The link entry exists only while login is disabled. getLoginScreen returns a value
            // only while login is enabled, so at most one of the two appears for a given flag
            // value.
            if (!app.loginEnabled) {
                ProviderBinding linkBinding = this.linkProvider;
                if (linkBinding == null) {
                    Resources resources = activity.getResources();
                    ResourceProvider provider = new ResourceProvider((byte) 2);
                    provider.resources = resources;
                    Logger6.log();
                    Lifecycle entryLifecycle = getLifecycle();
                    MenuEntryState entryState = app.getStorage().linkEntry;
                    MenuEntryBinder entryBinder = new MenuEntryBinder((byte) 11, entryState, entryLifecycle);
                    linkBinding = this.linkProvider = new ProviderBinding(provider, entryBinder);
                }
                linkEntry = new OptionalValue(linkBinding);
            } else {
                linkEntry = empty;
            }
            // paramBinding is new on each build. The ParamHolder of kind 4 takes the activity, and
            // the binder reads paramEntry with the shared lifecycle.
            ParamHolder paramHolder = new ParamHolder((byte) 4, activity);
            Lifecycle paramLifecycle = getLifecycle();
            MenuEntryState paramState = app.getStorage().paramEntry;
            MenuEntryBinder paramBinder = new MenuEntryBinder((byte) 20, paramState, paramLifecycle);
            ProviderBinding paramBinding = new ProviderBinding(paramHolder, paramBinder);
            AccountObserverRegistry accountPicker = component.accountPicker;
            // accountPicker is cached on the component. It is created from the activity and from
            // storage reached through component.appComponent, not through featureFlags.
            if (accountPicker == null) {
                Object registryDefault = AccountObserverRegistry.DEFAULT;
                SettingsStorage pickerStorage = component.appComponent.getStorage();
                accountPicker = new AccountObserverRegistry(activity, pickerStorage);
                component.accountPicker = accountPicker;
            }
            PrivacyFlags privacyFlags = app.getPrivacyFlags();
            OptionGroup optionGroup = new OptionGroup();
            optionGroup.registry = accountPicker;
            optionGroup.flags = privacyFlags;
            Logger6.log();
            // optionPair pairs the OptionGroup with a kind-9 menu action. It is rebuilt each build
            // and goes to screen.optionEntry.
            SettingsRouter optionRouter = component.getAuthFlow();
            SettingsMenuAction optionAction = new SettingsMenuAction((byte) 9);
            optionAction.router = optionRouter;
            Logger6.log();
            ProviderPair optionPair = new ProviderPair(optionGroup, optionAction);
            Lifecycle dataLifecycle = getLifecycle();
            Resources dataResources = activity.getResources();
            LazyValueHolder3 lazyValues = component.getLazyValues();
            PopupFilter popupFilter;
            // When the promo is shown, the popup filter wraps the default browser handler around a
            // no-op filter. Otherwise it is a bare no-op filter.
            if (promoShown) {
                DefaultBrowserHandler browserHandler = component.getDefaultBrowserHandler();
                NoopPopupFilter noopFilter = new NoopPopupFilter();
                popupFilter = new PopupFilter2(browserHandler, noopFilter);
            } else {
                popupFilter = new NoopPopupFilter();
            }
            // The DataStore gets this build's popup filter, so the promo choice is fixed into that
            // store.
            DataStore dataStore = new DataStore((byte) 0);
            dataStore.resources = dataResources;
            dataStore.lazyValues = lazyValues;
            dataStore.popupFilter = popupFilter;
            LifecycleAdapter lifecycleAdapter = new LifecycleAdapter((byte) 0);
            lifecycleAdapter.dataStore = dataStore;
            StateProxy stateProxy = new StateProxy((byte) 0);
            stateProxy.dataStore = dataStore;
            Logger6.log();
            // stateProxy must be on the adapter before the adapter goes to the lifecycle below.
            // The adapter and the proxy both point at the same DataStore.
            lifecycleAdapter.stateProxy = stateProxy;
            Logger6.log();
            // The adapter is not cached, so each build hands a new adapter to the lifecycle's a().
            dataLifecycle.a(lifecycleAdapter);
            Logger6.log();
            ResultObserver resultObserver;
            // The observer depends on promoShown. With the promo it is the component's
            // SyncRegistry (messageHandler); without it, the component's LocalRegistry
            // (credentialTracker). Each is cached on the component separately, so both can exist
            // if promoShown differs between builds.
            if (promoShown) {
                resultObserver = component.messageHandler;
                if (resultObserver == null) {
                    ScopeHolder scope = component.getScope();
                    ThreadSource threadSource = component.getThreadSource();
                    RegistryHolder registryHolder = component.getRegistryHolder();
                    SyncRegistry syncRegistry = new SyncRegistry(scope, threadSource, registryHolder);
                    resultObserver = syncRegistry;
                    component.messageHandler = syncRegistry;
                }
            } else {
                resultObserver = component.credentialTracker;
                if (resultObserver == null) {
                    ThreadSource threadSource = component.getThreadSource();
                    LocalRegistry localRegistry = new LocalRegistry(threadSource);
                    resultObserver = localRegistry;
                    component.credentialTracker = localRegistry;
                }
            }
            // ObserverBinder of kind 0 holds whichever registry was picked above. dataStorePair
            // goes to screen.dataStoreEntry.
            ObserverBinder observerBinder = new ObserverBinder((byte) 0);
            observerBinder.observer = resultObserver;
            Logger6.log();
            ProviderPair dataStorePair = new ProviderPair(dataStore, observerBinder);
            OptionalValue shortcutEntry;
            // The shortcut entry needs app.shortcutsEnabled at build time. It is cached once
            // created.
            if (app.shortcutsEnabled) {
                ProviderPair shortcutPair = shortcutEntryPair;
                if (shortcutPair == null) {
                    Resources resources = activity.getResources();
                    ResourceSupplier supplier = new ResourceSupplier(resources, (byte) 11);
                    BrowserIntentFactory intentFactory = app.getBrowserIntentFactory();
                    ShortcutEntry entry = new ShortcutEntry(activity, intentFactory, (byte) 1);
                    // ShortcutEntry of kind 1 uses the activity and the app's browser intent
                    // factory, paired with a kind-11 supplier.
                    shortcutPair = shortcutEntryPair = new ProviderPair(supplier, entry);
                }
                shortcutEntry = new OptionalValue(shortcutPair);
            } else {
                shortcutEntry = empty;
            }
            Resources browserResources = activity.getResources();
            // Both halves of browserBinding call configHolder.getProcessEnvironment() separately.
            // The setting stores the result as value with the activity resources as context, and
            // the binder stores it as its source.
            ProcessEnvironment environment = configHolder.getProcessEnvironment();
            ExternalBrowserSetting browserSetting = new ExternalBrowserSetting((byte) 1);
            browserSetting.context = browserResources;
            browserSetting.value = environment;
            Logger6.log();
            ProcessEnvironment binderEnvironment = configHolder.getProcessEnvironment();
            ItemBinder browserBinder = new ItemBinder((byte) 1);
            browserBinder.source = binderEnvironment;
            Logger6.log();
            ProviderBinding browserBinding = new ProviderBinding(browserSetting, browserBinder);
            OptionalValue offlineLinkEntry;
            // Despite its name, the offline link entry appears only while the app is not offline.
            if (offlineLinkEnabled && !app.isOffline()) {
                ProviderBinding binding = offlineLinkBinding;
                if (binding == null) {
                    LinkHolder linkHolder = new LinkHolder((byte) 5);
                    linkHolder.activity = activity;
                    Logger6.log();
                    Lifecycle entryLifecycle = getLifecycle();
                    MenuEntryState entryState = app.getStorage().offlineLinkEntry;
                    MenuEntryBinder entryBinder = new MenuEntryBinder((byte) 28, entryState, entryLifecycle);
                    binding = offlineLinkBinding = new ProviderBinding(linkHolder, entryBinder);
                }
                offlineLinkEntry = new OptionalValue(binding);
            } else {
                offlineLinkEntry = empty;
            }
            OptionalValue textEntry;
            if (textEntryEnabled) {
                ProviderPair pair = textEntryPair;
                if (pair == null) {
                    Resources resources = activity.getResources();
                    ConfigRef configRef = new ConfigRef(app, 3, (byte) 1);
                    // Uses the two-argument TextProvider constructor, where the settings entry
                    // above assigns the same resources and ConfigRef as fields.
                    TextProvider textProvider = new TextProvider(resources, configRef);
                    IndexedOwner owner = new IndexedOwner(component, 0, (byte) 11);
                    ActionCallback callback = new ActionCallback((byte) 1);
                    callback.owner = owner;
                    Logger6.log();
                    pair = textEntryPair = new ProviderPair(textProvider, callback);
                }
                textEntry = new OptionalValue(pair);
            } else {
                textEntry = empty;
            }
            ProviderBinding display = displayBinding;
            // No switch guards the display entry. It is built on the first build and then reused.
            if (display == null) {
                Resources resources = activity.getResources();
                DisplayHolder displayHolder = new DisplayHolder(resources, (byte) 5);
                Lifecycle entryLifecycle = getLifecycle();
                MenuEntryState entryState = app.getStorage().displayEntry;
                MenuEntryBinder entryBinder = new MenuEntryBinder((byte) 21, entryState, entryLifecycle);
                display = displayBinding = new ProviderBinding(displayHolder, entryBinder);
            }
            OptionalValue displayEntry = new OptionalValue(display);
            ProviderPair supplier = supplierPair;
            if (supplier == null) {
                Resources resources = activity.getResources();
                ResourceSupplier resourceSupplier = new ResourceSupplier(resources, (byte) 3);
                SettingsRouter router = component.getAuthFlow();
                BindingHolder binding = new BindingHolder((byte) 0, router);
                supplier = supplierPair = new ProviderPair(resourceSupplier, binding);
            }
            OptionalValue supplierEntry = new OptionalValue(supplier);
            OptionalValue schedulingEntry;
            if (app.schedulingEnabled) {
                byte state = schedulingState;
                if (state == 0) {
                    // The scheduling flag is read from FlagGroups.GROUP with a default of false.
                    // It is checked only when app.schedulingEnabled is true and is cached in
                    // schedulingState.
                    state = (byte) (AppUtils2.getBooleanWithDefault(FlagGroups.GROUP, "scheduling", false) ? 1 : 2);
                    schedulingState = state;
                }
                if (state == 1) {
                    ProviderBinding binding = schedulingBinding;
                    if (binding == null) {
                        Resources resources = activity.getResources();
                        ParamHolder holder = new ParamHolder((byte) 1, resources);
                        Lifecycle entryLifecycle = getLifecycle();
                        SettingsStorage schedulingStorage = app.getStorage();
                        // This ItemRouter takes the activity, the lifecycle and the whole
                        // SettingsStorage rather than a single entry state.
                        ItemRouter router = new ItemRouter(activity, entryLifecycle, schedulingStorage);
                        binding = schedulingBinding = new ProviderBinding(holder, router);
                    }
                    schedulingEntry = new OptionalValue(binding);
                } else {
                    schedulingEntry = empty;
                }
            } else {
                schedulingEntry = empty;
            }
            OptionalValue noOpEntry;
            if (noOpEntryEnabled) {
                ProviderPair pair = noOpPair;
                if (pair == null) {
                    Resources resources = activity.getResources();
                    ResourceSupplier resourceSupplier = new ResourceSupplier((byte) 18);
                    resourceSupplier.resources = resources;
                    Logger6.log();
                    component.getAuthFlow();
                    // The noOp pair puts a KindedNoOp of kind 1 where other pairs put a menu
                    // action, next to a kind-18 supplier.
                    KindedNoOp noOp = new KindedNoOp((byte) 1);
                    Logger6.log();
                    pair = noOpPair = new ProviderPair(resourceSupplier, noOp);
                }
                noOpEntry = new OptionalValue(pair);
            } else {
                noOpEntry = empty;
            }
            OptionalValue visibilityEntry;
            SettingsHost3 screenHost;
            if (visibilityEntryEnabled) {
                ProviderBinding binding = visibilityBinding;
                if (binding == null) {
                    Resources resources = activity.getResources();
                    // screenHost is the settings activity on every path. It is assigned in each
                    // branch so that it is definitely set for the resource lookups that follow.
                    screenHost = activity;
                    DisplayHolder displayHolder = new DisplayHolder(resources, (byte) 1);
                    Lifecycle entryLifecycle = getLifecycle();
                    MenuEntryState entryState = app.getStorage().visibilityEntry;
                    MenuEntryBinder entryBinder = new MenuEntryBinder((byte) 13, entryState, entryLifecycle);
                    binding = visibilityBinding = new ProviderBinding(displayHolder, entryBinder);
                } else {
                    screenHost = activity;
                }
                visibilityEntry = new OptionalValue(binding);
            } else {
                screenHost = activity;
                visibilityEntry = empty;
            }
            OptionalValue experimentEntry;
            if (experimentEnabled) {
                byte state = experimentState;
                if (state == 0) {
                    // Example: experimentEnabled true and ExperimentFlag disabled stores 2.
                    // experimentEntry is then EMPTY and experimentBinding is not built.
                    state = (byte) (ExperimentFlag.INSTANCE.isEnabled() ? 1 : 2);
                    experimentState = state;
                }
                if (state == 1) {
                    ProviderBinding binding = experimentBinding;
                    if (binding == null) {
                        Resources resources = screenHost.getResources();
                        ResourceItem item = new ResourceItem((byte) 3);
                        item.resources = resources;
                        Logger6.log();
                        Lifecycle entryLifecycle = getLifecycle();
                        MenuEntryState entryState = app.getStorage().experimentEntry;
                        MenuEntryBinder entryBinder = new MenuEntryBinder((byte) 5, entryState, entryLifecycle);
                        binding = experimentBinding = new ProviderBinding(item, entryBinder);
                    }
                    experimentEntry = new OptionalValue(binding);
                } else {
                    experimentEntry = empty;
                }
            } else {
                experimentEntry = empty;
            }
            OptionalValue sdkEntry;
            // SDK gate for the sdk entry. API 34 and above go straight on to the FeatureFlagHelper
            // check. Exactly API 33 gets EMPTY. Anything below 33 also goes on to the helper
            // check. Examples: SDK_INT 34 sets sdk34State to 1 and never computes sdk33State.
            // SDK_INT 33 sets 2 then 1 and yields EMPTY. SDK_INT 30 sets 2 and 2 and continues.
            // Each result is cached, so each check runs at most once per graph.
            sdkBlock:
            {
                if (this.sdkEntryEnabled && app.sdkEntryAllowed) {
                    byte sdk34 = this.sdk34State;
                    if (sdk34 == 0) {
                        sdk34 = (byte) (Build.VERSION.SDK_INT >= 34 ? 1 : 2);
                        this.sdk34State = sdk34;
                    }
                    if (sdk34 != 1) {
                        byte sdk33 = this.sdk33State;
                        if (sdk33 == 0) {
                            sdk33 = (byte) (Build.VERSION.SDK_INT >= 33 ? 1 : 2);
                            this.sdk33State = sdk33;
                        }
                        if (sdk33 == 1) {
                            sdkEntry = empty;
                            break sdkBlock;
                        }
                    }
                    // Example: SDK_INT 28 with FeatureFlagHelper supported stores 1 here and
                    // builds the sdk binding. With it unsupported, the store is 2 and the entry is
                    // EMPTY.
                    byte helperState = this.flagHelperState;
                    if (helperState == 0) {
                        helperState = (byte) (FeatureFlagHelper.isSupported() ? 1 : 2);
                        this.flagHelperState = helperState;
                    }
                    if (helperState == 1) {
                        ProviderBinding binding = sdkBinding;
                        if (binding == null) {
                            // screenHost is the activity on every path, so these Resources match
                            // the ones taken from activity earlier.
                            Resources resources = screenHost.getResources();
                            ResourceSupplier resourceSupplier = new ResourceSupplier(resources, (byte) 13);
                            Lifecycle entryLifecycle = getLifecycle();
                            MenuEntryState entryState = app.getStorage().sdkEntry;
                            MenuEntryBinder entryBinder = new MenuEntryBinder((byte) 23, entryState, entryLifecycle);
                            binding = sdkBinding = new ProviderBinding(resourceSupplier, entryBinder);
                        }
                        sdkEntry = new OptionalValue(binding);
                    } else {
                        sdkEntry = empty;
                    }
                } else {
                    sdkEntry = empty;
                }
            }
            OptionalValue resourceProviderEntry;
            if (resourceEntryEnabled) {
                ProviderBinding binding = this.resourceBinding;
                if (binding == null) {
                    Resources resources = screenHost.getResources();
                    ResourceProvider provider = new ResourceProvider((byte) 1);
                    provider.resources = resources;
                    Logger6.log();
                    MenuEntryState entryState = app.getStorage().resourceEntry;
                    Lifecycle entryLifecycle = getLifecycle();
                    MenuEntryBinder entryBinder = new MenuEntryBinder((byte) 9, entryState, entryLifecycle);
                    binding = this.resourceBinding = new ProviderBinding(provider, entryBinder);
                }
                resourceProviderEntry = new OptionalValue(binding);
            } else {
                resourceProviderEntry = empty;
            }
            OptionalValue filterEntry;
            if (this.filterEntryEnabled) {
                ProviderPair pair = filterPair;
                if (pair == null) {
                    Resources resources = screenHost.getResources();
                    Lifecycle entryLifecycle = getLifecycle();
                    StateSource stateSource = app.getStateSource();
                    StateReader stateReader = app.getStateReader();
                    // FilterHolder takes the resources, the shared lifecycle and the app's
                    // StateSource and StateReader.
                    FilterHolder filterHolder = new FilterHolder(resources, entryLifecycle, stateSource, stateReader);
                    SettingsRouter router = component.getAuthFlow();
                    SettingsMenuAction action = new SettingsMenuAction((byte) 1);
                    action.router = router;
                    Logger6.log();
                    pair = filterPair = new ProviderPair(filterHolder, action);
                }
                filterEntry = new OptionalValue(pair);
            } else {
                filterEntry = empty;
            }
            // The screen and its builder refer to each other, so both references are set before
            // anything else uses the screen.
            ScreenConfig screen = new ScreenConfig();
            ScreenBuilder builder = new ScreenBuilder((byte) 1);
            builder.screenConfig = screen;
            Logger6.log();
            screen.builder = builder;
            screen.delegate = delegate;
            screen.header = header;
            // The screen's own cacheEntry is always EMPTY. The offline cache entry built above
            // goes to ScreenFactory.create as its first argument instead.
            screen.cacheEntry = empty;
            // extraEntry, optionalEntry, reservedEntry and spareEntry are always EMPTY in this
            // graph.
            screen.extraEntry = empty;
            screen.headerEntry = headerEntry;
            screen.iconEntry = iconEntry;
            screen.resourceEntry = resourcePair;
            screen.pageEntry = pageEntry;
            screen.searchEntry = searchEntry;
            screen.subscriptionEntry = subscriptionEntry;
            screen.titleEntry = titleEntry;
            screen.optionalEntry = empty;
            screen.settingsEntry = settingsEntry;
            screen.titleBinding = titleBinding;
            screen.mainEntry = mainEntry;
            screen.loaderEntry = loaderEntry;
            screen.contextEntry = contextEntry;
            screen.mediaEntry = mediaEntry;
            screen.schedulingEntry = schedulingEntry;
            screen.visibilityEntry = visibilityEntry;
            screen.experimentEntry = experimentEntry;
            Object mainValue = mainEntry.value;
            OptionalValue configEntry;
            // configEntry is present only when mainEntry holds a value. It pairs the finished
            // screen with that value. The cast requires the main binding to be a PreferenceBinder
            // and throws ClassCastException otherwise.
            if (mainValue != null) {
                PreferenceBinder mainBinder = (PreferenceBinder) mainValue;
                ConfigItem configItem = new ConfigItem();
                configItem.screenConfig = screen;
                configItem.binder = mainBinder;
                Logger6.log();
                configEntry = new OptionalValue(configItem);
            } else {
                configEntry = empty;
            }
            screen.configEntry = configEntry;
            screen.linkEntry = linkEntry;
            screen.paramBinding = paramBinding;
            screen.optionEntry = optionPair;
            screen.reservedEntry = empty;
            screen.spareEntry = empty;
            screen.dataStoreEntry = dataStorePair;
            screen.shortcutEntry = shortcutEntry;
            screen.browserEntry = browserBinding;
            screen.offlineLinkEntry = offlineLinkEntry;
            screen.textEntry = textEntry;
            screen.displayEntry = displayEntry;
            screen.supplierEntry = supplierEntry;
            screen.noOpEntry = noOpEntry;
            screen.sdkEntry = sdkEntry;
            screen.resourceProviderEntry = resourceProviderEntry;
            screen.filterEntry = filterEntry;
            // The screen is passed to the lifecycle only after every entry field above has been
            // assigned, so whatever a() does sees the complete config. This runs once per build of
            // cachedItems.
            screenLifecycle.a(screen);
            Logger6.log();
            TaggedDelegate speechDelegate = getEventBus();
            // imageCache goes to the speech controller directly, and animatorCache comes from a
            // second app.getImageCache() call for the ViewAnimator of kind 5.
            ImageCache imageCache = app.getImageCache();
            Resources animatorResources = screenHost.getResources();
            ImageCache animatorCache = app.getImageCache();
            ViewAnimator animator = new ViewAnimator((byte) 5);
            animator.resources = animatorResources;
            animator.imageCache = animatorCache;
            Logger6.log();
            ThemeHolder themeHolder = app.getThemeHolder();
            OptionalValue pushEntry;
            // The push entry checks only app.pushEnabled. There is no offline check, unlike the
            // widget, root and region-link entries.
            if (app.pushEnabled) {
                ProviderBinding binding = pushBinding;
                if (binding == null) {
                    Resources resources = screenHost.getResources();
                    MenuEntryState pushState = getPushConfig();
                    Lifecycle entryLifecycle = getLifecycle();
                    DataPair dataPair = new DataPair();
                    dataPair.resources = resources;
                    dataPair.wrapper = new DelegatingWrapper2(pushState, entryLifecycle);
                    Logger6.log();
                    Lifecycle binderLifecycle = getLifecycle();
                    MenuEntryState binderState = getPushConfig();
                    ConfigSource configSource = app.getConfigSource();
                    LifecycleBinder lifecycleBinder = new LifecycleBinder(binderState, binderLifecycle);
                    // The same push config is passed to the constructor and also assigned to
                    // entry.
                    lifecycleBinder.entry = binderState;
                    lifecycleBinder.configSource = configSource;
                    Logger6.log();
                    binding = pushBinding = new ProviderBinding(dataPair, lifecycleBinder);
                }
                pushEntry = new OptionalValue(binding);
            } else {
                pushEntry = empty;
            }
            OptionalValue widgetEntry;
            // hasWidgets() and isOffline() are called here and again in the root entry's click
            // check, so the two decisions are made separately.
            if (app.hasWidgets() && !app.isOffline()) {
                ProviderBinding binding = widgetBinding;
                if (binding == null) {
                    Resources resources = screenHost.getResources();
                    ResourceItem item = new ResourceItem((byte) 4);
                    item.resources = resources;
                    Logger6.log();
                    Lifecycle entryLifecycle = getLifecycle();
                    MenuEntryState entryState = app.getStorage().widgetEntry;
                    MenuEntryBinder entryBinder = new MenuEntryBinder((byte) 7, entryState, entryLifecycle);
                    binding = widgetBinding = new ProviderBinding(item, entryBinder);
                }
                widgetEntry = new OptionalValue(binding);
            } else {
                widgetEntry = empty;
            }
            OptionalValue visibilityBindingEntry;
            if (visibilityBindingEnabled) {
                ProviderBinding binding = visibilityEntryBinding;
                if (binding == null) {
                    Resources resources = screenHost.getResources();
                    ResourceItem item = new ResourceItem((byte) 12);
                    item.resources = resources;
                    Logger6.log();
                    Lifecycle entryLifecycle = getLifecycle();
                    MenuEntryState entryState = app.getStorage().visibilityBindingEntry;
                    // VisibilityHolder ties visibilityBindingEntry to the lifecycle. The carousel,
                    // about promo and reminder entries use the same holder type.
                    VisibilityHolder visibilityHolder = new VisibilityHolder(entryState, entryLifecycle);
                    binding = visibilityEntryBinding = new ProviderBinding(item, visibilityHolder);
                }
                visibilityBindingEntry = new OptionalValue(binding);
            } else {
                visibilityBindingEntry = empty;
            }
            OptionalValue rootEntry;
            // Example: rootEnabled and rootAllowed true while online gives the provider. Any of
            // these false, or being offline, gives EMPTY even when rootProvider is already cached.
            if (app.rootEnabled && app.rootAllowed && !app.isOffline()) {
                RootProvider root = rootProvider;
                if (root == null) {
                    MenuEntryState pushState = getPushConfig();
                    // ExternalBrowserSetting of kind 0 takes screenHost as context and the push
                    // config as value. browserSetting above is of kind 1 with Resources and the
                    // process environment.
                    ExternalBrowserSetting rootSetting = new ExternalBrowserSetting((byte) 0);
                    rootSetting.context = screenHost;
                    rootSetting.value = pushState;
                    Logger6.log();
                    Lifecycle entryLifecycle = getLifecycle();
                    MenuEntryState entryState = app.getStorage().rootEntry;
                    OptionalValue clickEntry;
                    // The click entry is present when clicks are enabled, or when widgets exist
                    // and the app is online. Example: clicksEnabled false, hasWidgets true, online
                    // gives a ClickHolder. clicksEnabled false while offline gives EMPTY. The
                    // result is fixed inside the cached rootProvider, so later changes to these
                    // flags do not reach it.
                    if (!app.clicksEnabled && (!app.hasWidgets() || app.isOffline())) {
                        clickEntry = empty;
                    } else {
                        ComponentHolder componentHolder = new ComponentHolder((byte) 25);
                        ClickHolder clickHolder = new ClickHolder(componentHolder);
                        clickEntry = new OptionalValue(clickHolder);
                    }
                    // The toggle reads rootEntry with the shared lifecycle and holds the click
                    // entry decided just above.
                    SettingsTogglePreference toggle = new SettingsTogglePreference(entryState, entryLifecycle);
                    toggle.clickEntry = clickEntry;
                    Logger6.log();
                    root = new RootProvider(rootSetting, toggle);
                    rootProvider = root;
                }
                rootEntry = new OptionalValue(root);
            } else {
                rootEntry = empty;
            }
            Resources requestResources = screenHost.getResources();
            ImageCache requestCache = app.getImageCache();
            // imagePair is rebuilt each build: a RequestLauncher of kind 0 with a RequestHolder of
            // kind 1. The calendar pair uses a RequestHolder of kind 0.
            RequestLauncher requestLauncher = new RequestLauncher((byte) 0);
            requestLauncher.resources = requestResources;
            requestLauncher.imageCache = requestCache;
            Logger6.log();
            ImageCache holderCache = app.getImageCache();
            RequestHolder requestHolder = new RequestHolder((byte) 1);
            requestHolder.imageCache = holderCache;
            Logger6.log();
            ProviderPair imagePair = new ProviderPair(requestLauncher, requestHolder);
            OptionalValue calendarEntry;
            if (this.calendarEntryEnabled) {
                // The calendar entry needs calendarEntryEnabled, TouchFeature and CalendarFeature.
                // CalendarFeature is queried only after TouchFeature is enabled, so
                // calendarFeatureState can stay 0.
                byte touchState = this.touchFeatureState;
                if (touchState == 0) {
                    touchState = (byte) (TouchFeature.INSTANCE.isEnabled() ? 1 : 2);
                    this.touchFeatureState = touchState;
                }
                if (touchState == 1) {
                    byte calendarState = this.calendarFeatureState;
                    if (calendarState == 0) {
                        calendarState = (byte) (CalendarFeature.isEnabled() ? 1 : 2);
                        this.calendarFeatureState = calendarState;
                    }
                    if (calendarState == 1) {
                        ProviderPair pair = calendarPair;
                        if (pair == null) {
                            // Resources come from component.settingsActivity directly, which is
                            // the same activity as screenHost here.
                            Resources resources = component.settingsActivity.getResources();
                            ImageCache providerCache = app.getImageCache();
                            BindingProvider2 bindingProvider = new BindingProvider2();
                            bindingProvider.resources = resources;
                            bindingProvider.imageCache = providerCache;
                            Logger6.log();
                            ImageCache calendarCache = app.getImageCache();
                            RequestHolder calendarHolder = new RequestHolder((byte) 0);
                            calendarHolder.imageCache = calendarCache;
                            Logger6.log();
                            pair = calendarPair = new ProviderPair(bindingProvider, calendarHolder);
                        }
                        calendarEntry = new OptionalValue(pair);
                    } else {
                        calendarEntry = empty;
                    }
                } else {
                    calendarEntry = empty;
                }
            } else {
                calendarEntry = empty;
            }
            Resources intentResources = screenHost.getResources();
            ImageCache intentCache = app.getImageCache();
            IntentLauncher intentLauncher = new IntentLauncher();
            intentLauncher.resources = intentResources;
            intentLauncher.imageCache = intentCache;
            Logger6.log();
            // getDeps returns the cached DepsProvider, so every build's intentPair shares it while
            // the IntentLauncher is new.
            DepsProvider intentDeps = getDeps();
            ProviderPair intentPair = new ProviderPair(intentLauncher, intentDeps);
            Resources callbackResources = screenHost.getResources();
            ResourceItem callbackItem = new ResourceItem((byte) 2);
            callbackItem.resources = callbackResources;
            Logger6.log();
            // callbackPair uses ActionCallback kind 0 with the same IndexedOwner arguments as the
            // settings and text entries.
            IndexedOwner callbackOwner = new IndexedOwner(component, 0, (byte) 11);
            ActionCallback actionCallback = new ActionCallback((byte) 0);
            actionCallback.owner = callbackOwner;
            Logger6.log();
            ProviderPair callbackPair = new ProviderPair(callbackItem, actionCallback);
            OptionalValue headerHolderEntry;
            // The header holder entry and the choice entry below use the same condition, so they
            // are either both present or both EMPTY.
            if (!choiceDisabled) {
                HeaderHolder holder = headerHolder;
                if (holder == null) {
                    ResourceHelper helper = getResourceHelper();
                    AppCoordinator coordinator = getAppCoordinator();
                    // Built from getResourceHelper and getAppCoordinator, so it shares their
                    // cached instances with the choice state.
                    holder = headerHolder = new HeaderHolder(helper, coordinator);
                }
                headerHolderEntry = new OptionalValue(holder);
            } else {
                headerHolderEntry = empty;
            }
            OptionalValue regionLinkEntry;
            // Needs app.regionEnabled and the app to be online. The toolbar region entry reads the
            // same regionEnabled flag.
            if (app.regionEnabled && !app.isOffline()) {
                ProviderBinding binding = regionLinkBinding;
                if (binding == null) {
                    Resources resources = component.settingsActivity.getResources();
                    ResourceItem item = new ResourceItem((byte) 1);
                    item.resources = resources;
                    Logger6.log();
                    Lifecycle entryLifecycle = getLifecycle();
                    MenuEntryState entryState = app.getStorage().regionLinkEntry;
                    MenuEntryBinder entryBinder = new MenuEntryBinder((byte) 4, entryState, entryLifecycle);
                    binding = regionLinkBinding = new ProviderBinding(item, entryBinder);
                }
                regionLinkEntry = new OptionalValue(binding);
            } else {
                regionLinkEntry = empty;
            }
            OptionalValue promoEntry;
            // The promo holder is built once from the cached timer config. Its timer holder is
            // attached after construction.
            if (this.promoEnabled) {
                PromoHolder promo = promoHolder;
                if (promo == null) {
                    // Resources are read through settingsComponent rather than the local
                    // component, which refers to the same object.
                    Resources resources = settingsComponent.settingsActivity.getResources();
                    TimerConfig timer = getTimerConfig();
                    TextContainer textContainer = new TextContainer((byte) 1);
                    textContainer.resources = resources;
                    textContainer.source = timer;
                    Logger6.log();
                    Lifecycle entryLifecycle = getLifecycle();
                    TimerConfig delegateTimer = getTimerConfig();
                    TypedDelegate typedDelegate = new TypedDelegate((byte) 23);
                    typedDelegate.target = delegateTimer;
                    Logger6.log();
                    ReadOnlyHolder readOnlyHolder = new ReadOnlyHolder(typedDelegate, "");
                    // The timer holder ties the read-only holder to the graph lifecycle. The promo
                    // pairs the text container with a KindedNoOp of kind 0.
                    TimerHolder timerHolder = new TimerHolder(readOnlyHolder, entryLifecycle);
                    KindedNoOp noOp = new KindedNoOp((byte) 0);
                    promo = new PromoHolder(textContainer, noOp);
                    promo.timerHolder = timerHolder;
                    Logger6.log();
                    promoHolder = promo;
                }
                promoEntry = new OptionalValue(promo);
            } else {
                promoEntry = empty;
            }
            AppComponent2 cookieApp = featureFlags;
            ProviderBinding cookie = cookieBinding;
            // The cookie binding has no switch. It is always built and then cached.
            if (cookie == null) {
                Resources resources = settingsComponent.settingsActivity.getResources();
                // The cookie storage comes from configHolder. The feature group's UrlHolder of
                // kind 1 reads the same storage, and this one is kind 0.
                CookieStorage2 cookieStorage = cookieApp.configHolder.getCookieStorage();
                UrlHolder urlHolder = new UrlHolder((byte) 0);
                urlHolder.resources = resources;
                urlHolder.cookieStorage = cookieStorage;
                Logger6.log();
                // The app's TaskFlow becomes the source of an ItemBinder of kind 0.
                TaskFlow taskFlow = cookieApp.getTaskFlow();
                ItemBinder binder = new ItemBinder((byte) 0);
                binder.source = taskFlow;
                Logger6.log();
                cookie = cookieBinding = new ProviderBinding(urlHolder, binder);
            }
            OptionalValue cookieEntry = new OptionalValue(cookie);
            Resources launcherResources = screenHost.getResources();
            ImageCache launcherCache = app.getImageCache();
            // requestBinding is rebuilt each build: a RequestLauncher of kind 1 with an ItemBinder
            // of kind 2 whose source is an image cache.
            RequestLauncher secondLauncher = new RequestLauncher((byte) 1);
            secondLauncher.resources = launcherResources;
            secondLauncher.imageCache = launcherCache;
            Logger6.log();
            ImageCache binderCache = app.getImageCache();
            ItemBinder requestBinder = new ItemBinder((byte) 2);
            requestBinder.source = binderCache;
            Logger6.log();
            ProviderBinding requestBinding = new ProviderBinding(secondLauncher, requestBinder);
            Resources handlerResources = screenHost.getResources();
            ResourceItem handlerItem = new ResourceItem((byte) 0);
            handlerItem.resources = handlerResources;
            Logger6.log();
            Application application = app.application;
            HandlerHolder handlerHolder = new HandlerHolder((byte) 0);
            handlerHolder.application = application;
            Logger6.log();
            // handlerBinder pairs a ResourceItem of kind 0 with a HandlerHolder of kind 0 holding
            // the Application. getFeatureGroup builds a similar PreferenceBinder with kind 1
            // parts.
            PreferenceBinder handlerBinder = new PreferenceBinder(handlerItem, handlerHolder);
            AppComponent2 activityApp = featureFlags;
            OptionalValue activityLinkEntry;
            // This entry takes its state from getActivityEntryState(), not from a storage field
            // like the other link entries.
            if (activityApp.activityLinkEnabled) {
                ProviderBinding binding = activityLinkBinding;
                if (binding == null) {
                    SettingsActivity linkActivity = settingsComponent.settingsActivity;
                    LinkHolder linkHolder = new LinkHolder(linkActivity, (byte) 0);
                    Lifecycle entryLifecycle = getLifecycle();
                    MenuEntryState entryState = activityApp.getActivityEntryState();
                    MenuEntryBinder entryBinder = new MenuEntryBinder((byte) 1, entryState, entryLifecycle);
                    binding = activityLinkBinding = new ProviderBinding(linkHolder, entryBinder);
                }
                activityLinkEntry = new OptionalValue(binding);
            } else {
                activityLinkEntry = empty;
            }
            OptionalValue choiceEntry;
            if (!choiceDisabled) {
                ChoiceDialogObserver observer = choiceObserver;
                if (observer == null) {
                    TaggedDelegate choiceDelegate = getEventBus();
                    // headerHolder is shared with the header entry built above. In getItems that
                    // branch has the same !choiceDisabled condition and runs first, so the holder
                    // already exists here. The check keeps both parts on one instance if this
                    // order changes.
                    HeaderHolder holder = headerHolder;
                    if (holder == null) {
                        ResourceHelper helper = getResourceHelper();
                        AppCoordinator coordinator = getAppCoordinator();
                        holder = headerHolder = new HeaderHolder(helper, coordinator);
                    }
                    // These getters return the cached helper and coordinator, so the choice state
                    // and the header holder share the same instances.
                    ResourceHelper helper = getResourceHelper();
                    AppCoordinator coordinator = getAppCoordinator();
                    // observer.state is assigned only after every field of choiceState is filled
                    // in.
                    observer = new ChoiceDialogObserver();
                    ChoiceState choiceState = new ChoiceState((byte) 0);
                    choiceState.resourceHelper = helper;
                    choiceState.coordinator = coordinator;
                    choiceState.delegate = choiceDelegate;
                    choiceState.header = holder;
                    Logger6.log();
                    observer.state = choiceState;
                    choiceObserver = observer;
                }
                choiceEntry = new OptionalValue(observer);
            } else {
                choiceEntry = empty;
            }
            Lifecycle speechLifecycle = getLifecycle();
            // The speech controller is rebuilt on each build of the list. Its delegate, image
            // cache and animator were fetched earlier, before the gated entries.
            SpeechLanguageController speechController = new SpeechLanguageController(speechDelegate, imageCache,
                    animator, themeHolder, pushEntry, widgetEntry, visibilityBindingEntry, rootEntry, imagePair,
                    calendarEntry, intentPair, callbackPair, headerHolderEntry, regionLinkEntry, promoEntry,
                    cookieEntry, requestBinding, handlerBinder, activityLinkEntry, choiceEntry, speechLifecycle);
            // The feature group entry is EMPTY when its switch is off or the app is offline.
            OptionalValue featureGroupEntry = getFeatureGroup();
            // Cached across builds, so its ItemHolder of kind 14 and its option pair are made
            // once.
            ActivityProvider provider = this.activityProvider;
            if (provider == null) {
                Lifecycle providerLifecycle = getLifecycle();
                TaggedDelegate providerDelegate = getEventBus();
                Resources resources = settingsComponent.settingsActivity.getResources();
                ItemHolder itemHolder = new ItemHolder((byte) 14);
                itemHolder.resources = resources;
                Logger6.log();
                // These casts depend on createItem: kind 2 returns a ParamPair, used as an
                // OptionSpec, and kind 3 returns a SettingsMenuAction, used as an Action3.
                // Changing what either kind returns breaks these lines at run time with
                // ClassCastException.
                OptionSpec optionSpec = (OptionSpec) createItem(2);
                Action3 action = (Action3) createItem(3);
                ProviderPair pair = new ProviderPair(optionSpec, action);
                provider = new ActivityProvider();
                provider.delegate = providerDelegate;
                provider.itemHolder = itemHolder;
                provider.pair = pair;
                // Only a newly created provider reaches a(). The ScreenConfig and the
                // LifecycleAdapter, by contrast, are passed on every build.
                providerLifecycle.a(provider);
                Logger6.log();
                this.activityProvider = provider;
            }
            OptionalValue activityEntry = new OptionalValue(provider);
            app.getNotificationSource();
            // createItem(0) makes a new SettingsItemsScreen each build, though its view pair is
            // cached inside createItem.
            SettingsItemsScreen itemsScreen = (SettingsItemsScreen) createItem(0);
            OptionalValue itemsScreenEntry = new OptionalValue(itemsScreen);
            SearchSource itemsSource = new SearchSource(itemsScreenEntry);
            OptionalValue screenEntry = getScreen();
            app.getNotificationSource();
            // Both keys below are read from this same auth group.
            BooleanFlag authGroup = AuthFlags.GROUP;
            SearchSource interceptSource;
            // Both auth flags must be true for the paired items. Each defaults to false when
            // unset. Otherwise the intercept source wraps EMPTY.
            if (AppUtils2.getBooleanWithDefault(authGroup, "clever_intercept_yandex_sites", false)
                    && AppUtils2.getBooleanWithDefault(authGroup, "intercept_yandex_sites_setting", false)) {
                // Example: the first key true and the second false gives a SearchSource of EMPTY,
                // and no PairedItemsProvider is built.
                PairedItemsProvider pairedItems = (PairedItemsProvider) createItem(1);
                OptionalValue pairedEntry = new OptionalValue(pairedItems);
                interceptSource = new SearchSource(pairedEntry);
            } else {
                interceptSource = new SearchSource(empty);
            }
            TaggedDelegate compositeDelegate = getEventBus();
            Resources compositeResources = screenHost.getResources();
            ItemHolder compositeHeader = new ItemHolder((byte) 9);
            compositeHeader.resources = compositeResources;
            Logger6.log();
            // These composite parts take Resources from component.getResources() rather than from
            // the activity.
            Resources displayResources = component.getResources();
            DisplayHolder compositeDisplay = new DisplayHolder(displayResources, (byte) 6);
            SettingsRouter displayRouter = component.getAuthFlow();
            BindingHolder displayBinder = new BindingHolder((byte) 7, displayRouter);
            ProviderPair displayPair = new ProviderPair(compositeDisplay, displayBinder);
            // The feed and meta entries may be EMPTY, depending on their switches.
            OptionalValue feedEntry = getFeed();
            OptionalValue metaEntry = getMetaEntry();
            Resources firstResources = component.getResources();
            ResourceSupplier firstSupplier = new ResourceSupplier(firstResources, (byte) 8);
            SettingsRouter firstRouter = component.getAuthFlow();
            // Both pairs use the two-argument SettingsMenuAction constructor, with kinds 5 and 0,
            // next to suppliers of kinds 8 and 0.
            SettingsMenuAction firstAction = new SettingsMenuAction(firstRouter, (byte) 5);
            ProviderPair firstPair = new ProviderPair(firstSupplier, firstAction);
            Resources secondResources = component.getResources();
            ResourceSupplier secondSupplier = new ResourceSupplier(secondResources, (byte) 0);
            SettingsRouter secondRouter = component.getAuthFlow();
            SettingsMenuAction secondAction = new SettingsMenuAction(secondRouter, (byte) 0);
            ProviderPair secondPair = new ProviderPair(secondSupplier, secondAction);
            // getBanner never returns EMPTY, so the composite always has a banner pair.
            OptionalValue bannerEntry = getBanner();
            // The composite gets the feed, meta and banner entries from their own cached getters.
            ScreenComposite composite = new ScreenComposite(compositeDelegate, compositeHeader, displayPair, feedEntry,
                    metaEntry, firstPair, secondPair, bannerEntry);
            // getSearch is EMPTY while offline, and getAbout always returns its cached provider.
            OptionalValue searchScreenEntry = getSearch();
            OptionalValue aboutEntry = getAbout();
            // The carousel is always built, with no switch, and is rebuilt on each build of the
            // list.
            Resources carouselResources = component.getResources();
            DisplayHolder carouselDisplay = new DisplayHolder(carouselResources, (byte) 8);
            Lifecycle carouselLifecycle = getLifecycle();
            MenuEntryState carouselState = app.getStorage().carouselEntry;
            // The carousel visibility reads carouselEntry with the shared lifecycle.
            VisibilityHolder carouselVisibility = new VisibilityHolder(carouselState, carouselLifecycle);
            ProviderBinding carouselBinding = new ProviderBinding(carouselDisplay, carouselVisibility);
            TaggedDelegate carouselDelegate = getEventBus();
            Resources carouselHeaderResources = component.getResources();
            ItemHolder carouselHeader = new ItemHolder(carouselHeaderResources, (byte) 1);
            // Java evaluates arguments left to right, so getLoginScreen and getToolbarMenu run
            // after every other part of the list. The assembled list is stored so that later calls
            // return this same list.
            return this.cachedItems = ScreenFactory.create(cacheEntry, screen, speechController, featureGroupEntry,
                    activityEntry, itemsSource, screenEntry, interceptSource, composite, searchScreenEntry,
                    aboutEntry, new CarouselHolder(carouselBinding, carouselDelegate, carouselHeader),
                    getLoginScreen(), getToolbarMenu());
        }
        // Every caller after the first build receives this same ArrayList instance.
        return items;
    }

    /**
     * Lazily creates the graph-wide TaggedDelegate. getItems, the part getters, createItem, the
     * cache provider, the choice state and the login binder all take it from here.
     */
    public final TaggedDelegate getEventBus() {
        TaggedDelegate delegate = this.eventBus;
        if (delegate == null) {
            // One TaggedDelegate is shared by every screen part in this graph. It is bound to
            // lifecycleOwner, which must be set before the first call.
            delegate = new TaggedDelegate((byte) 23, lifecycleOwner);
            this.eventBus = delegate;
        }
        return delegate;
    }

    /**
     * Builds the kind-2 DepsProvider used by the intent pair in getItems. The banner uses a
     * separate kind-0 provider held in serviceDeps.
     */
    public final DepsProvider getDeps() {
        SettingsComponent component = settingsComponent;
        DepsProvider provider = this.deps;
        if (provider == null) {
            SettingsActivity activity = component.settingsActivity;
            SettingsRouter router = component.getAuthFlow();
            AccountSource accountSource = component.accountsRepo;
            // accountsRepo and keyValueStore are cached on the component, not on this graph, so
            // they are created at most once per component. The store must exist first because the
            // account source is built from its dispatchSource.
            if (accountSource == null) {
                ContextHolder9 store = component.keyValueStore;
                if (store == null) {
                    SettingsActivity storeActivity = component.settingsActivity;
                    store = new ContextHolder9(storeActivity);
                    component.keyValueStore = store;
                }
                DispatchSource dispatchSource = store.dispatchSource;
                accountSource = new AccountSource(dispatchSource);
                component.accountsRepo = accountSource;
            }
            LifecycleHost owner = lifecycleOwner;
            // The DispatchHolder takes lifecycleOwner itself, not the Lifecycle that getLifecycle
            // returns.
            DispatchHolder dispatchHolder = new DispatchHolder((byte) 1);
            dispatchHolder.owner = owner;
            Logger6.log();
            // primary is the auth router, secondary the component's account source, owner the
            // dispatch holder and context the activity.
            provider = new DepsProvider((byte) 2);
            provider.primary = router;
            provider.secondary = accountSource;
            provider.owner = dispatchHolder;
            provider.context = activity;
            Logger6.log();
            this.deps = provider;
        }
        return provider;
    }

    /**
     * Builds the timer config once. The promo holder reads it twice, for its text and for its
     * typed delegate, and gets the same instance both times.
     */
    public final TimerConfig getTimerConfig() {
        TimerConfig config = timerConfig;
        if (config == null) {
            Application application = featureFlags.application;
            // getConfigDeps is called only on this first build, and only its values field is kept
            // in config.config.
            ConfigDeps configDeps = settingsComponent.getConfigDeps();
            config = new TimerConfig();
            config.application = application;
            // Both retry delays are the same value. Example: the list becomes [1000, 1000].
            Long[] delays = new Long[2];
            delays[1] = delays[0] = 1000L;
            config.retryDelays = CollectionUtils.listOf(delays);
            config.config = configDeps.values;
            // All five lazyOf calls below receive this same NONE mode.
            kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
            // Each OwnedHolder, with kinds 0 to 4, points back at the config being built, so these
            // lines must run after config is created. The lazies built from them refer to this
            // same config.
            OwnedHolder valueHolder = new OwnedHolder((byte) 0);
            valueHolder.owner = config;
            Logger6.log();
            config.lazyValue = LazyFactory7.lazyOf(mode, valueHolder);
            OwnedHolder stateHolder = new OwnedHolder((byte) 1);
            stateHolder.owner = config;
            Logger6.log();
            config.lazyState = LazyFactory7.lazyOf(mode, stateHolder);
            OwnedHolder resultOwner = new OwnedHolder((byte) 2);
            resultOwner.owner = config;
            Logger6.log();
            FeedConfigContext feedContext = FeedConfigContext.INSTANCE;
            // The dispatcher context goes only into the ResultHolder, together with the kind-2
            // OwnedHolder.
            CoroutineContext2 context = DispatcherProvider.INSTANCE.getContext();
            config.resultHolder = new ResultHolder(resultOwner, context);
            // The constant lazy is built from a ConstantSupplier of kind 10 and, unlike the other
            // four lazies, does not point back at config.
            config.lazyConstant = LazyFactory7.lazyOf(mode, new ConstantSupplier((byte) 10));
            OwnedHolder configHolder = new OwnedHolder((byte) 3);
            configHolder.owner = config;
            Logger6.log();
            config.lazyConfig = LazyFactory7.lazyOf(mode, configHolder);
            OwnedHolder itemsHolder = new OwnedHolder((byte) 4);
            itemsHolder.owner = config;
            Logger6.log();
            config.lazyItems = LazyFactory7.lazyOf(mode, itemsHolder);
            config.items = new ItemList6();
            AnimationTask animationTask = new AnimationTask((byte) 3);
            // The AnimationTask of kind 3 also points back at config and is attached before config
            // is cached.
            animationTask.owner = config;
            Logger6.log();
            config.animationTask = animationTask;
            Logger6.log();
            timerConfig = config;
        }
        return config;
    }

    /**
     * Toolbar menu controller, built once and then reused. See the condition below for when it is
     * EMPTY.
     */
    public final OptionalValue getToolbarMenu() {
        AppComponent2 app = featureFlags;
        // Both switches are read on every call, but they shape the controller only when it is
        // first built.
        boolean privacyEnabled = privacyEntriesEnabled;
        boolean toolbarEnabled = toolbarMenuEnabled;
        OptionalValue empty = OptionalValue.EMPTY;
        // Operator precedence makes this (neither toolbar nor privacy switch on) OR offline.
        // Example: toolbar on, privacy off, online gives a controller. Any combination while
        // offline gives EMPTY. The check runs on every call. Once built, the controller is
        // returned on any later online call, even if the switches change.
        if (!toolbarEnabled && !privacyEnabled || app.isOffline()) {
            return empty;
        }
        SettingsComponent component = settingsComponent;
        ToolbarMenuController controller = this.sessionProvider;
        if (controller == null) {
            SettingsHost3 host = component.settingsActivity;
            // The WrapperKind wraps the settings activity host.
            WrapperKind wrapperKind = new WrapperKind(host);
            Lifecycle menuLifecycle = getLifecycle();
            TaggedDelegate delegate = getEventBus();
            OptionalValue historyEntry;
            // The history link needs historyLinkEnabled. It is suppressed only when
            // ShortcutFeature and SpeechFeature are both enabled and app.rootAllowed is true.
            // SpeechFeature is checked only after ShortcutFeature comes back enabled, so
            // speechFeatureState can stay 0.
            historyBlock:
            {
                if (historyLinkEnabled) {
                    byte shortcutState = this.shortcutFeatureState;
                    if (shortcutState == 0) {
                        shortcutState = (byte) (ShortcutFeature.INSTANCE.isEnabled() ? 1 : 2);
                        this.shortcutFeatureState = shortcutState;
                    }
                    if (shortcutState == 1) {
                        byte speechState = this.speechFeatureState;
                        if (speechState == 0) {
                            speechState = (byte) (SpeechFeature.INSTANCE.isEnabled() ? 1 : 2);
                            this.speechFeatureState = speechState;
                        }
                        // Example: ShortcutFeature and SpeechFeature enabled with rootAllowed
                        // false still builds the history link. With ShortcutFeature disabled it is
                        // built without the speech check.
                        if (speechState == 1 && app.rootAllowed) {
                            historyEntry = empty;
                            break historyBlock;
                        }
                    }
                    ProviderBinding historyBinding = this.historyLinkProvider;
                    if (historyBinding == null) {
                        Resources resources = host.getResources();
                        ResourceSupplier supplier = new ResourceSupplier(resources, (byte) 9);
                        Lifecycle entryLifecycle = getLifecycle();
                        MenuEntryState entryState = app.getStorage().historyLinkEntry;
                        MenuEntryBinder entryBinder = new MenuEntryBinder((byte) 17, entryState, entryLifecycle);
                        historyBinding = this.historyLinkProvider = new ProviderBinding(supplier, entryBinder);
                    }
                    historyEntry = new OptionalValue(historyBinding);
                } else {
                    historyEntry = empty;
                }
            }
            OptionalValue regionEntry;
            // The region entry is present when regionEntryEnabled is set, or when app.regionForced
            // and app.regionEnabled are both true. Example: the switch is off, regionForced is
            // true and regionEnabled is false, which gives EMPTY.
            if (!regionEntryEnabled && (!app.regionForced || !app.regionEnabled)) {
                regionEntry = empty;
            } else {
                ProviderBinding regionBinding = this.regionProvider;
                if (regionBinding == null) {
                    Resources resources = host.getResources();
                    ResourceSupplier supplier = new ResourceSupplier(resources, (byte) 10);
                    Lifecycle entryLifecycle = getLifecycle();
                    MenuEntryState entryState = app.getStorage().regionEntry;
                    MenuEntryBinder entryBinder = new MenuEntryBinder((byte) 18, entryState, entryLifecycle);
                    regionBinding = this.regionProvider = new ProviderBinding(supplier, entryBinder);
                }
                regionEntry = new OptionalValue(regionBinding);
            }
            OptionalValue tutorialEntry;
            if (privacyEnabled) {
                ProviderBinding tutorialBinding = this.tutorialProvider;
                if (tutorialBinding == null) {
                    Resources resources = host.getResources();
                    ResourceSupplier supplier = new ResourceSupplier(resources, (byte) 6);
                    Lifecycle entryLifecycle = getLifecycle();
                    MenuEntryState privacyState = getPrivacyConfig();
                    // The tutorial and theme-switch entries share one SharedHolder. Whichever is
                    // built first creates it.
                    SharedHolder shared = sharedHolder;
                    if (shared == null) {
                        shared = new SharedHolder((byte) 28);
                        sharedHolder = shared;
                    }
                    // The tutorial uses PrivacyEntry kind 1 on the privacy config. The
                    // theme-switch entry below uses kind 0 on themeSwitchEntry.
                    PrivacyEntry privacyEntry = new PrivacyEntry(entryLifecycle, privacyState, shared, (byte) 1);
                    tutorialBinding = this.tutorialProvider = new ProviderBinding(supplier, privacyEntry);
                }
                tutorialEntry = new OptionalValue(tutorialBinding);
            } else {
                tutorialEntry = empty;
            }
            OptionalValue themeSwitchEntry;
            if (privacyEnabled) {
                ProviderBinding themeBinding = this.themeSwitchProvider;
                if (themeBinding == null) {
                    Resources resources = host.getResources();
                    MenuEntryState privacyState = getPrivacyConfig();
                    // The theme-switch ParamPair shows the privacy config, while its PrivacyEntry
                    // reads themeSwitchEntry.
                    ParamPair paramPair = new ParamPair(resources, privacyState);
                    Lifecycle entryLifecycle = getLifecycle();
                    MenuEntryState entryState = app.getStorage().themeSwitchEntry;
                    SharedHolder shared = sharedHolder;
                    if (shared == null) {
                        shared = new SharedHolder((byte) 28);
                        sharedHolder = shared;
                    }
                    PrivacyEntry privacyEntry = new PrivacyEntry(entryLifecycle, entryState, shared, (byte) 0);
                    themeBinding = this.themeSwitchProvider = new ProviderBinding(paramPair, privacyEntry);
                }
                themeSwitchEntry = new OptionalValue(themeBinding);
            } else {
                themeSwitchEntry = empty;
            }
            // The privacy entry is just the cached privacy config wrapped. It stays EMPTY when
            // privacy entries are off.
            OptionalValue privacyEntryValue = empty;
            if (privacyEnabled) {
                MenuEntryState privacyState = getPrivacyConfig();
                privacyEntryValue = new OptionalValue(privacyState);
            }
            controller = this.sessionProvider = new ToolbarMenuController(wrapperKind, menuLifecycle, delegate,
                    historyEntry, regionEntry, tutorialEntry, themeSwitchEntry, privacyEntryValue);
        }
        // Each call wraps the same cached controller in a new OptionalValue.
        return new OptionalValue(controller);
    }

    /**
     * Login screen binder. It is EMPTY unless login is enabled, and built once when it is.
     */
    public final OptionalValue getLoginScreen() {
        AppComponent2 app = featureFlags;
        boolean loginEnabled = app.loginEnabled;
        OptionalValue empty = OptionalValue.EMPTY;
        // The whole login screen depends on app.loginEnabled. When it is false, nothing below runs
        // and no login, cloud or locale part is created.
        if (loginEnabled) {
            SettingsComponent component = settingsComponent;
            ViewBinder2 binder = this.loginProvider;
            if (binder == null) {
                SettingsHost3 host = component.settingsActivity;
                Resources resources = host.getResources();
                // The login header is an ItemHolder of kind 2, rebuilt only while loginProvider is
                // null.
                ItemHolder header = new ItemHolder(resources, (byte) 2);
                SettingsStorage storage = app.getStorage();
                MenuEntryState loginState = storage.loginEntry;
                Resources entryResources = host.getResources();
                Lifecycle entryLifecycle = getLifecycle();
                ShortcutInfoEntry shortcutInfo = new ShortcutInfoEntry(loginState, entryResources, entryLifecycle);
                // Index 2 here, where the settings, text and callback entries use index 0 on the
                // same component.
                IndexedOwner owner = new IndexedOwner(component, 2, (byte) 11);
                BindingHolder ownerBinding = new BindingHolder((byte) 1, owner);
                // shortcutPair is not cached in a field of its own, but it lives on inside the
                // cached login binder.
                ProviderPair shortcutPair = new ProviderPair(shortcutInfo, ownerBinding);
                ProviderBinding cloudBinding = this.cloudProvider;
                if (cloudBinding == null) {
                    Resources cloudResources = host.getResources();
                    ResourceSupplier supplier = new ResourceSupplier(cloudResources, (byte) 5);
                    Lifecycle cloudLifecycle = getLifecycle();
                    SettingsStorage cloudStorage = app.getStorage();
                    OptionalValue cloudOptions = app.getCloudOptions();
                    // The cloud toggle takes the lifecycle, the whole storage and the app's cloud
                    // options.
                    SettingsTogglePreference toggle = new SettingsTogglePreference(cloudLifecycle, cloudStorage,
                            cloudOptions);
                    cloudBinding = this.cloudProvider = new ProviderBinding(supplier, toggle);
                }
                OptionalValue cloudEntry = new OptionalValue(cloudBinding);
                Resources localeResources = host.getResources();
                ResourceSupplier localeSupplier = new ResourceSupplier(localeResources, (byte) 4);
                AppComponent2 appComponent = component.appComponent;
                // The SettingsFlow is cached on the component as localeProvider, so it is built
                // once per component and shared. Its fifth argument is always EMPTY here.
                SettingsFlow flow = component.localeProvider;
                if (flow == null) {
                    SettingsActivity activity = component.settingsActivity;
                    ExecutorHolder2 executorHolder = appComponent.getExecutorHolder();
                    OptionalValue localeOptions = appComponent.getLocaleOptions();
                    OptionalValue loggerEntry;
                    loggerBlock:
                    {
                        // The event logger is present when the new UI is enabled. Otherwise it
                        // depends on LocaleFeature, whose result is cached in
                        // component.webViewState. That cache lives on the component, not on this
                        // graph, so other users of the component share it.
                        if (!component.isNewUiEnabled) {
                            byte state = component.webViewState;
                            if (state == 0) {
                                state = (byte) (LocaleFeature.isEnabled() ? 1 : 2);
                                component.webViewState = state;
                            }
                            if (state != 1) {
                                loggerEntry = empty;
                                break loggerBlock;
                            }
                        }
                        ViewModelState2 viewModelState = appComponent.getViewModelState();
                        PreferencesStore preferencesStore = new PreferencesStore();
                        // The component's lifecycleBinder field holds a CacheHolder. It is created
                        // here if null and shared through the component.
                        CacheHolder cacheHolder = component.lifecycleBinder;
                        if (cacheHolder == null) {
                            cacheHolder = new CacheHolder();
                            component.lifecycleBinder = cacheHolder;
                        }
                        EventLogger eventLogger = new EventLogger(host, viewModelState, preferencesStore,
                                cacheHolder);
                        loggerEntry = new OptionalValue(eventLogger);
                    }
                    ResultSink3 resultSink = component.getResultSink();
                    // The flow takes the activity, the executor holder, the locale options, the
                    // logger entry chosen above and the component's result sink.
                    flow = component.localeProvider = new SettingsFlow(activity, executorHolder, localeOptions,
                            loggerEntry, empty, resultSink);
                }
                // The flow is wrapped in a BindingHolder of kind 2 and paired with a locale
                // supplier of kind 4.
                BindingHolder flowBinding = new BindingHolder((byte) 2, flow);
                ProviderPair localePair = new ProviderPair(localeSupplier, flowBinding);
                TaggedDelegate delegate = getEventBus();
                binder = this.loginProvider = new ViewBinder2(header, shortcutPair, cloudEntry, localePair, delegate);
            }
            return new OptionalValue(binder);
        }
        return empty;
    }

    /**
     * Meta entry, present only when metaEnabled is set. The binding is cached after the first
     * build.
     */
    public final OptionalValue getMetaEntry() {
        if (metaEnabled) {
            ProviderBinding binding = metaBinding;
            if (binding == null) {
                Resources resources = settingsComponent.settingsActivity.getResources();
                // ResourceSupplier of kind 1, given its Resources after construction.
                ResourceSupplier supplier = new ResourceSupplier((byte) 1);
                supplier.resources = resources;
                Logger6.log();
                MenuEntryState metaState = featureFlags.getStorage().metaEntry;
                Lifecycle entryLifecycle = getLifecycle();
                MenuEntryBinder entryBinder = new MenuEntryBinder((byte) 0, metaState, entryLifecycle);
                binding = metaBinding = new ProviderBinding(supplier, entryBinder);
            }
            return new OptionalValue(binding);
        }
        return OptionalValue.EMPTY;
    }

    /**
     * Banner pair of the service helper and its deps. It is always present and built once. The
     * helper and the deps have their own caches, so each is created at most once.
     */
    public final OptionalValue getBanner() {
        AppComponent2 app = featureFlags;
        SettingsComponent component = settingsComponent;
        ProviderPair banner = this.bannerHolder;
        if (banner == null) {
            ServiceHelper helper = this.serviceHelper;
            if (helper == null) {
                Resources resources = component.settingsActivity.getResources();
                // The observer hub is fetched here for the helper and fetched again separately for
                // serviceDeps.
                ObserverHub2 observerHub = app.getObserverHub();
                Lifecycle helperLifecycle = getLifecycle();
                helper = new ServiceHelper();
                helper.resources = resources;
                helper.observerHub = observerHub;
                helper.items = new ItemList6();
                // The coroutine is launched once, when the helper is first created, in a scope
                // taken from the graph's lifecycle. A cached helper does not relaunch it.
                Coroutines.launch(Checks.scopeOf(helperLifecycle), null, null,
                        new ScopeLauncher(helper, null, (byte) 7), 3);
                Logger6.log();
                this.serviceHelper = helper;
            }
            DepsProvider serviceProvider = this.serviceDeps;
            if (serviceProvider == null) {
                Application application = app.application;
                ObserverHub2 observerHub = app.getObserverHub();
                ApiHolder apiHolder = app.getApiHolder();
                Lifecycle depsLifecycle = getLifecycle();
                serviceProvider = new DepsProvider((byte) 0);
                serviceProvider.context = application;
                serviceProvider.primary = observerHub;
                serviceProvider.secondary = apiHolder;
                serviceProvider.owner = depsLifecycle;
                Logger6.log();
                this.serviceDeps = serviceProvider;
            }
            // The model holder is built only while bannerHolder is null, so this part runs at most
            // once per graph.
            Resources resources = component.settingsActivity.getResources();
            AnalyticsContext analytics = component.getAnalyticsContext();
            Lifecycle modelLifecycle = getLifecycle();
            ModelHolder modelHolder = new ModelHolder();
            modelHolder.resources = resources;
            modelHolder.analytics = analytics;
            modelHolder.items = new ItemList6();
            ModelCallback callback = new ModelCallback();
            callback.holder = modelHolder;
            Logger6.log();
            modelHolder.callback = callback;
            // The model holder and its callback point at each other, and both links are set before
            // the holder goes to the lifecycle. The holder is not part of the returned banner
            // pair; the lifecycle is its only holder shown here.
            modelLifecycle.a(modelHolder);
            Logger6.log();
            component.getAuthFlow();
            // The banner pair holds the cached helper and deps, so a rebuilt banner would share
            // them.
            banner = this.bannerHolder = new ProviderPair(helper, serviceProvider);
        }
        return new OptionalValue(banner);
    }

    /**
     * Feed entry, present only when feedEnabled is set.
     */
    public final OptionalValue getFeed() {
        if (feedEnabled) {
            AppComponent2 app = featureFlags;
            SettingsComponent component = settingsComponent;
            ProviderBinding binding = feedBinding;
            if (binding == null) {
                // The feed text entry is kind 1 on the component's data adapter. getSearch uses
                // kinds 0 and 2 of the same type.
                TextEntry textEntry = new TextEntry(component.settingsActivity.getResources(),
                        component.getDataAdapter(), (byte) 1);
                // FeedHolder gets feedEntry, the lifecycle, the activity and a ConfigRef on app
                // with the value 70.
                FeedHolder feedHolder = new FeedHolder(app.getStorage().feedEntry, getLifecycle(),
                        component.settingsActivity, new ConfigRef(app, 70, (byte) 1));
                binding = feedBinding = new ProviderBinding(textEntry, feedHolder);
            }
            return new OptionalValue(binding);
        }
        return OptionalValue.EMPTY;
    }

    /**
     * Screen holder, always present and built once. Only its speech entry depends on a switch.
     */
    public final OptionalValue getScreen() {
        SettingsComponent component = settingsComponent;
        ScreenHolder holder = this.screenProvider;
        if (holder == null) {
            TaggedDelegate delegate = getEventBus();
            SettingsHost3 host = component.settingsActivity;
            Resources resources = host.getResources();
            // The screen header is an ItemHolder of kind 4. The primary pair is kinds 7 and 11,
            // and the secondary pair kinds 6 and 6.
            ItemHolder header = new ItemHolder((byte) 4);
            header.resources = resources;
            Logger6.log();
            Resources primaryResources = host.getResources();
            ResourceItem primaryItem = new ResourceItem((byte) 7);
            primaryItem.resources = primaryResources;
            Logger6.log();
            SettingsRouter primaryRouter = component.getAuthFlow();
            SettingsMenuAction primaryAction = new SettingsMenuAction((byte) 11);
            primaryAction.router = primaryRouter;
            Logger6.log();
            ProviderPair primaryPair = new ProviderPair(primaryItem, primaryAction);
            Resources secondaryResources = host.getResources();
            ResourceItem secondaryItem = new ResourceItem((byte) 6);
            secondaryItem.resources = secondaryResources;
            Logger6.log();
            SettingsRouter secondaryRouter = component.getAuthFlow();
            SettingsMenuAction secondaryAction = new SettingsMenuAction((byte) 6);
            secondaryAction.router = secondaryRouter;
            Logger6.log();
            ProviderPair secondaryPair = new ProviderPair(secondaryItem, secondaryAction);
            OptionalValue speechEntry;
            if (this.speechEnabled) {
                ProviderPair speechPair = speechHolder;
                if (speechPair == null) {
                    Resources speechResources = host.getResources();
                    ReadinessSource readiness = featureFlags.getReadinessSource();
                    NavigationSource navigation = new NavigationSource();
                    navigation.resources = speechResources;
                    // navigation.list starts as a new ResumableList before readiness is checked.
                    navigation.list = new ResumableList();
                    // ready is stored and tested in one step. A listener is added only when the
                    // source is not ready at creation, so a navigation source that starts out
                    // ready never registers one.
                    if (!(navigation.ready = readiness.isReady())) {
                        EventRequest request = new EventRequest((byte) 2);
                        request.source = readiness;
                        request.target = navigation;
                        Logger6.log();
                        // The EventRequest of kind 2 records both the readiness source and the
                        // navigation target before it is registered.
                        readiness.addListener(request);
                    }
                    Logger6.log();
                    SettingsRouter speechRouter = component.getAuthFlow();
                    SettingsMenuAction speechAction = new SettingsMenuAction((byte) 13);
                    speechAction.router = speechRouter;
                    Logger6.log();
                    speechPair = speechHolder = new ProviderPair(navigation, speechAction);
                }
                speechEntry = new OptionalValue(speechPair);
            } else {
                speechEntry = OptionalValue.EMPTY;
            }
            // All fields are set on the holder before it is cached, so a cached holder is always
            // complete.
            holder = new ScreenHolder();
            holder.delegate = delegate;
            holder.itemHolder = header;
            holder.primaryPair = primaryPair;
            holder.secondaryPair = secondaryPair;
            holder.speechEntry = speechEntry;
            Logger6.log();
            this.screenProvider = holder;
        }
        return new OptionalValue(holder);
    }

    /**
     * Search screen, available only while online. Which sub-entries it holds depends on lite mode,
     * feature flags and switches read at first build.
     */
    public final OptionalValue getSearch() {
        AppComponent2 app = featureFlags;
        boolean offline = app.isOffline();
        OptionalValue empty = OptionalValue.EMPTY;
        // Offline always gives EMPTY. The cached searchProvider is returned on any later online
        // call, even if lite or the feature flags change.
        if (!offline) {
            boolean lite = this.isLite;
            SettingsComponent component = settingsComponent;
            ComponentLifecycle search = this.searchProvider;
            if (search == null) {
                TaggedDelegate delegate = getEventBus();
                SettingsHost3 host = component.settingsActivity;
                SettingsScreen settingsScreen = new SettingsScreen(host);
                // alertEntry is read straight from storage here, while the entries below get the
                // same field through getAlertConfig.
                MenuEntryState alertEntry = app.getStorage().alertEntry;
                MenuEntryState snippetState = getSnippetConfig();
                OptionalValue prefsEntry;
                if (!lite) {
                    byte state = this.searchFeatureState;
                    if (state == 0) {
                        state = (byte) (SearchFeature.INSTANCE.isEnabled() ? 1 : 2);
                        this.searchFeatureState = state;
                    }
                    // The prefs entry is built only when SearchFeature is not enabled, which is
                    // the opposite test from the audio check below. In lite mode neither feature
                    // is checked and searchFeatureState stays 0.
                    if (state != 1) {
                        ProviderBinding prefsBinding = this.prefsProvider;
                        if (prefsBinding == null) {
                            Resources resources = host.getResources();
                            MenuEntryState alertState = getAlertConfig();
                            IndexedTextEntry textEntry = new IndexedTextEntry(resources, alertState, (byte) 0);
                            Lifecycle entryLifecycle = getLifecycle();
                            MenuEntryState prefsState = app.getStorage().prefsEntry;
                            NavigationTarget target = app.getNavigationTarget();
                            NavEntry navEntry = new NavEntry(entryLifecycle, prefsState, target, (byte) 0);
                            prefsBinding = this.prefsProvider = new ProviderBinding(textEntry, navEntry);
                        }
                        prefsEntry = new OptionalValue(prefsBinding);
                    } else {
                        prefsEntry = empty;
                    }
                } else {
                    prefsEntry = empty;
                }
                Resources resources = host.getResources();
                DataAdapter dataAdapter = component.getDataAdapter();
                TextEntry textEntry = new TextEntry(resources, dataAdapter, (byte) 0);
                Lifecycle binderLifecycle = getLifecycle();
                MenuEntryState alertState = getAlertConfig();
                NavigationTarget target = app.getNavigationTarget();
                // The text binding has no switch and is built whenever the search screen is first
                // built. Its lifecycle binder gets the alert config and the navigation target.
                LifecycleBinder lifecycleBinder = new LifecycleBinder(binderLifecycle, alertState, target);
                ProviderBinding textBinding = new ProviderBinding(textEntry, lifecycleBinder);
                OptionalValue subtitleEntry;
                if (subtitleEnabled) {
                    ProviderBinding subtitleBinding = this.subtitleProvider;
                    if (subtitleBinding == null) {
                        Resources subtitleResources = host.getResources();
                        DataAdapter subtitleAdapter = component.getDataAdapter();
                        TextEntry subtitleText = new TextEntry(subtitleResources, subtitleAdapter, (byte) 2);
                        Lifecycle entryLifecycle = getLifecycle();
                        MenuEntryState entryState = app.getStorage().subtitleEntry;
                        SettingsTogglePreference toggle = new SettingsTogglePreference((byte) 5, entryState,
                                entryLifecycle);
                        subtitleBinding = this.subtitleProvider = new ProviderBinding(subtitleText, toggle);
                    }
                    subtitleEntry = new OptionalValue(subtitleBinding);
                } else {
                    subtitleEntry = empty;
                }
                OptionalValue keyboardEntry;
                if (!lite) {
                    byte state = this.audioFeatureState;
                    if (state == 0) {
                        state = (byte) (AudioFeature.INSTANCE.isEnabled() ? 1 : 2);
                        this.audioFeatureState = state;
                    }
                    // The keyboard entry needs a non-lite graph and an enabled AudioFeature. Its
                    // text entry uses index 1 where the prefs entry uses 0, and both read the same
                    // cached alert config.
                    if (state == 1) {
                        ProviderBinding keyboardBinding = this.keyboardProvider;
                        if (keyboardBinding == null) {
                            Resources keyboardResources = host.getResources();
                            MenuEntryState keyboardAlert = getAlertConfig();
                            IndexedTextEntry keyboardText = new IndexedTextEntry(keyboardResources, keyboardAlert,
                                    (byte) 1);
                            Lifecycle entryLifecycle = getLifecycle();
                            MenuEntryState entryState = app.getStorage().keyboardEntry;
                            NavigationTarget keyboardTarget = app.getNavigationTarget();
                            NavEntry navEntry = new NavEntry(entryLifecycle, entryState, keyboardTarget, (byte) 1);
                            keyboardBinding = this.keyboardProvider = new ProviderBinding(keyboardText, navEntry);
                        }
                        keyboardEntry = new OptionalValue(keyboardBinding);
                    } else {
                        keyboardEntry = empty;
                    }
                } else {
                    keyboardEntry = empty;
                }
                OptionalValue dataEntry;
                // Gated by app.dataEnabled. Its lifecycle binder gets both the cached snippet
                // config and dataEntry.
                if (app.dataEnabled) {
                    ProviderBinding dataBinding = this.dataProvider;
                    if (dataBinding == null) {
                        Resources dataResources = host.getResources();
                        DataAdapter adapter = component.getDataAdapter();
                        ValueSource2 valueSource = new ValueSource2(dataResources, adapter);
                        Lifecycle entryLifecycle = getLifecycle();
                        MenuEntryState snippetEntryState = getSnippetConfig();
                        MenuEntryState entryState = app.getStorage().dataEntry;
                        LifecycleBinder dataBinder = new LifecycleBinder(entryLifecycle, snippetEntryState,
                                entryState);
                        dataBinding = this.dataProvider = new ProviderBinding(valueSource, dataBinder);
                    }
                    dataEntry = new OptionalValue(dataBinding);
                } else {
                    dataEntry = empty;
                }
                // secondaryEntry starts as EMPTY and is replaced only when secondaryEnabled is
                // set.
                OptionalValue secondaryEntry = empty;
                if (secondaryEnabled) {
                    ProviderBinding secondaryBinding = this.secondaryProvider;
                    if (secondaryBinding == null) {
                        Resources secondaryResources = host.getResources();
                        MenuEntryState snippetEntryState = getSnippetConfig();
                        SnippetProvider snippetProvider = new SnippetProvider(secondaryResources, snippetEntryState);
                        Lifecycle entryLifecycle = getLifecycle();
                        MenuEntryState entryState = app.getStorage().secondaryEntry;
                        MenuEntryBinder entryBinder = new MenuEntryBinder((byte) 26, entryState, entryLifecycle);
                        secondaryBinding = this.secondaryProvider = new ProviderBinding(snippetProvider, entryBinder);
                    }
                    secondaryEntry = new OptionalValue(secondaryBinding);
                }
                Lifecycle searchLifecycle = getLifecycle();
                // The ComponentLifecycle receives the alert state, the snippet config and all
                // seven entries, plus the shared lifecycle.
                search = this.searchProvider = new ComponentLifecycle(delegate, settingsScreen, alertEntry,
                        snippetState, prefsEntry, textBinding, subtitleEntry, keyboardEntry, dataEntry,
                        secondaryEntry, searchLifecycle);
            }
            return new OptionalValue(search);
        }
        return empty;
    }

    /**
     * About provider, always present. The ads and layout entries are always built; the app, text
     * size, promo and reminder entries depend on switches.
     */
    public final OptionalValue getAbout() {
        AppComponent2 app = featureFlags;
        SettingsComponent component = settingsComponent;
        AboutProvider about = this.aboutProvider;
        if (about == null) {
            SettingsHost3 host = component.settingsActivity;
            Resources resources = host.getResources();
            ItemHolder header = new ItemHolder((byte) 12);
            header.resources = resources;
            Logger6.log();
            TaggedDelegate delegate = getEventBus();
            ProviderBinding adsBinding = this.adsProvider;
            if (adsBinding == null) {
                ResultSink3 resultSink = component.getResultSink();
                SettingsStorage storage = app.getStorage();
                Resources adsResources = host.getResources();
                ResourceItem item = new ResourceItem(adsResources, (byte) 8);
                // Ads uses SourceFactories.createPrimary and layout uses createSecondary. Both use
                // the same result sink and storage.
                SourceFactory sourceFactory = SourceFactories.createPrimary(host, resultSink, storage);
                ToggleValueBinder toggleBinder = new ToggleValueBinder(resultSink, sourceFactory);
                // The same toggle binder fills both binder slots of this binding. The layout
                // binding below does the same.
                adsBinding = new ProviderBinding(item, toggleBinder, toggleBinder);
                this.adsProvider = adsBinding;
            }
            OptionalValue adsEntry = new OptionalValue(adsBinding);
            ProviderBinding layoutBinding = this.layoutProvider;
            if (layoutBinding == null) {
                ResultSink3 resultSink = component.getResultSink();
                SettingsStorage storage = app.getStorage();
                Resources layoutResources = host.getResources();
                ResourceItem item = new ResourceItem(layoutResources, (byte) 9);
                SourceFactory sourceFactory = SourceFactories.createSecondary(host, resultSink, storage);
                ToggleValueBinder toggleBinder = new ToggleValueBinder(resultSink, sourceFactory);
                layoutBinding = new ProviderBinding(item, toggleBinder, toggleBinder);
                this.layoutProvider = layoutBinding;
            }
            OptionalValue layoutEntry = new OptionalValue(layoutBinding);
            boolean shortcuts = this.hasShortcuts;
            OptionalValue empty = OptionalValue.EMPTY;
            OptionalValue appEntry;
            if (shortcuts) {
                ProviderBinding appBinding = this.appProvider;
                if (appBinding == null) {
                    Resources appResources = host.getResources();
                    IconProvider iconProvider = new IconProvider(appResources, (byte) 0);
                    Lifecycle entryLifecycle = getLifecycle();
                    MenuEntryState entryState = app.getStorage().appEntry;
                    ChangeHandler changeHandler = new ChangeHandler();
                    // This ItemRouter takes a new ChangeHandler and kind 1, with appEntry as its
                    // state.
                    ItemRouter router = new ItemRouter(entryLifecycle, entryState, changeHandler, (byte) 1);
                    appBinding = this.appProvider = new ProviderBinding(iconProvider, router);
                }
                appEntry = new OptionalValue(appBinding);
            } else {
                appEntry = empty;
            }
            OptionalValue textSizeEntry;
            // Gated by app.textSizeEnabled, unlike the other switchable about entries, which use
            // fields of this graph.
            if (app.textSizeEnabled) {
                ProviderBinding textSizeBinding = this.textSizeProvider;
                if (textSizeBinding == null) {
                    Resources textSizeResources = host.getResources();
                    KindedResource kindedResource = new KindedResource((byte) 1, textSizeResources);
                    Lifecycle entryLifecycle = getLifecycle();
                    MenuEntryState entryState = app.getStorage().textSizeEntry;
                    SettingsTogglePreference toggle = new SettingsTogglePreference((byte) 4, entryState,
                            entryLifecycle);
                    textSizeBinding = this.textSizeProvider = new ProviderBinding(kindedResource, toggle);
                }
                textSizeEntry = new OptionalValue(textSizeBinding);
            } else {
                textSizeEntry = empty;
            }
            OptionalValue promoEntry;
            if (hasPromo) {
                ProviderBinding promoBinding = this.promoEntryProvider;
                if (promoBinding == null) {
                    Resources promoResources = host.getResources();
                    ResourceItem item = new ResourceItem(promoResources, (byte) 13);
                    Lifecycle entryLifecycle = getLifecycle();
                    MenuEntryState entryState = app.getStorage().promoEntry;
                    VisibilityHolder visibilityHolder = new VisibilityHolder(entryState, entryLifecycle);
                    promoBinding = this.promoEntryProvider = new ProviderBinding(item, visibilityHolder);
                }
                promoEntry = new OptionalValue(promoBinding);
            } else {
                promoEntry = empty;
            }
            OptionalValue reminderEntry = empty;
            if (hasTabs) {
                ProviderBinding reminderBinding = this.reminderProvider;
                if (reminderBinding == null) {
                    Resources reminderResources = host.getResources();
                    DisplayHolder displayHolder = new DisplayHolder(reminderResources, (byte) 7);
                    Lifecycle entryLifecycle = getLifecycle();
                    MenuEntryState entryState = app.getStorage().reminderEntry;
                    VisibilityHolder visibilityHolder = new VisibilityHolder(entryState, entryLifecycle);
                    reminderBinding = this.reminderProvider = new ProviderBinding(displayHolder, visibilityHolder);
                }
                reminderEntry = new OptionalValue(reminderBinding);
            }
            // The about provider is assembled only after every entry above is decided, then cached
            // with them fixed in place.
            about = new AboutProvider();
            about.itemHolder = header;
            about.delegate = delegate;
            about.adsEntry = adsEntry;
            about.layoutEntry = layoutEntry;
            about.appEntry = appEntry;
            about.textSizeEntry = textSizeEntry;
            about.promoEntry = promoEntry;
            about.reminderEntry = reminderEntry;
            Logger6.log();
            this.aboutProvider = about;
        }
        return new OptionalValue(about);
    }

    /**
     * Feature group entry, or EMPTY when switched off or offline.
     */
    public final OptionalValue getFeatureGroup() {
        AppComponent2 app = featureFlags;
        // The feature group needs its switch on and the app online. Once built, it is reused on
        // every later online call.
        if (featureGroupEnabled && !app.isOffline()) {
            SettingsComponent component = settingsComponent;
            FeatureGroup group = this.featureGroup;
            if (group == null) {
                TaggedDelegate delegate = getEventBus();
                SettingsHost3 host = component.settingsActivity;
                Resources resources = host.getResources();
                ItemHolder header = new ItemHolder((byte) 13);
                header.resources = resources;
                Logger6.log();
                Resources urlResources = host.getResources();
                // The cookie storage comes from app.configHolder, shared in kind with the cookie
                // binding in getItems.
                CookieStorage2 cookieStorage = app.configHolder.getCookieStorage();
                UrlHolder urlHolder = new UrlHolder((byte) 1);
                urlHolder.resources = urlResources;
                urlHolder.cookieStorage = cookieStorage;
                Logger6.log();
                Application application = app.application;
                HandlerHolder handlerHolder = new HandlerHolder((byte) 1);
                handlerHolder.application = application;
                Logger6.log();
                // The binder pairs the kind-1 UrlHolder with a kind-1 HandlerHolder holding the
                // Application.
                PreferenceBinder binder = new PreferenceBinder(urlHolder, handlerHolder);
                Resources searchResources = host.getResources();
                SettingsStorage storage = app.getStorage();
                PassportSource passportSource = component.getPassportSource();
                // SearchConfig takes the resources, storage and the component's passport source,
                // paired with a kind-12 menu action.
                SearchConfig searchConfig = new SearchConfig();
                searchConfig.resources = searchResources;
                searchConfig.storage = storage;
                searchConfig.passportSource = passportSource;
                Logger6.log();
                SettingsRouter router = component.getAuthFlow();
                SettingsMenuAction action = new SettingsMenuAction((byte) 12);
                action.router = router;
                Logger6.log();
                ProviderPair searchPair = new ProviderPair(searchConfig, action);
                group = new FeatureGroup();
                group.delegate = delegate;
                group.itemHolder = header;
                group.binder = binder;
                group.pair = searchPair;
                Logger6.log();
                this.featureGroup = group;
            }
            return new OptionalValue(group);
        }
        return OptionalValue.EMPTY;
    }

    /**
     * Builds one of four items by kind. 0 gives a SettingsItemsScreen, 1 a PairedItemsProvider, 2
     * a ParamPair of options, 3 a SettingsMenuAction. Callers cast the result to the type they
     * expect. Every call builds new objects. Only toggleProvider, rowProvider and viewProvider are
     * cached and reused across calls.
     */
    public final Object createItem(int kind) {
        AppComponent2 app = featureFlags;
        SettingsComponent component = settingsComponent;
        // Kinds are tested in nested ifs, so the kind-3 code sits innermost, then kind 2, then
        // kind 1, and the kind-0 code is at the bottom.
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind == 3) {
                        SettingsRouter router = component.getAuthFlow();
                        SettingsMenuAction action = new SettingsMenuAction((byte) 15);
                        action.router = router;
                        Logger6.log();
                        return action;
                    }
                    // Any kind outside 0..3 reaches Logger3.unreachable() and returns null, which
                    // the caller's cast passes through as null.
                    Logger3.unreachable();
                    return null;
                }
                SettingsHost3 host = component.settingsActivity;
                SettingsHost3 optionHost = component.settingsActivity;
                Resources resources = host.getResources();
                Resources optionResources = optionHost.getResources();
                OptionSource optionSource = app.getOptionSource();
                OptionsItem firstOption = new OptionsItem(optionResources, optionSource);
                ArgsHolder firstArgs = new ArgsHolder(optionHost, (byte) 0);
                ArgsHolder secondArgs = new ArgsHolder(optionHost, (byte) 1);
                Resources lastResources = optionHost.getResources();
                // The last option uses the two-argument OptionsItem constructor with the host and
                // its Resources. The first one takes Resources and the option source.
                OptionsItem lastOption = new OptionsItem(optionHost, lastResources);
                ParamPair paramPair = new ParamPair();
                paramPair.resources = resources;
                // Option order: the options item, args index 0, args index 1, then the item built
                // from the host.
                paramPair.options = CollectionUtils.listOf(
                        new OptionSpec[]{firstOption, firstArgs, secondArgs, lastOption});
                Logger6.log();
                return paramPair;
            }
            TaggedDelegate delegate = getEventBus();
            SettingsHost3 host = component.settingsActivity;
            SettingsHost3 pairHost = component.settingsActivity;
            Resources resources = host.getResources();
            ItemHolder header = new ItemHolder((byte) 10);
            header.resources = resources;
            Logger6.log();
            // toggleProvider pairs a kind-17 supplier with an ItemBinder of kind 3 whose source is
            // the notification source.
            ProviderBinding toggle = this.toggleProvider;
            if (toggle == null) {
                Resources toggleResources = pairHost.getResources();
                ResourceSupplier supplier = new ResourceSupplier((byte) 17);
                supplier.resources = toggleResources;
                Logger6.log();
                ResultProvider notificationSource = app.getNotificationSource();
                ItemBinder binder = new ItemBinder((byte) 3);
                binder.source = notificationSource;
                Logger6.log();
                toggle = this.toggleProvider = new ProviderBinding(supplier, binder);
            }
            // rowProvider pairs a kind-16 supplier with a kind-29 MenuEntryBinder on rowEntry.
            ProviderBinding row = this.rowProvider;
            if (row == null) {
                Resources rowResources = pairHost.getResources();
                ResourceSupplier supplier = new ResourceSupplier((byte) 16);
                supplier.resources = rowResources;
                Logger6.log();
                Lifecycle entryLifecycle = getLifecycle();
                MenuEntryState entryState = app.getStorage().rowEntry;
                MenuEntryBinder entryBinder = new MenuEntryBinder((byte) 29, entryState, entryLifecycle);
                row = this.rowProvider = new ProviderBinding(supplier, entryBinder);
            }
            // A new PairedItemsProvider is built on each call. Its toggle and row bindings are the
            // cached ones.
            PairedItemsProvider paired = new PairedItemsProvider();
            paired.delegate = delegate;
            paired.itemHolder = header;
            paired.toggle = toggle;
            paired.row = row;
            Logger6.log();
            return paired;
        }
        TaggedDelegate delegate = getEventBus();
        SettingsHost3 host = component.settingsActivity;
        SettingsHost3 screenHost = component.settingsActivity;
        Resources resources = host.getResources();
        ItemHolder header = new ItemHolder((byte) 6);
        header.resources = resources;
        Logger6.log();
        Resources supplierResources = screenHost.getResources();
        ResourceSupplier supplier = new ResourceSupplier((byte) 12);
        supplier.resources = supplierResources;
        Logger6.log();
        SettingsRouter router = component.getAuthFlow();
        SettingsMenuAction action = new SettingsMenuAction((byte) 8);
        action.router = router;
        Logger6.log();
        ProviderPair supplierPair = new ProviderPair(supplier, action);
        // viewProvider holds a kind-0 TextContainer on the account holder with a kind-10 menu
        // action. Each kind-0 call reuses it.
        ProviderPair viewPair = this.viewProvider;
        if (viewPair == null) {
            Resources viewResources = screenHost.getResources();
            AccountHolder accountHolder = app.getAccountHolder();
            TextContainer textContainer = new TextContainer((byte) 0);
            textContainer.resources = viewResources;
            textContainer.source = accountHolder;
            Logger6.log();
            SettingsRouter viewRouter = component.getAuthFlow();
            SettingsMenuAction viewAction = new SettingsMenuAction((byte) 10);
            viewAction.router = viewRouter;
            Logger6.log();
            viewPair = this.viewProvider = new ProviderPair(textContainer, viewAction);
        }
        OptionalValue viewEntry = new OptionalValue(viewPair);
        // The notification source is fetched on every kind-0 call and stored on the new screen.
        ResultProvider notificationSource = app.getNotificationSource();
        SettingsItemsScreen itemsScreen = new SettingsItemsScreen();
        itemsScreen.delegate = delegate;
        itemsScreen.itemHolder = header;
        itemsScreen.pair = supplierPair;
        itemsScreen.viewEntry = viewEntry;
        itemsScreen.notificationSource = notificationSource;
        Logger6.log();
        return itemsScreen;
    }
}
