/*
 * Builds one of many settings-related objects, chosen by the byte type passed to the constructor,
 * from the AppComponent assigned to the component field. invoke dispatches on type: simple cases
 * read a few dependencies from the component and fill a new object, while others call one private
 * builder each. Many builders create a preference holder backed by a datastore: they make a
 * coroutine scope from the app scope plus an IO dispatcher, build a store through StoreSpecs,
 * StoreScopes and ExperimentRegistry, observe its data as a PrefFlow, and derive one flow per key
 * with a default. Case 7 assembles more than a dozen such groups into one ComponentScope, each
 * reading the store obtained from the component's searchSettingsHolder, whose type matches the
 * holder case 8 builds over the "preferences" store. Objects cross-reference through the
 * component's properties: createConfigPack reads newFeaturesHolder and promoSettings, whose types
 * match what cases 10 and 11 return.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;
import androidx.collection.SimpleArrayMap;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Creates the settings-related objects of {@link AppComponent}; {@link #type} selects which one.
 */
public final class SettingsStateFactory implements Function0 {

    /**
     * Fixed at construction and fixes which object invoke builds. Two factories with the same type
     * build equivalent but separate objects.
     */
    public final byte type;

    /**
     * Assigned after construction, not passed to the constructor. It must be set before invoke, or
     * every branch fails with a NullPointerException when it dereferences it.
     */
    public AppComponent component;

    /**
     * Any byte is accepted and nothing is validated here; a value outside 0 to 28 is not an error
     * but selects the default branch of invoke, which returns a ContextHolder. The component is
     * not a constructor argument, so a factory exists for a while with a null component and is
     * usable only after that field is assigned.
     */
    public SettingsStateFactory(byte type) {
        this.type = type;
    }

    /**
     * Collects the context, scope, file lister, flags and keyboard settings into one
     * KeyboardSettingsContext. Its fields are assigned directly after construction.
     */
    private final Object createKeyboardSettingsContext() {
        // The component is read into a local once, so every dependency below comes from the same
        // AppComponent even if the field is reassigned while this call runs.
        AppComponent component = this.component;
        Context context = component.context;
        ComponentScope scope = component.getScope();
        // The two casts check the values held by the component's properties; if a property holds
        // another type, the build stops here with a ClassCastException before the context object
        // exists.
        FileLister fileLister = (FileLister) component.fileLister.getValue();
        FlagOwner flagOwner = component.getFlagOwner();
        KeyboardSettings keyboardSettings = (KeyboardSettings) component.keyboardSettings.getValue();
        // The context object has no constructor arguments; its five fields are assigned one by one
        // right after, and nothing else references it until it is returned.
        KeyboardSettingsContext keyboardSettingsContext = new KeyboardSettingsContext();
        keyboardSettingsContext.context = context;
        keyboardSettingsContext.scope = scope;
        keyboardSettingsContext.fileLister = fileLister;
        keyboardSettingsContext.flagOwner = flagOwner;
        keyboardSettingsContext.keyboardSettings = keyboardSettings;
        CollectionUtils.setOf(new String[]{"ai_auto_correction_enabled", "auto_correction_enabled", "sound_on", "vibrate_on",
                "pref_key_use_double_space_period", "pref_key_use_double_hyphen_dash", "pref_autospace_enabled",
                "show_suggestions", "pref_show_suggest_panel", "pref_use_scrollable_suggest",
                "pref_use_expandable_suggest", "gesture_handling_pref", "pref_show_emojies_suggest",
                "pref_show_email_suggestions", "pref_key_block_potentially_offensive",
                "pref_key_use_personalized_dicts", "enable_clipboard_by_user_preference", "pref_suggest_search_enabled",
                "pref_backspace_enable_words_delete", "pref_backspace_enable_select_delete",
                "pref_change_subtype_by_swipe", "enable_cursor_mode", "enable_voice_mode", "pref_globe_enabled",
                "pref_separated_comma", "pref_allow_sending_user_data", "pref_gesture_preview_trail",
                "pref_show_additional_symbols", "pref_editor_panel_enabled", "multi_language_subtype_enabled",
                "pref_show_numbers_row", "popup_on", "pref_keypress_is_system_sound_volume",
                "pref_keypress_is_system_vibration_duration", "close_clipboard_after_insert"});
        CollectionUtils.setOf(new String[]{"custom_themes_list", "pref_cloud_suggestions_type", "pref_vibration_duration_settings",
                "pref_keypress_sound_volume", "pref_globe_variant", "pref_comma_variant", "pref_longtap_duration"});
        // InitTracer.mark takes no arguments and its result is not used; every builder in this
        // class calls it after finishing an object, and builders that create sub-objects call it
        // once per sub-object and again at the end.
        InitTracer.mark();
        return keyboardSettingsContext;
    }

    /**
     * Builds the new-features holder with its own store and banner state. createConfigPack and
     * case 11 reach it through component.newFeaturesHolder.
     */
    private final Object createNewFeaturesHolder() {
        AppComponent component = this.component;
        // Reading the static property table makes sure the holder class is initialized.
        Object properties = NewFeaturesHolder.properties;
        // Every dependency is fetched before the holder is created, so a failure in any getter or
        // cast leaves no partly built holder behind.
        Context context = component.context;
        AppInfo appInfo = component.appInfo;
        FlingAnimationBridge bridge = component.getBridge();
        ConfigHolder configHolder = component.getConfigHolder();
        SessionComponent sessionComponent = component.getSessionComponent();
        ContextProvider contextProvider = (ContextProvider) component.contextProvider.getValue();
        // Only the session component and context provider are assigned here; the store, keys and
        // bannerState are filled in afterwards because bannerState depends on the store.
        NewFeaturesHolder holder = new NewFeaturesHolder();
        holder.sessionComponent = sessionComponent;
        holder.contextProvider = contextProvider;
        // scopeOf derives the application scope from appInfo; the holder does not keep this plain
        // scope, only the copy combined with the IO dispatcher below.
        AppScope appScope = FileSource.scopeOf(appInfo);
        DispatcherHolder dispatcherHolder = DispatcherHolder.INSTANCE;
        BoundScope scope = holder.scope = CoroutineScopeKt.plus(appScope, IoDispatcher.INSTANCE);
        // Both keys are created once and kept on the holder, so code reading or writing the banner
        // feature and the last shown story through this holder uses the same key instances.
        holder.bannerFeatureKey = new EmitKey("settings_banner_feature");
        holder.lastShownStoryKey = new EmitKey("last_shown_feature_story");
        // The store runs on a scope bound to the IO dispatcher. properties[0] selects the delegate
        // that yields the store data.
        DataFlow data = ((ExtraSet) (holder.store = ExperimentRegistry.attachContext(ExperimentRegistry.applyConfig(StoreScopes.bind(StoreSpecs.create("new_features_in_settings", bridge, null, scope, 4), appInfo, null,
                null, 14), configHolder), context.getApplicationContext())).getValue(holder, NewFeaturesHolder.properties[0])).getData();
        // The byte selects which mapping DataBundle applies. It must differ from the 0 used in
        // createConfigPack if the two results are to differ.
        DataBundle bundle = new DataBundle((byte) 1);
        // The bundle is filled in before build receives it; its owner is the holder being
        // returned, so bannerState is derived from this holder's own store data and not from
        // another instance.
        bundle.source = data;
        bundle.owner = holder;
        InitTracer.mark();
        // bannerState is assigned last because its bundle's source is the data read from
        // holder.store, which exists only after the store expression above has run.
        holder.bannerState = AnnotationUtils.build(bundle);
        InitTracer.mark();
        return holder;
    }

    /**
     * Builds a DeviceTypeResolver over the component's cacheStore with two checks wrapped in
     * lazies; neither check runs during construction, only on first read of primaryCheck or
     * disabledCheck.
     */
    private final Object createDeviceTypeResolver() {
        CacheStore cacheStore = component.cacheStore;
        DeviceTypeResolver resolver = new DeviceTypeResolver();
        resolver.cacheStore = cacheStore;
        ModelSwitchSupplier primarySupplier = new ModelSwitchSupplier((byte) 9);
        // NONE is Kotlin's unsynchronized lazy mode: the checks take no lock, so concurrent first
        // reads from different threads are not guarded and the supplier may run more than once.
        kotlin.LazyThreadSafetyMode lazyMode = kotlin.LazyThreadSafetyMode.NONE;
        // Both checks are lazy. The byte given to each ModelSwitchSupplier selects which check it
        // performs.
        resolver.primaryCheck = LazyFactory.create(lazyMode, primarySupplier);
        resolver.disabledCheck = LazyFactory.create(lazyMode, new ModelSwitchSupplier((byte) 10));
        InitTracer.mark();
        return resolver;
    }

    /**
     * Builds a ScreenConfig that holds the display preferences and one mutable state flow whose
     * starting value combines that preference with the orientation at build time.
     */
    private final Object createScreenConfig() {
        AppComponent component = this.component;
        Context context = component.context;
        DisplayPreferences displayPreferences = component.displayPreferences;
        ScreenConfig screenConfig = new ScreenConfig();
        screenConfig.displayPreferences = displayPreferences;
        // The configuration is read from the component context's resources at the moment of the
        // call, so two ScreenConfigs built in different orientations start from different values.
        Configuration configuration = context.getResources().getConfiguration();
        // state and currentState are the same flow instance. Its starting value is true only when
        // displayPreferences.enabled is set and the configuration at creation time is landscape.
        // Later rotations do not change it here.
        screenConfig.currentState = screenConfig.state = StateFlows.mutable(displayPreferences.enabled && WindowUtils.isLandscape(configuration));
        InitTracer.mark();
        return screenConfig;
    }

    /**
     * Builds a ConfigPack that joins the component's new-features holder with its promo settings;
     * it builds neither itself but reads both through the component's properties.
     */
    private final Object createConfigPack() {
        AppComponent component = this.component;
        // Resolving newFeaturesHolder first guarantees its store field is set before properties[0]
        // is used on it below; the promo settings are resolved next because their bannerVisibility
        // feeds the binding.
        NewFeaturesHolder newFeatures = (NewFeaturesHolder) component.newFeaturesHolder.getValue();
        PromoSettings promoSettings = (PromoSettings) component.promoSettings.getValue();
        ConfigPack configPack = new ConfigPack();
        configPack.newFeatures = newFeatures;
        // Reads the store through properties[0] of the holder's class, the same slot
        // createNewFeaturesHolder uses.
        DataFlow data = ((ExtraSet) newFeatures.store.getValue(newFeatures, NewFeaturesHolder.properties[0])).getData();
        // The same store data as in createNewFeaturesHolder goes into a second DataBundle with
        // byte 0, and its owner is the shared holder, so both bundles point back to one
        // NewFeaturesHolder.
        DataBundle bundle = new DataBundle((byte) 0);
        bundle.source = data;
        bundle.owner = newFeatures;
        InitTracer.mark();
        // Combines the new-features store data with the promo banner visibility from
        // component.promoSettings. Both come from the component's lazies, not from instances built
        // here.
        configPack.combinedState = AliceUtils.createBinding(bundle, promoSettings.bannerVisibility, new PairCombiner(3, null, (byte) 2));
        InitTracer.mark();
        return configPack;
    }

    /**
     * Builds the speech recognizer preferences on their own store. agentic_onboarding_shown is the
     * key mapped into onboardingState.
     */
    private final Object createSpeechRecognizerPrefs() {
        AppComponent component = this.component;
        Object properties = SpeechRecognizerPrefs.properties;
        Context context = component.context;
        AppInfo appInfo = component.appInfo;
        FlingAnimationBridge bridge = component.getBridge();
        ConfigHolder configHolder = component.getConfigHolder();
        // prefs is created before its store because the store expression assigns prefs.scope
        // inline; creating it later would leave no object to receive that scope.
        SpeechRecognizerPrefs prefs = new SpeechRecognizerPrefs();
        DispatcherHolder dispatcherHolder = DispatcherHolder.INSTANCE;
        IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
        // The scope is created inline and stored on prefs while the store is built, so prefs.scope
        // and the store share one scope.
        StoreDelegate store = ExperimentRegistry.attachContext(ExperimentRegistry.applyConfig(StoreScopes.bind(StoreSpecs.create("speech_recognizer_preferences", bridge, null, prefs.scope = CoroutineScopeKt.plus(FileSource.scopeOf(appInfo), ioDispatcher), 4), appInfo,
                ioDispatcher, null, 12), configHolder), context.getApplicationContext());
        prefs.store = store;
        // The onboarding key is set after the store and kept on prefs, so code that writes the
        // onboarding flag uses this same key instance.
        prefs.onboardingShownKey = new EmitKey("agentic_onboarding_shown");
        PropertyRef[] propertyRefs = SpeechRecognizerPrefs.properties;
        ((ExtraSet) store.getValue(prefs, propertyRefs[0])).getData();
        DataFlow data = ((ExtraSet) store.getValue(prefs, propertyRefs[0])).getData();
        // The mapper's source is the store data read through properties[0] and its owner is prefs
        // itself, giving the mapped state a reference back to the holder that owns the store.
        StoreMapper mapper = new StoreMapper((byte) 6);
        mapper.source = data;
        mapper.owner = prefs;
        InitTracer.mark();
        // onboardingState receives the mapper object itself, not a state collected from it;
        // nothing starts collecting inside this method.
        prefs.onboardingState = mapper;
        InitTracer.mark();
        return prefs;
    }

    /**
     * Wraps the analytics sink returned by getAnalyticsSink in a new tracker; the sink is not
     * built here, so the tracker uses whatever sink the component supplies.
     */
    private final Object createAnalyticsTracker() {
        AnalyticsSink analyticsSink = component.getAnalyticsSink();
        AnalyticsTracker tracker = new AnalyticsTracker();
        tracker.analyticsSink = analyticsSink;
        InitTracer.mark();
        return tracker;
    }

    /**
     * The reporter comes straight from reporterHolder.instance, and debugMode starts as false on
     * every sink built here.
     */
    private final Object createAnalyticsSink() {
        AppComponent component = this.component;
        // instance is read as a plain field and cast, so a null there yields a sink with a null
        // reporter, while a value of another type throws ClassCastException before the sink is
        // created.
        ReporterClient reporter = (ReporterClient) component.reporterHolder.instance;
        component.debugEnabled.getAsBoolean();
        AnalyticsSink analyticsSink = new AnalyticsSink();
        analyticsSink.reporter = reporter;
        analyticsSink.debugMode = false;
        InitTracer.mark();
        return analyticsSink;
    }

    /**
     * Creates the registry with an empty session map, then wires its callbacks into searchConfig.
     */
    private final Object createSessionRegistry() {
        // getSearchConfig is called once; the same searchConfig is both stored on the registry and
        // given the callbacks below, so the registry and its callbacks refer to one config.
        SearchConfig searchConfig = component.getSearchConfig();
        SessionRegistry registry = new SessionRegistry();
        registry.searchConfig = searchConfig;
        // An ArrayMap with initial capacity 0 allocates nothing until its first put; the registry
        // starts with no sessions.
        registry.sessions = new ArrayMap(0);
        // The name and signature strings describe the referenced registry method. They must keep
        // matching handleError, handleProgress and handleComplete if those are renamed or their
        // parameters change.
        SearchReducerDispatch onError = new SearchReducerDispatch(2, registry, SessionRegistry.class, "handleError", "handleError(Ljava/lang/String;Ljava/lang/Throwable;)V",
                0, (byte) 16);
        // Each reference is built with the registry as its receiver, so a callback invoked by
        // searchConfig acts on this registry instance and not on any other.
        SearchReducerDispatch onProgress = new SearchReducerDispatch(2, registry, SessionRegistry.class, "handleProgress", "handleProgress(Ljava/lang/String;I)V", 0, (byte) 17);
        SearchReducerDispatch onComplete = new SearchReducerDispatch(2, registry, SessionRegistry.class, "handleComplete", "handleComplete(Ljava/lang/String;I)V", 0, (byte) 18);
        // CallbackSet groups the three references; its fields are all set before it is stored on
        // the registry or handed to register.
        CallbackSet callbacks = new CallbackSet();
        callbacks.onError = onError;
        callbacks.onProgress = onProgress;
        callbacks.onComplete = onComplete;
        InitTracer.mark();
        // callbacks is stored on the registry before register runs. Any callback searchConfig
        // fires during or after registration already finds it there.
        registry.callbacks = callbacks;
        searchConfig.register(callbacks);
        InitTracer.mark();
        return registry;
    }

    /**
     * Builds a ScreenAction for the session component whose state is deferred behind a lazy driven
     * by an ActionPayload; readSnapshotValue later reads that state through the component.
     */
    private final Object createScreenAction() {
        SessionComponent sessionComponent = component.getSessionComponent();
        ScreenAction screenAction = new ScreenAction();
        screenAction.sessionComponent = sessionComponent;
        // The payload's owner is set to screenAction before LazyFactory.of receives it, so by the
        // time the lazy can run, the payload already points at its action.
        ActionPayload payload = new ActionPayload((byte) 0);
        payload.owner = screenAction;
        InitTracer.mark();
        // The screen state is created on first access through the payload, which points back to
        // screenAction.
        screenAction.state = LazyFactory.of(payload);
        InitTracer.mark();
        return screenAction;
    }

    /**
     * Builds a SettingsState for the component's context with its state deferred behind a lazy
     * created from a SettingsStateInit.
     */
    private final Object createSettingsState() {
        Context context = component.context;
        SettingsState settingsState = new SettingsState();
        settingsState.context = context;
        // init's owner is assigned before the lazy is created, so the first access to
        // settingsState.state finds the back reference in place.
        SettingsStateInit init = new SettingsStateInit((byte) 0);
        init.owner = settingsState;
        InitTracer.mark();
        // The settings state is computed lazily from init, not at construction.
        settingsState.state = LazyFactory.of(init);
        InitTracer.mark();
        return settingsState;
    }

    /**
     * Builds a SafDocument over the analytics sink and flag owner, then wraps it in a
     * DocumentConfig together with a flag owner, a rule set and an empty cache.
     */
    private final Object createDocumentConfig() {
        AppComponent component = this.component;
        AnalyticsSink analyticsSink = component.getAnalyticsSink();
        FlagOwner flagOwner = component.getFlagOwner();
        SafDocument safDocument = new SafDocument();
        safDocument.analyticsSink = analyticsSink;
        safDocument.flagOwner = flagOwner;
        InitTracer.mark();
        // The config's flag owner comes from a separate getFlagOwner call rather than reusing
        // flagOwner from above.
        FlagOwner configFlagOwner = component.getFlagOwner();
        // ruleSet is read from the component's scope; in a ComponentScope built by case 7, that
        // field holds the t9 preference group.
        RuleSet ruleSet = component.getScope().ruleSet;
        DocumentConfig config = new DocumentConfig();
        config.safDocument = safDocument;
        config.flagOwner = configFlagOwner;
        config.ruleSet = ruleSet;
        // The cache starts empty and is filled only after construction.
        config.cache = new SimpleArrayMap(0);
        InitTracer.mark();
        return config;
    }

    /**
     * Wraps the component's analytics sink and session component in a new FeatureFlagsBlock.
     */
    private final Object createFeatureFlagsBlock() {
        AppComponent component = this.component;
        AnalyticsSink analyticsSink = component.getAnalyticsSink();
        SessionComponent sessionComponent = component.getSessionComponent();
        FeatureFlagsBlock block = new FeatureFlagsBlock();
        block.analyticsSink = analyticsSink;
        block.sessionComponent = sessionComponent;
        InitTracer.mark();
        return block;
    }

    /**
     * The theme store is bound to ioDispatcher, and themeId is shared eagerly on the app scope.
     */
    private final Object createThemeSettingsHolder() {
        AppComponent component = this.component;
        Object properties = ThemeSettingsHolder.properties;
        Context context = component.context;
        AppInfo appInfo = component.appInfo;
        FlingAnimationBridge bridge = component.getBridge();
        ConfigHolder configHolder = component.getConfigHolder();
        ThemeRepository themeRepository = (ThemeRepository) component.themeRepository.getValue();
        // The holder keeps component.ioDispatcher; the same dispatcher is used for the store's
        // scope and for running the themeId mapping below.
        IoDispatcher ioDispatcher = component.ioDispatcher;
        ThemeSettingsHolder holder = new ThemeSettingsHolder();
        holder.themeRepository = themeRepository;
        holder.ioDispatcher = ioDispatcher;
        // appScope is kept on the holder and used to collect themeId; the store gets a separate
        // scope built from a second scopeOf call plus the dispatcher.
        AppScope appScope = holder.appScope = FileSource.scopeOf(appInfo);
        // Unlike the other store builders in this class, this spec goes from StoreSpecs.create
        // straight into applyConfig without passing through StoreScopes.bind.
        StoreDelegate store = holder.store = ExperimentRegistry.attachContext(ExperimentRegistry.applyConfig(StoreSpecs.create("theme_settings", bridge, null, CoroutineScopeKt.plus(FileSource.scopeOf(appInfo), ioDispatcher), 4), configHolder),
                context.getApplicationContext());
        holder.themeIdKey = new EmitKey("theme_id");
        DataFlow data = ((ExtraSet) store.getValue(holder, ThemeSettingsHolder.properties[0])).getData();
        // StoreMapper with byte 11 maps the theme store data; its owner is this holder, so the
        // mapped flow refers back to the holder that owns the store.
        StoreMapper mapper = new StoreMapper((byte) 11);
        mapper.source = data;
        mapper.owner = holder;
        InitTracer.mark();
        // EAGER starts collecting on appScope immediately. themeId is null until the first mapped
        // value arrives, and the mapping runs on ioDispatcher.
        holder.themeId = FlowKt.stateIn(FlowDispatch.flowOn(mapper, ioDispatcher), appScope, SharingStrategies.EAGER, null);
        InitTracer.mark();
        return holder;
    }

    /**
     * Returns the current int held by the component's ScreenAction state rather than building an
     * object; reading it calls getValue on both the screenAction property and its state.
     */
    private final Object readSnapshotValue() {
        // Casts through AtomicReference and SnapshotValue, so a ScreenAction state holding
        // anything else throws ClassCastException. The int is returned boxed.
        return (int) ((SnapshotValue) ((AtomicReference) ((ScreenAction) component.screenAction.getValue()).state.getValue()).get()).value;
    }

    /**
     * Wraps the component's orientation source, resolved through getValue, in a new
     * OrientationState.
     */
    private final Object createOrientationState() {
        OrientationSource source = (OrientationSource) component.orientationSource.getValue();
        OrientationState state = new OrientationState();
        state.source = source;
        InitTracer.mark();
        return state;
    }

    /**
     * Wraps the component's analytics sink in a new AnalyticsBlock.
     */
    private final Object createAnalyticsBlock() {
        AnalyticsSink analyticsSink = component.getAnalyticsSink();
        AnalyticsBlock block = new AnalyticsBlock();
        block.analyticsSink = analyticsSink;
        InitTracer.mark();
        return block;
    }

    /**
     * Implementing Function0 lets callers use a factory as a no-argument supplier; the returned
     * Object has to be cast by the caller to the type that this.type selects.
     */
    @Override
    public final Object invoke() {
        // Dispatches on type. Values 0 to 28 have their own branch, and any other byte, negative
        // values included, falls to the default branch. Every branch reads this.component, so it
        // must be assigned before the first call. Apart from case 14, each call builds a new
        // object and nothing is cached here.
        switch (this.type) {
            case 0:
                {
                    // Wraps the component's scope in a handler; no other dependency is read.
                    ComponentScope scope = this.component.getScope();
                    SettingsScopeHandler handler = new SettingsScopeHandler();
                    handler.scope = scope;
                    InitTracer.mark();
                    return handler;
                }
            case 1:
                {
                    // Only the analytics sink is read; the handler is created fresh on each call.
                    AnalyticsSink analyticsSink = this.component.getAnalyticsSink();
                    AnalyticsHandler handler = new AnalyticsHandler();
                    handler.analyticsSink = analyticsSink;
                    InitTracer.mark();
                    return handler;
                }
            case 2:
                {
                    AppComponent component = this.component;
                    ComponentScope scope = component.getScope();
                    SessionComponent sessionComponent = component.getSessionComponent();
                    CacheStore cacheStore = component.cacheStore;
                    // responsiveSizeLazy is resolved twice with getValue, once for the screen
                    // settings and once for the size delegate, rather than reusing calculator.
                    LazyValue responsiveSizeLazy = component.responsiveSizeLazy;
                    ResponsiveSizeCalculator calculator = (ResponsiveSizeCalculator) responsiveSizeLazy.getValue();
                    ScreenSettings screenSettings = new ScreenSettings();
                    screenSettings.scope = scope;
                    screenSettings.sessionComponent = sessionComponent;
                    screenSettings.sizeCalculator = calculator;
                    screenSettings.cacheStore = cacheStore;
                    InitTracer.mark();
                    // Both fields start at -1 before any scale or size has been recorded.
                    screenSettings.lastScale = -1.0F;
                    screenSettings.lastSize = -1;
                    // flagSource is the same session component object already stored in
                    // screenSettings.sessionComponent.
                    screenSettings.flagSource = sessionComponent;
                    InitTracer.mark();
                    // getScope is called again for the ResourceHolder instead of reusing scope
                    // from above.
                    ComponentScope resourceScope = component.getScope();
                    ResponsiveSizeCalculator resourceCalculator = (ResponsiveSizeCalculator) responsiveSizeLazy.getValue();
                    // TaggedDelegate with byte 1 wraps the calculator; the byte selects the
                    // delegate's behaviour.
                    TaggedDelegate sizeDelegate = new TaggedDelegate((byte) 1, resourceCalculator);
                    LayoutState layoutState = (LayoutState) component.layoutState.getValue();
                    InputSettings inputSettings = component.inputSettings;
                    ResourceHolder resources = new ResourceHolder();
                    // ResourceHolder keeps the screenSettings built above, so only resources is
                    // returned and screenSettings is reachable through it.
                    resources.screenSettings = screenSettings;
                    resources.scope = resourceScope;
                    resources.sizeDelegate = sizeDelegate;
                    resources.layoutState = layoutState;
                    resources.inputSettings = inputSettings;
                    // TaggedFunction0 with byte 24 and owner resources is the loader of the lazy
                    // state; its owner is set before the lazy is created.
                    TaggedFunction0 loader = new TaggedFunction0((byte) 24);
                    loader.owner = resources;
                    InitTracer.mark();
                    // The resources state is built on first access, not at construction.
                    resources.state = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, loader);
                    InitTracer.mark();
                    return resources;
                }
            case 3:
                {
                    AppComponent component = this.component;
                    Object properties = SettingsStore.properties;
                    Context context = component.context;
                    AppInfo appInfo = component.appInfo;
                    FlingAnimationBridge bridge = component.getBridge();
                    ConfigHolder configHolder = component.getConfigHolder();
                    IoDispatcher ioDispatcher = component.ioDispatcher;
                    // rateBar is a SettingsStore; it keeps the dispatcher, its scope and the
                    // rate_bar store.
                    SettingsStore rateBar = new SettingsStore();
                    rateBar.ioDispatcher = ioDispatcher;
                    // The scope is stored on rateBar and passed to observe and to each preference,
                    // so all rate-bar flows collect on it.
                    BoundScope scope = CoroutineScopeKt.plus(FileSource.scopeOf(appInfo), ioDispatcher);
                    rateBar.scope = scope;
                    // The rate_bar store gets a second withDispatcher around a scope that is
                    // already bound to ioDispatcher.
                    rateBar.store = ExperimentRegistry.attachContext(ExperimentRegistry.applyConfig(StoreScopes.bind(StoreSpecs.create("rate_bar", bridge, null, CoroutineScopeKt.plus(scope, ioDispatcher), 4), appInfo, ioDispatcher, null, 12), configHolder),
                            context.getApplicationContext());
                    // getStore returns the store just assigned; its data is observed once and the
                    // resulting PrefFlow feeds all four preferences below.
                    PrefFlow prefs = FlowCombiner.observe(rateBar.getStore().getData(), scope, ioDispatcher);
                    // A stored rate_last_show of -1 means no time has been stored yet. The other
                    // rate-bar keys default to false and 0.
                    FlowCombiner.pref(prefs, new EmitKey("rate_last_show"), -1L, scope, ioDispatcher);
                    EmitKey blockShowKey = new EmitKey("rate_block_show");
                    // One Boolean.FALSE instance is the default for both rate_block_show and
                    // rate_close.
                    Boolean disabled = Boolean.FALSE;
                    FlowCombiner.pref(prefs, blockShowKey, disabled, scope, ioDispatcher);
                    // rate_close goes through BooleanPrefs with a string key, while the other
                    // three use EmitKey instances with FlowCombiner.pref.
                    BooleanPrefs.pref("rate_close", prefs, disabled, scope, ioDispatcher);
                    // number_of_rate_shown defaults to 0, so a fresh install reads a count of
                    // zero.
                    FlowCombiner.pref(prefs, new EmitKey("number_of_rate_shown"), 0, scope, ioDispatcher);
                    InitTracer.mark();
                    return rateBar;
                }
            case 4:
                {
                    AppComponent component = this.component;
                    Object properties = AudioRecorder.properties;
                    Context context = component.context;
                    AppInfo appInfo = component.appInfo;
                    FlingAnimationBridge bridge = component.getBridge();
                    ConfigHolder configHolder = component.getConfigHolder();
                    // promo is an AudioRecorder holding the ai_fix_promo_bar store, its scope and
                    // two of its keys.
                    AudioRecorder promo = new AudioRecorder();
                    DispatcherHolder dispatcherHolder = DispatcherHolder.INSTANCE;
                    IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
                    // This branch uses the shared IoDispatcher.INSTANCE, not
                    // component.ioDispatcher as case 3 does.
                    BoundScope scope = CoroutineScopeKt.plus(FileSource.scopeOf(appInfo), ioDispatcher);
                    promo.scope = scope;
                    // The store is assigned to promo.store inside the expression and immediately
                    // read back through properties[0]; its data becomes the PrefFlow shared by all
                    // four keys.
                    PrefFlow prefs = FlowCombiner.observe(((ExtraSet) (promo.store = ExperimentRegistry.attachContext(ExperimentRegistry.applyConfig(StoreScopes.bind(StoreSpecs.create("ai_fix_promo_bar", bridge, null, CoroutineScopeKt.plus(scope, ioDispatcher),
                            4), appInfo, ioDispatcher, null, 12), configHolder), context.getApplicationContext())).getValue(promo, AudioRecorder.properties[0])).getData(), scope,
                            ioDispatcher);
                    // The block and permission keys are kept on the object, so other code writes
                    // through the same key instances that the flows read.
                    EmitKey blockShowKey = promo.blockShowKey = new EmitKey("ai_fix_promo_block_show");
                    EmitKey permissionShownKey = promo.permissionShownKey = new EmitKey("permission_request_shown");
                    // The last-show and shown-count keys stay local; only the block and permission
                    // keys are stored on promo.
                    EmitKey lastShowKey = new EmitKey("ai_fix_promo_last_show");
                    EmitKey shownCountKey = new EmitKey("number_of_ai_fix_promo_shown");
                    // The last show time defaults to -1 and the shown count below to 0, the same
                    // convention as the rate bar in case 3.
                    FlowCombiner.pref(prefs, lastShowKey, -1L, scope, ioDispatcher);
                    Boolean disabled = Boolean.FALSE;
                    // blockShown and permissionShown are the two flows kept on promo, both
                    // defaulting to false until a value is written.
                    promo.blockShown = FlowCombiner.pref(prefs, blockShowKey, disabled, scope, ioDispatcher);
                    promo.permissionShown = FlowCombiner.pref(prefs, permissionShownKey, disabled, scope, ioDispatcher);
                    FlowCombiner.pref(prefs, shownCountKey, 0, scope, ioDispatcher);
                    InitTracer.mark();
                    return promo;
                }
            case 5:
                {
                    AppComponent component = this.component;
                    Object properties = ClipboardPermissionSettings.properties;
                    Context context = component.context;
                    AppInfo appInfo = component.appInfo;
                    FlingAnimationBridge bridge = component.getBridge();
                    ConfigHolder configHolder = component.getConfigHolder();
                    // settings holds the clipboard_permission_request store, its scope, three keys
                    // and three flows.
                    ClipboardPermissionSettings settings = new ClipboardPermissionSettings();
                    DispatcherHolder dispatcherHolder = DispatcherHolder.INSTANCE;
                    IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
                    // Unlike cases 3 and 4, this store's spec receives scope itself rather than
                    // scope plus the dispatcher once more.
                    BoundScope scope = CoroutineScopeKt.plus(FileSource.scopeOf(appInfo), ioDispatcher);
                    settings.scope = scope;
                    PrefFlow prefs = FlowCombiner.observe(((ExtraSet) (settings.store = ExperimentRegistry.attachContext(ExperimentRegistry.applyConfig(StoreScopes.bind(StoreSpecs.create("clipboard_permission_request", bridge, null,
                            scope, 4), appInfo, ioDispatcher, null, 12), configHolder), context.getApplicationContext())).getValue(settings, ClipboardPermissionSettings.properties[0])).getData(),
                            scope, ioDispatcher);
                    // All three keys are kept on settings so writes go to the same entries these
                    // flows observe. The defaults are -1 for the last show time, false for
                    // completed and 0 for the count.
                    EmitKey completedKey = settings.completedKey = new EmitKey("clipboard_permission_completed");
                    EmitKey lastShowKey = settings.lastShowKey = new EmitKey("clipboard_permission_last_show");
                    EmitKey shownCountKey = settings.shownCountKey = new EmitKey("number_of_clipboard_permission_shown");
                    // lastShow, completed and shownCount are each kept on settings next to the key
                    // they read.
                    settings.lastShow = FlowCombiner.pref(prefs, lastShowKey, -1L, scope, ioDispatcher);
                    settings.completed = FlowCombiner.pref(prefs, completedKey, Boolean.FALSE, scope, ioDispatcher);
                    settings.shownCount = FlowCombiner.pref(prefs, shownCountKey, 0, scope, ioDispatcher);
                    InitTracer.mark();
                    return settings;
                }
            case 6:
                {
                    AppComponent component = this.component;
                    // The analytics sink is fetched before the commands and passed only to the
                    // cache.
                    AnalyticsSink analyticsSink = component.getAnalyticsSink();
                    // Both commands hold the whole component. The byte chooses what each command
                    // does.
                    SettingsCommand firstCommand = new SettingsCommand((byte) 10);
                    firstCommand.component = component;
                    InitTracer.mark();
                    BridgeState bridgeState = (BridgeState) component.bridgeState.getValue();
                    // The second command differs from the first only in its byte, 11 instead of
                    // 10, and both receive the same component.
                    SettingsCommand secondCommand = new SettingsCommand((byte) 11);
                    secondCommand.component = component;
                    InitTracer.mark();
                    // SettingsCache gathers the sink and both commands; the commands are reachable
                    // only through it.
                    SettingsCache cache = new SettingsCache();
                    cache.analyticsSink = analyticsSink;
                    cache.firstCommand = firstCommand;
                    cache.secondCommand = secondCommand;
                    InitTracer.mark();
                    return cache;
                }
            case 7:
                {
                    // Every dependency, including the properties resolved with getValue, is read
                    // before the first group is built.
                    AppComponent component = this.component;
                    Context context = component.context;
                    SessionComponent sessionComponent = component.getSessionComponent();
                    IoDispatcher ioDispatcher = component.ioDispatcher;
                    AppInfo appInfo = component.appInfo;
                    DeviceTypeResolver deviceTypeResolver = component.getDeviceTypeResolver();
                    HeightDefaults heightDefaults = (HeightDefaults) component.heightDefaults.getValue();
                    UiStateHolder uiStateHolder = (UiStateHolder) component.uiStateHolder.getValue();
                    UrlProvider urlProvider = (UrlProvider) component.urlProvider.getValue();
                    // settingsHolder supplies the store; each group below calls getStore again
                    // rather than reusing one reference.
                    SearchSettingsHolder settingsHolder = (SearchSettingsHolder) component.searchSettingsHolder.getValue();
                    ServiceHolder serviceHolder = (ServiceHolder) component.serviceHolder.getValue();
                    // unsetTime (-1) is the default for time keys and zero the default for
                    // counters. A read of -1 therefore means no time has been stored yet.
                    Long unsetTime = -1L;
                    Integer one = 1;
                    // flagChecker is used twice below, for the close_clipboard_after_insert
                    // default and the pref_llm_enabled default.
                    FeatureFlagChecker flagChecker = sessionComponent.flagChecker;
                    // Built step by step. Each preference group is created on its own bound scope
                    // and stored on this ComponentScope before the next group starts.
                    ComponentScope scope = new ComponentScope();
                    // The first group holds the config version, the test ids, the parsed
                    // estimations and the usersplit accumulator, all defaulting to empty values.
                    ExtraSet abtStore = settingsHolder.getStore();
                    InputConfig abtPrefs = new InputConfig();
                    abtPrefs.store = abtStore;
                    abtPrefs.ioDispatcher = ioDispatcher;
                    BoundScope abtScope = CoroutineScopeKt.plus(FileSource.scopeOf(appInfo), ioDispatcher);
                    abtPrefs.scope = abtScope;
                    PrefFlow abtFlow = FlowCombiner.observe(abtStore.getData(), abtScope, ioDispatcher);
                    abtPrefs.configVersion = FlowCombiner.pref(abtFlow, new EmitKey("pref_abt_config_version"), "", abtScope, ioDispatcher);
                    abtPrefs.testIds = FlowCombiner.pref(abtFlow, new EmitKey("new_test_ids"), "", abtScope, ioDispatcher);
                    EmitKey prismKey = new EmitKey("prism_estimations");
                    // The reference is bound to abtPrefs, so parsing uses that group's
                    // parsePrismEstimations method.
                    PrismParserRef prismParser = new PrismParserRef(1, abtPrefs, InputConfig.class, "parsePrismEstimations",
                            "parsePrismEstimations(Ljava/lang/String;)[J", 0, (byte) 4);
                    Integer zero = 0;
                    // The stored string goes through parsePrismEstimations; when the key is absent
                    // the flow yields an empty long array rather than null.
                    abtPrefs.prismEstimations = FlowCombiner.prefMapped(abtFlow, prismKey, prismParser, new long[0], abtScope, ioDispatcher);
                    abtPrefs.usersplitParams = FlowCombiner.pref(abtFlow, new EmitKey("usersplit_params_accumulator"), "", abtScope, ioDispatcher);
                    InitTracer.mark();
                    scope.abtPrefs = abtPrefs;
                    // The launch group records first session, first launch and the first launch
                    // time, each on a scope of its own.
                    ExtraSet launchStore = settingsHolder.getStore();
                    PrefsGroup launchPrefs = new PrefsGroup();
                    launchPrefs.store = launchStore;
                    launchPrefs.ioDispatcher = ioDispatcher;
                    BoundScope launchScope = CoroutineScopeKt.plus(FileSource.scopeOf(appInfo), ioDispatcher);
                    launchPrefs.scope = launchScope;
                    PrefFlow launchFlow = FlowCombiner.observe(launchStore.getData(), launchScope, ioDispatcher);
                    // first_app_session_reported defaults to false, so until it is written the
                    // session reads as not reported.
                    EmitKey sessionReportedKey = new EmitKey("first_app_session_reported");
                    if (FileSource.isLocked(context)) {
                        LockState lockState = LockState.LOCKED;
                    } else {
                        LockState lockState = LockState.LOCKED;
                    }
                    Boolean notReported = Boolean.FALSE;
                    launchPrefs.firstPref = FlowCombiner.pref(launchFlow, sessionReportedKey, notReported, launchScope, ioDispatcher);
                    EmitKey launchReportedKey = new EmitKey("first_app_launch_reported");
                    FileSource.isLocked(context);
                    FlowCombiner.pref(launchFlow, launchReportedKey, notReported, launchScope, ioDispatcher);
                    EmitKey launchTimeKey = new EmitKey("first_app_launch_time");
                    Context applicationContext = context.getApplicationContext();
                    // Falls back to 0 when the package lookup throws NameNotFoundException, so
                    // first_app_launch_time then defaults to 0 rather than to an install time.
                    long firstInstallTime = 0L;
                    try {
                        firstInstallTime = applicationContext.getPackageManager()
                                .getPackageInfo(applicationContext.getPackageName(), 0).firstInstallTime;
                    } catch (PackageManager.NameNotFoundException ignored) {}
                    // The group's own scope and dispatcher fields are read back here; they hold
                    // launchScope and ioDispatcher assigned above.
                    launchPrefs.secondPref = FlowCombiner.pref(launchFlow, launchTimeKey, firstInstallTime, launchPrefs.scope, launchPrefs.ioDispatcher);
                    InitTracer.mark();
                    scope.launchPrefs = launchPrefs;
                    // The screen group holds navigation, suggestion and keyboard display
                    // preferences, plus the session component and device type resolver.
                    ExtraSet screenStore = settingsHolder.getStore();
                    KeyboardScreenPrefs screenPrefs = new KeyboardScreenPrefs();
                    screenPrefs.sessionComponent = sessionComponent;
                    screenPrefs.store = screenStore;
                    screenPrefs.deviceTypeResolver = deviceTypeResolver;
                    screenPrefs.ioDispatcher = ioDispatcher;
                    BoundScope screenScope = CoroutineScopeKt.plus(FileSource.scopeOf(appInfo), ioDispatcher);
                    screenPrefs.scope = screenScope;
                    Context screenContext = context.getApplicationContext();
                    PrefFlow screenFlow = FlowCombiner.observe(screenStore.getData(), screenScope, ioDispatcher);
                    // Resource booleans and integers are read once at construction. A
                    // configuration change after that does not update these defaults.
                    screenPrefs.navigationBackgroundDefault = screenContext.getResources().getBoolean(2131034162);
                    int sdkInt = Build.VERSION.SDK_INT;
                    MutableValue navigationBackground;
                    // From API 35 the stored pref_set_navigation_background value is never read;
                    // the state is a fixed true. On lower levels the default is computed once,
                    // here, from the layout flags and the NAVIGATION_BACKGROUND flag. A flag that
                    // changes later does not move the default of an existing instance.
                    if (sdkInt >= 35) {
                        Boolean navigationEnabled = Boolean.TRUE;
                        navigationBackground = StateFlows.mutable(new PreferenceValue(null, navigationEnabled));
                    } else {
                        // In this branch sdkInt is below 35, so the default is true when
                        // LayoutFlags.supported or LayoutFlags.enabled is false, or when the
                        // NAVIGATION_BACKGROUND flag reads false; it is false only when all three
                        // are true. For example, supported and enabled layout flags with the flag
                        // on give a default of false.
                        navigationBackground = FlowCombiner.pref(screenFlow, new EmitKey("pref_set_navigation_background"),
                                sdkInt >= 35 || !LayoutFlags.supported || !LayoutFlags.enabled || !(Boolean) sessionComponent.getFlag(Flags.NAVIGATION_BACKGROUND).get(), screenScope, ioDispatcher);
                    }
                    screenPrefs.navigationBackground = navigationBackground;
                    EmitKey suggestSearchKey = new EmitKey("pref_suggest_search_enabled");
                    // One Boolean.TRUE instance serves as the default for every preference in this
                    // case that defaults to true.
                    Boolean enabled = Boolean.TRUE;
                    screenPrefs.suggestSearch = FlowCombiner.pref(screenFlow, suggestSearchKey, enabled, screenScope, ioDispatcher);
                    // showHints and showVolumeButtons are plain booleans read from resources, not
                    // flows, so they never change after construction.
                    screenPrefs.showHints = screenContext.getResources().getBoolean(2131034160);
                    screenPrefs.showVolumeButtons = screenContext.getResources().getBoolean(2131034163);
                    EmitKey numbersRowKey = new EmitKey("pref_show_numbers_row");
                    // The lambda holds the original context, not the application context used for
                    // the resource reads around it.
                    ContextLambda numbersRowDefault = new ContextLambda((byte) 17);
                    numbersRowDefault.owner = screenPrefs;
                    numbersRowDefault.context = context;
                    InitTracer.mark();
                    // The default for pref_show_numbers_row comes from numbersRowDefault, computed
                    // with the context rather than a constant.
                    screenPrefs.numbersRow = FlowCombiner.prefLazyDefault(screenFlow, numbersRowKey, numbersRowDefault, screenScope, ioDispatcher);
                    // popup_on takes its default from a resource boolean, read once here.
                    boolean popupDefault = screenContext.getResources().getBoolean(2131034117);
                    screenPrefs.popupOn = FlowCombiner.pref(screenFlow, new EmitKey("popup_on"), popupDefault, screenScope, ioDispatcher);
                    EmitKey additionalSymbolsKey = new EmitKey("pref_show_additional_symbols");
                    Boolean disabled = Boolean.FALSE;
                    screenPrefs.additionalSymbols = FlowCombiner.pref(screenFlow, additionalSymbolsKey, disabled, screenScope, ioDispatcher);
                    // These three use string keys through BooleanPrefs; scrollable suggest
                    // defaults to true and the other two to false.
                    screenPrefs.displayFont = BooleanPrefs.pref("kb_use_ys_display_font", screenFlow, disabled, screenScope, ioDispatcher);
                    screenPrefs.scrollableSuggest = BooleanPrefs.pref("pref_use_scrollable_suggest", screenFlow, enabled, screenScope, ioDispatcher);
                    screenPrefs.expandableSuggest = BooleanPrefs.pref("pref_use_expandable_suggest", screenFlow, disabled, screenScope, ioDispatcher);
                    InitTracer.mark();
                    scope.screenPrefs = screenPrefs;
                    // The config group holds the keyboard config location and file name, both
                    // defaulting to fixed strings that only a stored value replaces.
                    ExtraSet configStore = settingsHolder.getStore();
                    KeyboardConfigPrefs configPrefs = new KeyboardConfigPrefs();
                    configPrefs.store = configStore;
                    configPrefs.ioDispatcher = ioDispatcher;
                    BoundScope configScope = CoroutineScopeKt.plus(FileSource.scopeOf(appInfo), ioDispatcher);
                    configPrefs.scope = configScope;
                    PrefFlow configFlow = FlowCombiner.observe(configStore.getData(), configScope, ioDispatcher);
                    configPrefs.firstPref = FlowCombiner.pref(configFlow, new EmitKey("pref_keyboard_config_url"),
                            "https://configs.example/android/configs/v129.18/keyboard_config.json", configScope, ioDispatcher);
                    configPrefs.secondPref = FlowCombiner.pref(configFlow, new EmitKey("pref_keyboard_config_filename"), "keyboard_config.json", configScope, ioDispatcher);
                    InitTracer.mark();
                    scope.configPrefs = configPrefs;
                    ExtraSet debugStore = settingsHolder.getStore();
                    // urlGetter is a reference to getUrl bound to urlProvider, built before the
                    // debug group that uses its result.
                    Function0 urlGetter = new UrlGetterRef(urlProvider, UrlProvider.class, "url", "getUrl()Ljava/lang/String;", 0, (byte) 26);
                    SearchSettingsDebug debugPrefs = new SearchSettingsDebug();
                    debugPrefs.store = debugStore;
                    debugPrefs.ioDispatcher = ioDispatcher;
                    BoundScope debugScope = CoroutineScopeKt.plus(FileSource.scopeOf(appInfo), ioDispatcher);
                    debugPrefs.scope = debugScope;
                    EmitKey aiFixPromoKey = new EmitKey("show_ai_fix_promo_bar");
                    // The two promo keys are kept on debugPrefs, so writes through them reach the
                    // same entries the flows below read.
                    debugPrefs.aiFixPromoKey = aiFixPromoKey;
                    EmitKey floatingPromoKey = new EmitKey("show_floating_mode_promo_bar");
                    debugPrefs.floatingPromoKey = floatingPromoKey;
                    PrefFlow debugFlow = FlowCombiner.observe(debugStore.getData(), debugScope, ioDispatcher);
                    debugPrefs.secretDebug = BooleanPrefs.pref("pref_show_secret_debug", debugFlow, disabled, debugScope, ioDispatcher);
                    debugPrefs.drawHitbox = BooleanPrefs.pref("pref_draw_hitbox", debugFlow, disabled, debugScope, ioDispatcher);
                    debugPrefs.showRateBar = BooleanPrefs.pref("show_rate_bar", debugFlow, disabled, debugScope, ioDispatcher);
                    debugPrefs.showAiFixPromo = FlowCombiner.pref(debugFlow, aiFixPromoKey, disabled, debugScope, ioDispatcher);
                    debugPrefs.showFloatingPromo = FlowCombiner.pref(debugFlow, floatingPromoKey, disabled, debugScope, ioDispatcher);
                    // The two ABT delays default to 10 and 43200 and are stored as longs.
                    debugPrefs.abtFirstDelay = FlowCombiner.pref(debugFlow, new EmitKey("pref_debug_abt_job_first_delay"), 10L, debugScope, ioDispatcher);
                    debugPrefs.abtPeriodicDelay = FlowCombiner.pref(debugFlow, new EmitKey("pref_debug_abt_job_periodic_delay"), 43200L, debugScope, ioDispatcher);
                    // urlGetter is invoked once here. Its result is the fixed default for
                    // pref_config_url on this instance.
                    debugPrefs.configUrl = FlowCombiner.pref(debugFlow, new EmitKey("pref_config_url"), urlGetter.invoke(), debugScope, ioDispatcher);
                    debugPrefs.suggestLog = BooleanPrefs.pref("pref_debug_suggest_log_enabled", debugFlow, disabled, debugScope, ioDispatcher);
                    debugPrefs.tapModelVisualization = BooleanPrefs.pref("tap_model_visualization", debugFlow, disabled, debugScope, ioDispatcher);
                    // Visualization resolution defaults to 5 and the CPU count to one.
                    debugPrefs.tapModelResolution = FlowCombiner.pref(debugFlow, new EmitKey("tap_model_visualization_resolution"), 5, debugScope, ioDispatcher);
                    debugPrefs.tapModelCpuCount = FlowCombiner.pref(debugFlow, new EmitKey("tap_model_number_of_cpu_for_visualization"), one, debugScope, ioDispatcher);
                    debugPrefs.lifecycleLogging = BooleanPrefs.pref("lifecycle_logging_enabled", debugFlow, disabled, debugScope, ioDispatcher);
                    debugPrefs.tagsColorization = BooleanPrefs.pref("tags_colorization", debugFlow, disabled, debugScope, ioDispatcher);
                    debugPrefs.hideLauncherIcon = BooleanPrefs.pref("hide_launcher_icon_pref", debugFlow, disabled, debugScope, ioDispatcher);
                    debugPrefs.autoDumpSwipeCurve = BooleanPrefs.pref("auto_dump_swipe_curve", debugFlow, disabled, debugScope, ioDispatcher);
                    InitTracer.mark();
                    scope.debugPrefs = debugPrefs;
                    // The dictionary group holds the dictionary config name, defaulting to
                    // dictionaries.json, and its version, defaulting to empty.
                    ExtraSet dictionaryStore = settingsHolder.getStore();
                    PrefsGroup dictionaryPrefs = new PrefsGroup();
                    dictionaryPrefs.store = dictionaryStore;
                    dictionaryPrefs.ioDispatcher = ioDispatcher;
                    BoundScope dictionaryScope = CoroutineScopeKt.plus(FileSource.scopeOf(appInfo), ioDispatcher);
                    dictionaryPrefs.scope = dictionaryScope;
                    PrefFlow dictionaryFlow = FlowCombiner.observe(dictionaryStore.getData(), dictionaryScope, ioDispatcher);
                    dictionaryPrefs.firstPref = FlowCombiner.pref(dictionaryFlow, new EmitKey("pref_config_name"), "dictionaries.json", dictionaryScope, ioDispatcher);
                    dictionaryPrefs.secondPref = FlowCombiner.pref(dictionaryFlow, new EmitKey("kb_dicts_config_version"), "", dictionaryScope, ioDispatcher);
                    InitTracer.mark();
                    scope.dictionaryPrefs = dictionaryPrefs;
                    // JsonMapParser has no dispatcher field; ioDispatcher is still passed to
                    // observe and to each preference.
                    ExtraSet distributionStore = settingsHolder.getStore();
                    JsonMapParser distributionPrefs = new JsonMapParser();
                    distributionPrefs.store = distributionStore;
                    BoundScope distributionScope = CoroutineScopeKt.plus(FileSource.scopeOf(appInfo), ioDispatcher);
                    distributionPrefs.scope = distributionScope;
                    PrefFlow distributionFlow = FlowCombiner.observe(distributionStore.getData(), distributionScope, ioDispatcher);
                    distributionPrefs.distributorInfo = FlowCombiner.pref(distributionFlow, new EmitKey("distributor_info"), "", distributionScope, ioDispatcher);
                    EmitKey satelliteClidsKey = new EmitKey("pref_satellite_clids");
                    // Satellite and partner clids share parseClids on distributionPrefs but get
                    // separate reference objects, with bytes 15 and 14; an absent key yields
                    // EmptyMaps.INSTANCE.
                    ClidsParserRef satelliteParser = new ClidsParserRef(1, distributionPrefs, JsonMapParser.class, "parseClids",
                            "parseClids(Ljava/lang/String;)Ljava/util/Map;", 0, (byte) 15);
                    EmptyMaps emptyMap = EmptyMaps.INSTANCE;
                    distributionPrefs.satelliteClids = FlowCombiner.prefMapped(distributionFlow, satelliteClidsKey, satelliteParser, emptyMap, distributionScope, ioDispatcher);
                    distributionPrefs.partnerClids = FlowCombiner.prefMapped(distributionFlow, new EmitKey("pref_partner_clids"),
                            new ClidsParserRef(1, distributionPrefs, JsonMapParser.class, "parseClids", "parseClids(Ljava/lang/String;)Ljava/util/Map;",
                            0, (byte) 14), emptyMap, distributionScope, ioDispatcher);
                    distributionPrefs.partnerName = FlowCombiner.pref(distributionFlow, new EmitKey("pref_partner_name"), "", distributionScope, ioDispatcher);
                    // Only the launcher icon flag in this group defaults to true; the other
                    // distribution flags default to false.
                    distributionPrefs.launcherIconEnabled = BooleanPrefs.pref("pref_oem_launcher_icon_enabled", distributionFlow, enabled, distributionScope, ioDispatcher);
                    distributionPrefs.showTerms = BooleanPrefs.pref("pref_oem_show_terms_and_conditions", distributionFlow, disabled, distributionScope, ioDispatcher);
                    distributionPrefs.usedBefore = BooleanPrefs.pref("pref_oem_is_keyboard_been_using_before", distributionFlow, disabled, distributionScope, ioDispatcher);
                    distributionPrefs.hideTaiwanFlag = BooleanPrefs.pref("pref_oem_hide_taiwan_flag", distributionFlow, disabled, distributionScope, ioDispatcher);
                    distributionPrefs.hideSearch = BooleanPrefs.pref("pref_oem_hide_yandex_search", distributionFlow, disabled, distributionScope, ioDispatcher);
                    distributionPrefs.disableStickers = BooleanPrefs.pref("pref_oem_disable_stickers", distributionFlow, disabled, distributionScope, ioDispatcher);
                    distributionPrefs.isRetail = BooleanPrefs.pref("pref_oem_is_retail", distributionFlow, disabled, distributionScope, ioDispatcher);
                    distributionPrefs.isOem = BooleanPrefs.pref("pref_oem_is_oem", distributionFlow, disabled, distributionScope, ioDispatcher);
                    InitTracer.mark();
                    scope.distributionPrefs = distributionPrefs;
                    // The emoji group keeps only the recent emoji list.
                    ExtraSet emojiStore = settingsHolder.getStore();
                    EmojiRecentHolder emojiPrefs = new EmojiRecentHolder();
                    emojiPrefs.store = emojiStore;
                    emojiPrefs.ioDispatcher = ioDispatcher;
                    BoundScope emojiScope = CoroutineScopeKt.plus(FileSource.scopeOf(appInfo), ioDispatcher);
                    emojiPrefs.scope = emojiScope;
                    // The stored string passes through parsePersistedRecentEmojiString on
                    // emojiPrefs; with no stored value the flow starts from
                    // ImmutableListHolder.EMPTY.
                    emojiPrefs.recentEmoji = FlowCombiner.prefMapped(FlowCombiner.observe(emojiStore.getData(), emojiScope, ioDispatcher), new EmitKey("pref_emoji_recent_key"),
                            new EmojiParserRef(1, emojiPrefs, EmojiRecentHolder.class, "parsePersistedRecentEmojiString",
                            "parsePersistedRecentEmojiString(Ljava/lang/String;)Lkotlinx/collections/immutable/ImmutableList;",
                            0, (byte) 8), ImmutableListHolder.EMPTY, emojiScope, ioDispatcher);
                    InitTracer.mark();
                    scope.emojiPrefs = emojiPrefs;
                    ExtraSet oneHandStore = settingsHolder.getStore();
                    // The one-hand group reuses KeyboardConfigPrefs, the class of the config
                    // group, with a boolean first preference and an int side second, the side
                    // defaulting to zero.
                    KeyboardConfigPrefs oneHandPrefs = new KeyboardConfigPrefs();
                    oneHandPrefs.store = oneHandStore;
                    oneHandPrefs.ioDispatcher = ioDispatcher;
                    BoundScope oneHandScope = CoroutineScopeKt.plus(FileSource.scopeOf(appInfo), ioDispatcher);
                    oneHandPrefs.scope = oneHandScope;
                    PrefFlow oneHandFlow = FlowCombiner.observe(oneHandStore.getData(), oneHandScope, ioDispatcher);
                    oneHandPrefs.firstPref = BooleanPrefs.pref("one_hand_mode_enabled", oneHandFlow, disabled, oneHandScope, ioDispatcher);
                    oneHandPrefs.secondPref = FlowCombiner.pref(oneHandFlow, new EmitKey("keyboard_one_hand_side"), zero, oneHandScope, ioDispatcher);
                    // The one-hand group is not stored on scope directly; it reaches scope only
                    // inside layoutModes.
                    InitTracer.mark();
                    ExtraSet floatingStore = settingsHolder.getStore();
                    // The floating group keeps four portrait and landscape flags, all defaulting
                    // to false, plus the service holder.
                    ConfigSource floatingPrefs = new ConfigSource();
                    floatingPrefs.store = floatingStore;
                    floatingPrefs.serviceHolder = serviceHolder;
                    AppScope floatingAppScope = FileSource.scopeOf(appInfo);
                    // The floating-mode group uses the shared IoDispatcher instance, not
                    // component.ioDispatcher like its neighbours.
                    DispatcherHolder dispatcherHolder = DispatcherHolder.INSTANCE;
                    IoDispatcher defaultDispatcher = IoDispatcher.INSTANCE;
                    BoundScope floatingScope = CoroutineScopeKt.plus(floatingAppScope, defaultDispatcher);
                    floatingPrefs.scope = floatingScope;
                    PrefFlow floatingFlow = FlowCombiner.observe(floatingStore.getData(), floatingScope, defaultDispatcher);
                    floatingPrefs.portraitActive = BooleanPrefs.pref("floating_mode_portrait_active", floatingFlow, disabled, floatingScope, defaultDispatcher);
                    floatingPrefs.landscapeActive = BooleanPrefs.pref("floating_mode_landscape_active", floatingFlow, disabled, floatingScope, defaultDispatcher);
                    floatingPrefs.portraitUiOn = BooleanPrefs.pref("floating_mode_portrait_ui_on", floatingFlow, disabled, floatingScope, defaultDispatcher);
                    floatingPrefs.landscapeUiOn = BooleanPrefs.pref("floating_mode_landscape_ui_on", floatingFlow, disabled, floatingScope, defaultDispatcher);
                    BooleanPrefs.pref("floating_mode_promo_completed", floatingFlow, disabled, floatingScope, defaultDispatcher);
                    // Key strings name stored values and must stay exactly as written, spelling
                    // included. A changed string reads a different entry and makes the old value
                    // look absent.
                    FlowCombiner.pref(floatingFlow, new EmitKey("floating_mode_promo_nubmer_of_shows"), zero, floatingScope, defaultDispatcher);
                    FlowCombiner.pref(floatingFlow, new EmitKey("floating_mode_promo_last_show_time"), unsetTime, floatingScope, defaultDispatcher);
                    InitTracer.mark();
                    // PrefsConfigHolder with byte 16 bundles the one-hand and floating groups.
                    PrefsConfigHolder layoutModes = new PrefsConfigHolder((byte) 16);
                    layoutModes.oneHand = oneHandPrefs;
                    layoutModes.floating = floatingPrefs;
                    InitTracer.mark();
                    scope.layoutModes = layoutModes;
                    ExtraSet soundStore = settingsHolder.getStore();
                    // The sound group's defaults: system volume and system vibration true, custom
                    // volume 0.0, vibration duration zero, and sound and vibration on taken from
                    // resource booleans.
                    TokenStore soundPrefs = new TokenStore((byte) 8);
                    soundPrefs.store = soundStore;
                    soundPrefs.ioDispatcher = ioDispatcher;
                    BoundScope soundScope = CoroutineScopeKt.plus(FileSource.scopeOf(appInfo), ioDispatcher);
                    soundPrefs.scope = soundScope;
                    Context soundContext = context.getApplicationContext();
                    PrefFlow soundFlow = FlowCombiner.observe(soundStore.getData(), soundScope, ioDispatcher);
                    soundPrefs.systemSoundVolume = BooleanPrefs.pref("pref_keypress_is_system_sound_volume", soundFlow, enabled, soundScope, ioDispatcher);
                    soundPrefs.soundVolume = FlowCombiner.pref(soundFlow, new EmitKey("pref_keypress_sound_volume"), 0.0F, soundScope, ioDispatcher);
                    boolean soundDefault = soundContext.getResources().getBoolean(2131034118);
                    soundPrefs.soundOn = FlowCombiner.pref(soundFlow, new EmitKey("sound_on"), soundDefault, soundScope, ioDispatcher);
                    soundPrefs.vibrationDuration = FlowCombiner.pref(soundFlow, new EmitKey("pref_vibration_duration_settings"), zero, soundScope, ioDispatcher);
                    boolean vibrateDefault = soundContext.getResources().getBoolean(2131034119);
                    soundPrefs.vibrateOn = FlowCombiner.pref(soundFlow, new EmitKey("vibrate_on"), vibrateDefault, soundScope, ioDispatcher);
                    soundPrefs.systemVibrationDuration = BooleanPrefs.pref("pref_keypress_is_system_vibration_duration", soundFlow, enabled, soundScope, ioDispatcher);
                    InitTracer.mark();
                    scope.soundPrefs = soundPrefs;
                    ExtraSet sharedStore = settingsHolder.getStore();
                    // storeHolder keeps the shared store under a type byte of 21 with no
                    // preferences derived here.
                    MultiTypeHolder storeHolder = new MultiTypeHolder((byte) 21);
                    storeHolder.store = sharedStore;
                    // This group gets a scope of its own, built from a new job and the default
                    // dispatcher, instead of the app scope used by the other groups.
                    storeHolder.scope = CoroutineScopeKt.CoroutineScope(kotlin.coroutines.e.a(JobKt.Job(null), defaultDispatcher));
                    InitTracer.mark();
                    scope.storeHolder = storeHolder;
                    ExtraSet inputStore = settingsHolder.getStore();
                    // The input group holds suggestion, correction, clipboard, gesture and
                    // capitalization preferences.
                    ClipboardPrefs inputPrefs = new ClipboardPrefs();
                    inputPrefs.store = inputStore;
                    inputPrefs.ioDispatcher = ioDispatcher;
                    BoundScope inputScope = CoroutineScopeKt.plus(FileSource.scopeOf(appInfo), ioDispatcher);
                    inputPrefs.scope = inputScope;
                    Context inputContext = context.getApplicationContext();
                    PrefFlow inputFlow = FlowCombiner.observe(inputStore.getData(), inputScope, ioDispatcher);
                    // Backspace deletes, the suggest panel and suggestions default to true, while
                    // expandable suggest defaults to false.
                    inputPrefs.selectDelete = BooleanPrefs.pref("pref_backspace_enable_select_delete", inputFlow, enabled, inputScope, ioDispatcher);
                    inputPrefs.suggestPanel = BooleanPrefs.pref("pref_show_suggest_panel", inputFlow, enabled, inputScope, ioDispatcher);
                    inputPrefs.showSuggestions = BooleanPrefs.pref("show_suggestions", inputFlow, enabled, inputScope, ioDispatcher);
                    inputPrefs.wordsDelete = BooleanPrefs.pref("pref_backspace_enable_words_delete", inputFlow, enabled, inputScope, ioDispatcher);
                    inputPrefs.expandableSuggest = BooleanPrefs.pref("pref_use_expandable_suggest", inputFlow, disabled, inputScope, ioDispatcher);
                    // Stored values pass through PrefMapper before use. The default 1 is returned
                    // when the key is absent.
                    inputPrefs.cloudSuggestionsType = FlowCombiner.prefMapped(inputFlow, new EmitKey("pref_cloud_suggestions_type"), new PrefMapper((byte) 7), one, inputScope, ioDispatcher);
                    inputPrefs.clipboardEnabled = BooleanPrefs.pref("enable_clipboard_by_user_preference", inputFlow, disabled, inputScope, ioDispatcher);
                    EmitKey closeClipboardKey = new EmitKey("close_clipboard_after_insert");
                    // The flag flow becomes closeClipboardDefault's source, which turns it into a
                    // default for the preference.
                    DataFlow closeClipboardFlag = flagChecker.observe(Flags.CLOSE_CLIPBOARD_AFTER_INSERT);
                    SessionFlowBuilder closeClipboardDefault = new SessionFlowBuilder((byte) 5);
                    closeClipboardDefault.source = closeClipboardFlag;
                    InitTracer.mark();
                    // The initial value is read from its own copy of the same pipeline built on
                    // the next line. Keep both constructions identical, or the value seen before
                    // the first emission can disagree with what the flow later emits.
                    PreferenceValue closeClipboardInitial = FlowCombiner.currentValue(FlowDispatch.flowOn(AnnotationUtils.build(AliceUtils.createBinding(StateFlows.wrap(inputFlow), closeClipboardDefault, new KeyBinding(closeClipboardKey, null, (byte) 8))), ioDispatcher));
                    // When close_clipboard_after_insert has no stored value, its default comes
                    // from the CLOSE_CLIPBOARD_AFTER_INSERT flag flow. A changed flag can
                    // therefore change the effective value without any write to the store.
                    DataFlow closeClipboardFlow = FlowDispatch.flowOn(AnnotationUtils.build(AliceUtils.createBinding(StateFlows.wrap(inputFlow), closeClipboardDefault, new KeyBinding(closeClipboardKey, null, (byte) 8))), ioDispatcher);
                    // The same sharing strategy is used by every stateIn in the rest of this case.
                    kotlinx.coroutines.flow.SharingStarted sharing = SharingStrategies.DEFAULT;
                    inputPrefs.closeClipboardAfterInsert = FlowKt.stateIn(closeClipboardFlow, inputScope, sharing, closeClipboardInitial);
                    inputPrefs.screenshotsClipboard = BooleanPrefs.pref("enable_screenshots_clipboard", inputFlow, disabled, inputScope, ioDispatcher);
                    inputPrefs.contactsDict = BooleanPrefs.pref("pref_key_use_contacts_dict", inputFlow, disabled, inputScope, ioDispatcher);
                    inputPrefs.emojiSuggest = BooleanPrefs.pref("pref_show_emojies_suggest", inputFlow, enabled, inputScope, ioDispatcher);
                    inputPrefs.autoSuggestModes = BooleanPrefs.pref("pref_auto_suggest_modes_enabled", inputFlow, enabled, inputScope, ioDispatcher);
                    inputPrefs.emailSuggestions = BooleanPrefs.pref("pref_show_email_suggestions", inputFlow, enabled, inputScope, ioDispatcher);
                    inputPrefs.gestureHandling = BooleanPrefs.pref("gesture_handling_pref", inputFlow, enabled, inputScope, ioDispatcher);
                    inputPrefs.gestureTrail = BooleanPrefs.pref("pref_gesture_preview_trail", inputFlow, enabled, inputScope, ioDispatcher);
                    inputPrefs.separatedComma = BooleanPrefs.pref("pref_separated_comma", inputFlow, enabled, inputScope, ioDispatcher);
                    inputPrefs.autospace = BooleanPrefs.pref("pref_autospace_enabled", inputFlow, enabled, inputScope, ioDispatcher);
                    inputPrefs.doubleSpacePeriod = BooleanPrefs.pref("pref_key_use_double_space_period", inputFlow, enabled, inputScope, ioDispatcher);
                    inputPrefs.doubleHyphenDash = BooleanPrefs.pref("pref_key_use_double_hyphen_dash", inputFlow, enabled, inputScope, ioDispatcher);
                    // auto_cap is not stored on inputPrefs; it is read only to feed the
                    // capitalization default.
                    PrefFlow autoCap = BooleanPrefs.pref("auto_cap", inputFlow, disabled, inputScope, ioDispatcher);
                    EmitKey capitalizationKey = new EmitKey("pref_capitalization_type");
                    PrefMapper capitalizationMapper = new PrefMapper((byte) 8);
                    CapitalizationState capitalizationDefault = new CapitalizationState((byte) 14);
                    capitalizationDefault.source = autoCap;
                    InitTracer.mark();
                    // Same pattern as close_clipboard_after_insert. The default for
                    // pref_capitalization_type follows the auto_cap preference through
                    // capitalizationDefault, and the initial state comes from a separate copy of
                    // the pipeline on the next line.
                    PreferenceValue capitalizationInitial = FlowCombiner.currentValue(FlowDispatch.flowOn(AnnotationUtils.build(AliceUtils.createBinding(StateFlows.wrap(inputFlow), capitalizationDefault, new PreferenceMapper(capitalizationMapper, capitalizationKey, null, (byte) 5))), ioDispatcher));
                    inputPrefs.capitalizationType = FlowKt.stateIn(FlowDispatch.flowOn(AnnotationUtils.build(AliceUtils.createBinding(StateFlows.wrap(inputFlow), capitalizationDefault, new PreferenceMapper(capitalizationMapper, capitalizationKey, null, (byte) 5))), ioDispatcher), inputScope,
                            sharing, capitalizationInitial);
                    inputPrefs.personalizedDicts = BooleanPrefs.pref("pref_key_use_personalized_dicts", inputFlow, enabled, inputScope, ioDispatcher);
                    inputContext.getResources().getBoolean(2131034170);
                    // The punctuation and auto-correction defaults are resource booleans read once
                    // here.
                    boolean punctuationDefault = inputContext.getResources().getBoolean(2131034171);
                    boolean autoCorrectionDefault = inputContext.getResources().getBoolean(2131034168);
                    // Each correction flag is kept on inputPrefs and also fed into correctionState
                    // below.
                    PrefFlow aiAutoCorrection = BooleanPrefs.pref("ai_auto_correction_enabled", inputFlow, disabled, inputScope, ioDispatcher);
                    inputPrefs.aiAutoCorrection = aiAutoCorrection;
                    PrefFlow localNeurocorrect = BooleanPrefs.pref("neurocorrect_local_enabled", inputFlow, disabled, inputScope, ioDispatcher);
                    inputPrefs.localNeurocorrect = localNeurocorrect;
                    // Combines ai_auto_correction_enabled and neurocorrect_local_enabled. The
                    // state starts as a pair of false values until the first combined emission.
                    inputPrefs.correctionState = FlowKt.stateIn(AliceUtils.createBinding(aiAutoCorrection, localNeurocorrect, new KeyBinding(inputPrefs, null, (byte) 4)), inputScope, sharing, new PreferenceValue(disabled, disabled));
                    // Both flags keep their resource defaults until a value is stored.
                    inputPrefs.neurocorrectPunctuation = FlowCombiner.pref(inputFlow, new EmitKey("neurocorrect_punct_enabled"), punctuationDefault, inputScope, ioDispatcher);
                    inputPrefs.autoCorrection = FlowCombiner.pref(inputFlow, new EmitKey("auto_correction_enabled"), autoCorrectionDefault, inputScope, ioDispatcher);
                    inputPrefs.multiLanguageSubtype = BooleanPrefs.pref("multi_language_subtype_enabled", inputFlow, disabled, inputScope, ioDispatcher);
                    // The long tap default is read through context rather than inputContext.
                    int longtapDefault = context.getResources().getInteger(2131492945);
                    inputPrefs.longtapDuration = FlowCombiner.pref(inputFlow, new EmitKey("pref_longtap_duration"), longtapDefault, inputScope, ioDispatcher);
                    InitTracer.mark();
                    scope.inputPrefs = inputPrefs;
                    ExtraSet controlStore = settingsHolder.getStore();
                    // The control group holds cursor, voice, subtype swipe, globe, comma and
                    // editor panel preferences.
                    Environment controlPrefs = new Environment((byte) 12);
                    controlPrefs.store = controlStore;
                    controlPrefs.ioDispatcher = ioDispatcher;
                    BoundScope controlScope = CoroutineScopeKt.plus(FileSource.scopeOf(appInfo), ioDispatcher);
                    controlPrefs.scope = controlScope;
                    Context controlContext = context.getApplicationContext();
                    PrefFlow controlFlow = FlowCombiner.observe(controlStore.getData(), controlScope, ioDispatcher);
                    // Cursor and voice modes default to true; the editor panel default further
                    // below is false.
                    controlPrefs.cursorMode = BooleanPrefs.pref("enable_cursor_mode", controlFlow, enabled, controlScope, ioDispatcher);
                    controlPrefs.voiceMode = BooleanPrefs.pref("enable_voice_mode", controlFlow, enabled, controlScope, ioDispatcher);
                    boolean subtypeSwipeDefault = controlContext.getResources().getBoolean(2131034161);
                    controlPrefs.subtypeBySwipe = FlowCombiner.pref(controlFlow, new EmitKey("pref_change_subtype_by_swipe"), subtypeSwipeDefault, controlScope, ioDispatcher);
                    controlPrefs.globeEnabled = BooleanPrefs.pref("pref_globe_enabled", controlFlow, enabled, controlScope, ioDispatcher);
                    // The globe and comma variants are mapped through MultiPurposeLambda. Their
                    // defaults are 0 and 1 when nothing is stored.
                    controlPrefs.globeVariant = FlowCombiner.prefMapped(controlFlow, new EmitKey("pref_globe_variant"), new MultiPurposeLambda((byte) 5), zero, controlScope, ioDispatcher);
                    controlPrefs.commaVariant = FlowCombiner.prefMapped(controlFlow, new EmitKey("pref_comma_variant"), new MultiPurposeLambda((byte) 6), one, controlScope, ioDispatcher);
                    controlPrefs.editorPanel = BooleanPrefs.pref("pref_editor_panel_enabled", controlFlow, disabled, controlScope, ioDispatcher);
                    InitTracer.mark();
                    scope.controlPrefs = controlPrefs;
                    ExtraSet dialogStore = settingsHolder.getStore();
                    // The dialog group tracks first start time, shown counts and the feedback
                    // flag.
                    ScopeStateHolder dialogPrefs = new ScopeStateHolder();
                    dialogPrefs.store = dialogStore;
                    dialogPrefs.ioDispatcher = ioDispatcher;
                    // The dialog and voice groups collect on the plain app scope, not on a scope
                    // bound to ioDispatcher like the other groups.
                    AppScope dialogScope = FileSource.scopeOf(appInfo);
                    dialogPrefs.appScope = dialogScope;
                    PrefFlow dialogFlow = FlowCombiner.observe(dialogStore.getData(), dialogScope, ioDispatcher);
                    // Times default to unsetTime, counts to zero and the feedback flag to false.
                    dialogPrefs.firstPref = FlowCombiner.pref(dialogFlow, new EmitKey("pref_first_start_time"), unsetTime, dialogScope, ioDispatcher);
                    dialogPrefs.secondPref = FlowCombiner.pref(dialogFlow, new EmitKey("pref_number_of_sap_shown"), zero, dialogScope, ioDispatcher);
                    dialogPrefs.thirdPref = FlowCombiner.pref(dialogFlow, new EmitKey("last_update_dialog_show_time"), unsetTime, dialogScope, ioDispatcher);
                    dialogPrefs.fourthPref = FlowCombiner.pref(dialogFlow, new EmitKey("number_of_update_dialog_shown"), zero, dialogScope, ioDispatcher);
                    dialogPrefs.fifthPref = FlowCombiner.pref(dialogFlow, new EmitKey("speech_recognition_feedback_was_shown"), disabled, dialogScope, ioDispatcher);
                    InitTracer.mark();
                    scope.dialogPrefs = dialogPrefs;
                    ExtraSet privacyStore = settingsHolder.getStore();
                    // The privacy group holds data sending, tracking test mode, terms acceptance
                    // and a manual neurocorrect switch.
                    PaymentSdkController privacyPrefs = new PaymentSdkController((byte) 9);
                    privacyPrefs.store = privacyStore;
                    privacyPrefs.ioDispatcher = ioDispatcher;
                    BoundScope privacyScope = CoroutineScopeKt.plus(FileSource.scopeOf(appInfo), ioDispatcher);
                    privacyPrefs.scope = privacyScope;
                    PrefFlow privacyFlow = FlowCombiner.observe(privacyStore.getData(), privacyScope, ioDispatcher);
                    // All four flags default to false, so each stays off until a value is written.
                    privacyPrefs.sendUserData = BooleanPrefs.pref("pref_allow_sending_user_data", privacyFlow, disabled, privacyScope, ioDispatcher);
                    privacyPrefs.trackingTestMode = BooleanPrefs.pref("tracking_send_service_test_mode_enabled", privacyFlow, disabled, privacyScope, ioDispatcher);
                    privacyPrefs.termsAccepted = BooleanPrefs.pref("pref_terms_and_conditions_accepted", privacyFlow, disabled, privacyScope, ioDispatcher);
                    privacyPrefs.neurocorrectDisabledManually = BooleanPrefs.pref("neurocorrect_local_disabled_manually", privacyFlow, disabled, privacyScope, ioDispatcher);
                    InitTracer.mark();
                    scope.privacyPrefs = privacyPrefs;
                    // modePrefs and layoutModes refer to the same PrefsConfigHolder, so a change
                    // through one field is visible through the other.
                    scope.modePrefs = layoutModes;
                    ExtraSet voiceStore = settingsHolder.getStore();
                    // The voice group tracks punctuation mode, offensive-word blocking,
                    // notifications, the service URL and the LLM flag.
                    ScopeStateHolder voicePrefs = new ScopeStateHolder();
                    voicePrefs.store = voiceStore;
                    voicePrefs.ioDispatcher = ioDispatcher;
                    AppScope voiceScope = FileSource.scopeOf(appInfo);
                    voicePrefs.appScope = voiceScope;
                    PrefFlow voiceFlow = FlowCombiner.observe(voiceStore.getData(), voiceScope, ioDispatcher);
                    // The stored punctuation mode is mapped through PunctuationModeMapper and
                    // defaults to 0.
                    voicePrefs.firstPref = FlowCombiner.prefMapped(voiceFlow, new EmitKey("pref_voice_punctuation_mode"), new PunctuationModeMapper((byte) 25), zero, voiceScope, ioDispatcher);
                    // Blocking and notifications default to true, the notification timestamp to 0
                    // and the URL to empty.
                    voicePrefs.secondPref = FlowCombiner.pref(voiceFlow, new EmitKey("pref_key_block_potentially_offensive"), enabled, voiceScope, ioDispatcher);
                    voicePrefs.thirdPref = FlowCombiner.pref(voiceFlow, new EmitKey("pref_voice_input_notification_enabled"), enabled, voiceScope, ioDispatcher);
                    voicePrefs.fourthPref = FlowCombiner.pref(voiceFlow, new EmitKey("pref_voice_input_notification_enabled_timestamp"), 0L, voiceScope, ioDispatcher);
                    voicePrefs.fifthPref = FlowCombiner.pref(voiceFlow, new EmitKey("pref_uniproxy_url"), "", voiceScope, ioDispatcher);
                    EmitKey llmKey = new EmitKey("pref_llm_enabled");
                    DataFlow llmFlag = flagChecker.observe(Flags.LLM_ENABLED);
                    // CollectFlow with byte 16 wraps the LLM flag flow as the default source.
                    CollectFlow llmDefault = new CollectFlow((byte) 16);
                    llmDefault.source = llmFlag;
                    InitTracer.mark();
                    // Same initial-value pattern. When pref_llm_enabled is unset, the default
                    // follows the LLM_ENABLED flag flow.
                    PreferenceValue llmInitial = FlowCombiner.currentValue(FlowDispatch.flowOn(AnnotationUtils.build(AliceUtils.createBinding(StateFlows.wrap(voiceFlow), llmDefault, new KeyBinding(llmKey, null, (byte) 8))), ioDispatcher));
                    FlowKt.stateIn(FlowDispatch.flowOn(AnnotationUtils.build(AliceUtils.createBinding(StateFlows.wrap(voiceFlow), llmDefault, new KeyBinding(llmKey, null, (byte) 8))), ioDispatcher), voiceScope, sharing, llmInitial);
                    InitTracer.mark();
                    scope.voicePrefs = voicePrefs;
                    ExtraSet t9Store = settingsHolder.getStore();
                    RuleSet t9Prefs = new RuleSet((byte) 11);
                    t9Prefs.store = t9Store;
                    t9Prefs.ioDispatcher = ioDispatcher;
                    BoundScope t9Scope = CoroutineScopeKt.plus(FileSource.scopeOf(appInfo), ioDispatcher);
                    t9Prefs.scope = t9Scope;
                    PrefFlow t9Flow = FlowCombiner.observe(t9Store.getData(), t9Scope, ioDispatcher);
                    // Both t9 sets default to an empty ArraySet and are merged by SetMerger. The
                    // state starts from an empty map until the first merged value arrives.
                    CombinedFlow t9Sets = AliceUtils.createBinding(FlowCombiner.pref(t9Flow, new EmitKey("kb_pref_t9_enabled_set"), new ArraySet(0), t9Scope, ioDispatcher),
                            FlowCombiner.pref(t9Flow, new EmitKey("kb_pref_t9_disabled_set"), new ArraySet(0), t9Scope, ioDispatcher),
                            new SetMerger(3, null, (byte) 6));
                    ArrayMap emptyStates = new ArrayMap(0);
                    t9Prefs.states = FlowKt.stateIn(t9Sets, t9Scope, sharing, new PreferenceValue(null, emptyStates));
                    InitTracer.mark();
                    // t9Prefs is stored under scope.ruleSet, the field createDocumentConfig reads
                    // from a ComponentScope.
                    scope.ruleSet = t9Prefs;
                    ExtraSet sizeStore = settingsHolder.getStore();
                    // Both height multipliers default to 1.0 when nothing is stored.
                    Float defaultMultiplier = 1.0F;
                    // Each HeightState serves both as the default for the stored height and as a
                    // live input to the effective height.
                    HeightState landscapeHeight = heightDefaults.landscapeHeight;
                    HeightState portraitHeight = heightDefaults.portraitHeight;
                    KeyboardPreferences sizePrefs = new KeyboardPreferences();
                    Context sizeContext = sizePrefs.context = context;
                    sizePrefs.store = sizeStore;
                    sizePrefs.ioDispatcher = ioDispatcher;
                    sizePrefs.uiStateHolder = uiStateHolder;
                    sizePrefs.sessionComponent = sessionComponent;
                    sizePrefs.deviceTypeResolver = deviceTypeResolver;
                    BoundScope sizeScope = CoroutineScopeKt.plus(FileSource.scopeOf(appInfo), ioDispatcher);
                    sizePrefs.scope = sizeScope;
                    // Computed once at construction: true only when the device is supported and
                    // disabledCheck yields false. Both checks come from the DeviceTypeResolver,
                    // where disabledCheck is built lazily.
                    sizePrefs.tabletLayout = deviceTypeResolver.isSupported(sizeContext) && !(Boolean) deviceTypeResolver.disabledCheck.getValue();
                    PrefFlow sizeFlow = FlowCombiner.observe(sizeStore.getData(), sizeScope, ioDispatcher);
                    // portraitHeight.getValue() is read once and becomes the fixed default for the
                    // stored relative height. Later changes of the HeightState do not change that
                    // default.
                    PrefFlow portraitHeightPref = sizePrefs.portraitHeight = FlowCombiner.pref(sizeFlow, new EmitKey("keyboard_relative_height_portrait"), portraitHeight.getValue(), sizeScope,
                            ioDispatcher);
                    PrefFlow landscapeHeightPref = sizePrefs.landscapeHeight = FlowCombiner.pref(sizeFlow, new EmitKey("keyboard_relative_height_landscape"), landscapeHeight.getValue(), sizeScope,
                            ioDispatcher);
                    // The effective heights combine the stored relative height with the live
                    // HeightState. Their first value comes from BindLambda on sizePrefs rather
                    // than from the store.
                    sizePrefs.effectivePortraitHeight = FlowStates.stateWith(AliceUtils.createBinding(portraitHeightPref, portraitHeight, new CombineLambda(3, null, (byte) 1)), sizeScope, sharing, new BindLambda(sizePrefs, null, (byte) 1));
                    sizePrefs.effectiveLandscapeHeight = FlowStates.stateWith(AliceUtils.createBinding(landscapeHeightPref, landscapeHeight, new CombineLambda(3, null, (byte) 0)), sizeScope, sharing, new BindLambda(sizePrefs, null, (byte) 0));
                    // The multipliers are independent of the effective heights; they are plain
                    // stored floats.
                    sizePrefs.portraitMultiplier = FlowCombiner.pref(sizeFlow, new EmitKey("keyboard_height_multiplier_portrait"), defaultMultiplier, sizeScope, ioDispatcher);
                    sizePrefs.landscapeMultiplier = FlowCombiner.pref(sizeFlow, new EmitKey("keyboard_height_multiplier_landscape"), defaultMultiplier, sizeScope, ioDispatcher);
                    EmitKey portraitPaddingKey = new EmitKey("system_paddings_enabled_portrait");
                    PaddingHolder portraitPaddingDefault = new PaddingHolder((byte) 0);
                    portraitPaddingDefault.owner = sizePrefs;
                    InitTracer.mark();
                    // The padding default is computed by PaddingHolder, with byte 0 for portrait
                    // and 1 for landscape, instead of being fixed here.
                    sizePrefs.portraitSystemPaddings = FlowCombiner.prefLazyDefault(sizeFlow, portraitPaddingKey, portraitPaddingDefault, sizeScope, ioDispatcher);
                    EmitKey landscapePaddingKey = new EmitKey("system_paddings_enabled_landscape");
                    PaddingHolder landscapePaddingDefault = new PaddingHolder((byte) 1);
                    landscapePaddingDefault.owner = sizePrefs;
                    InitTracer.mark();
                    sizePrefs.landscapeSystemPaddings = FlowCombiner.prefLazyDefault(sizeFlow, landscapePaddingKey, landscapePaddingDefault, sizeScope, ioDispatcher);
                    // Horizontal and bottom paddings default to zero and text scale to 100.
                    sizePrefs.portraitHorizontalPadding = FlowCombiner.pref(sizeFlow, new EmitKey("keyboard_relative_padding_horizontal_portrait"), zero, sizeScope, ioDispatcher);
                    sizePrefs.landscapeHorizontalPadding = FlowCombiner.pref(sizeFlow, new EmitKey("keyboard_relative_padding_horizontal_landscape"), zero, sizeScope, ioDispatcher);
                    sizePrefs.portraitBottomPadding = FlowCombiner.pref(sizeFlow, new EmitKey("keyboard_relative_padding_bottom_portrait"), zero, sizeScope, ioDispatcher);
                    sizePrefs.landscapeBottomPadding = FlowCombiner.pref(sizeFlow, new EmitKey("keyboard_relative_padding_bottom_landscape"), zero, sizeScope, ioDispatcher);
                    sizePrefs.textScale = FlowCombiner.pref(sizeFlow, new EmitKey("kb_text_scale_configurable"), 100, sizeScope, ioDispatcher);
                    InitTracer.mark();
                    // scope is returned only after every group is attached, so a caller never
                    // receives a partly filled ComponentScope from this call.
                    scope.sizePrefs = sizePrefs;
                    InitTracer.mark();
                    return scope;
                }
            case 8:
                {
                    AppComponent component = this.component;
                    Object properties = SearchSettingsHolder.properties;
                    Context context = component.context;
                    AppInfo appInfo = component.appInfo;
                    IoDispatcher ioDispatcher = component.ioDispatcher;
                    // getClass on each field throws a NullPointerException if it is null.
                    // Construction therefore stops here instead of later with a half-built holder.
                    component.speechPtTopic.getClass();
                    component.speechRuTopic.getClass();
                    FlingAnimationBridge bridge = component.getBridge();
                    ConfigHolder configHolder = component.getConfigHolder();
                    DeviceTypeResolver deviceTypeResolver = component.getDeviceTypeResolver();
                    // Both resolved holders are stored on the search settings holder along with
                    // the device type resolver.
                    UiStateHolder uiStateHolder = (UiStateHolder) component.uiStateHolder.getValue();
                    ClientHolder clientHolder = (ClientHolder) component.clientHolder.getValue();
                    SearchSettingsHolder holder = new SearchSettingsHolder();
                    holder.deviceTypeResolver = deviceTypeResolver;
                    holder.uiStateHolder = uiStateHolder;
                    holder.clientHolder = clientHolder;
                    // Two CacheHolder instances, each owned by holder, are created and assigned
                    // one after the other.
                    CacheHolder primaryCache = new CacheHolder();
                    primaryCache.owner = holder;
                    InitTracer.mark();
                    holder.primaryCache = primaryCache;
                    CacheHolder secondaryCache = new CacheHolder();
                    secondaryCache.owner = holder;
                    InitTracer.mark();
                    holder.secondaryCache = secondaryCache;
                    // The revision key is kept on holder and created before the store exists.
                    holder.revisionKey = new EmitKey("_settings_data_store_rev_version");
                    SessionStore sessionStore = new SessionStore();
                    InitTracer.mark();
                    holder.sessionStore = sessionStore;
                    // LambdaDispatcher with byte 18 holds the context and holder; the lazy built
                    // from it uses the unsynchronized NONE mode.
                    LambdaDispatcher contextLambda = new LambdaDispatcher((byte) 18);
                    contextLambda.context = context;
                    contextLambda.owner = holder;
                    InitTracer.mark();
                    holder.contextLazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, contextLambda);
                    // ready starts as true, before any migration or store access has happened.
                    holder.ready = StateFlows.mutable(Boolean.TRUE);
                    // A reference to getSettingsDataStoreMigrations bound to holder, passed to the
                    // spec as its migrations.
                    MigrationsRef migrationsRef = new MigrationsRef(1, holder, SearchSettingsHolder.class, "getSettingsDataStoreMigrations",
                            "getSettingsDataStoreMigrations(Landroid/content/Context;)Ljava/util/List;", 0, (byte) 8);
                    BoundScope scope = CoroutineScopeKt.plus(FileSource.scopeOf(appInfo), ioDispatcher);
                    AliceComponent spec = new AliceComponent();
                    // Store name "preferences". Every group built in case 7 reads this one store
                    // through settingsHolder.getStore(), so keys across those groups share one
                    // namespace.
                    spec.name = "preferences";
                    spec.bridge = bridge;
                    spec.migrations = migrationsRef;
                    spec.scope = scope;
                    // Each holder gets its own lock object, so two holders built by separate calls
                    // never share it.
                    spec.lock = new Object();
                    InitTracer.mark();
                    // TaskThunk with byte 22, owned by holder, is passed to StoreScopes.bind in
                    // the position the other stores fill with null.
                    TaskThunk corruptionHandler = new TaskThunk((byte) 22);
                    corruptionHandler.owner = holder;
                    InitTracer.mark();
                    // Unlike most other stores, this one receives context itself rather than
                    // getApplicationContext. The corruption handler and migrations reference the
                    // holder, which is why they are wired only after its other fields are set.
                    holder.store = ExperimentRegistry.attachContext(ExperimentRegistry.applyConfig(StoreScopes.bind(spec, appInfo, ioDispatcher, corruptionHandler, 4), configHolder), context);
                    InitTracer.mark();
                    return holder;
                }
            case 9:
                {
                    // Only the analytics sink is read; the forwarder is created fresh on each
                    // call.
                    AnalyticsSink analyticsSink = this.component.getAnalyticsSink();
                    AnalyticsForwarder forwarder = new AnalyticsForwarder();
                    forwarder.analyticsSink = analyticsSink;
                    InitTracer.mark();
                    return forwarder;
                }
            case 10:
                return createNewFeaturesHolder();
            case 11:
                {
                    AppComponent component = this.component;
                    NewFeaturesHolder newFeatures = (NewFeaturesHolder) component.newFeaturesHolder.getValue();
                    SessionComponent sessionComponent = component.getSessionComponent();
                    // appScope is the scope on which visibleState is collected; unlike the store
                    // scopes, no dispatcher is added to it.
                    AppScope appScope = FileSource.scopeOf(component.appInfo);
                    PromoSettings promoSettings = new PromoSettings();
                    promoSettings.newFeatures = newFeatures;
                    FlagKey bannerFlag = Flags.NEW_FEATURES_BANNER;
                    FeatureFlagChecker flagChecker = sessionComponent.flagChecker;
                    // The banner flag is observed through observeEnabled, but the stories flag
                    // through plain observe. FlagCombiner with byte 14 merges them.
                    WrappedFlow flagState = StateFlows.wrap(AliceUtils.createBinding(flagChecker.observeEnabled(bannerFlag), flagChecker.observe(Flags.NEW_FEATURES_STORIES), new FlagCombiner(3, null, (byte) 14)));
                    // FlagMapper with byte 3 maps the merged flag state before it is combined with
                    // bannerState.
                    FlagMapper flagMapper = new FlagMapper((byte) 3);
                    flagMapper.source = flagState;
                    InitTracer.mark();
                    // visibleState combines the two new-features flags with
                    // newFeatures.bannerState. It is null until the first combined value.
                    PrefFlow visibleState = promoSettings.visibleState = FlowKt.stateIn(AliceUtils.createBinding(flagMapper, newFeatures.bannerState, new FlagCombiner(3, null, (byte) 15)), appScope, SharingStrategies.DEFAULT, null);
                    // CapitalizationState with byte 20 reads visibleState; bannerVisibility is the
                    // field createConfigPack combines with the new-features data.
                    CapitalizationState visibility = new CapitalizationState((byte) 20);
                    visibility.source = visibleState;
                    InitTracer.mark();
                    promoSettings.bannerVisibility = visibility;
                    InitTracer.mark();
                    return promoSettings;
                }
            case 12:
                return createDeviceTypeResolver();
            case 13:
                return createKeyboardSettingsContext();
            case 14:
                // Returns the component's existing ItemState rather than a new object.
                return (ItemState) this.component.itemState.getValue();
            case 15:
                return createConfigPack();
            case 16:
                return createSpeechRecognizerPrefs();
            case 17:
                return createAnalyticsTracker();
            case 18:
                return createAnalyticsSink();
            case 19:
                return createSessionRegistry();
            case 20:
                return createScreenAction();
            case 21:
                return createSettingsState();
            case 22:
                return createScreenConfig();
            case 23:
                return createDocumentConfig();
            case 24:
                return createFeatureFlagsBlock();
            case 25:
                return readSnapshotValue();
            case 26:
                return createThemeSettingsHolder();
            case 27:
                return createOrientationState();
            case 28:
                return createAnalyticsBlock();
            default:
                {
                    // Every type outside 0 to 28 ends here. It keeps only the application context,
                    // never the context passed in.
                    Context context = this.component.context;
                    // ContextHolder keeps the application context derived from the component's
                    // context.
                    ContextHolder contextHolder = new ContextHolder();
                    contextHolder.applicationContext = context.getApplicationContext();
                    InitTracer.mark();
                    return contextHolder;
                }
        }
    }
}
