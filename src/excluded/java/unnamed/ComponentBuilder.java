/*
 * Collects optional collaborators and feature switches for a component, then assembles a
 * ComponentImpl from them in build. Fields left null get a shared DEFAULT instance or a freshly
 * created object at build time, and flag fields are seeded from FeatureFlag defaults in the
 * constructor. The builder can be reused: each build call reads the current field values, so
 * settings changed between calls affect only later components. The beacons and pendingTags lists
 * are the exception, since every built component shares them with the builder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ComponentBuilder {
    public final ProviderInterface context;
    public ActionHandlerBase actionHandler;
    public ImageProviderBase imageProvider;
    public DivKitBridge layoutManager;
    public ItemBuilderBase itemBuilder;
    public BackgroundDrawableFactory viewFactory;
    /**
     * Handed to each built component by reference, not copied.
     */
    public final ArrayList beacons;
    public CustomViewAdapter scrollListener;
    public StyleProviderBase styleProvider;
    public ViewPoolBase viewPool;
    /**
     * Filled by addTag; the same list object goes to every built component, so tags added after
     * build are visible to those components too.
     */
    public final ArrayList pendingTags;
    public CardsHostBase cardsHost;
    public ViewModelStoreBase viewModelStore;
    public Map bindings;
    public CacheBase cache;
    public TrackerBase tracker;
    /**
     * Mutable switches can be changed before build; the final ones below keep the FeatureFlag
     * default chosen at construction for the builder's whole lifetime.
     */
    public boolean tapBeaconsEnabled;
    public final boolean visibilityBeaconsEnabled;
    public boolean longTapPassThroughEnabled;
    public final boolean ignoreActionMenuItems;
    public boolean hyphenationEnabled;
    public boolean visualErrorsEnabled;
    /**
     * Starts true in the constructor rather than from a FeatureFlag.
     */
    public boolean defaultFlag;
    public final boolean viewPoolProfilingEnabled;
    public final boolean viewPoolOptimizationDebug;
    public final boolean multipleStateChangeEnabled;
    public final boolean complexRebindEnabled;
    public final boolean strictViewReuseEnabled;
    public final LazyHolder colorScheme;

    public ComponentBuilder(ProviderInterface context) {
        this.context = context;
        this.beacons = new ArrayList();
        this.pendingTags = new ArrayList();
        // Each flag takes its FeatureFlag default; the non-final ones may be overwritten
        // afterwards through their public fields.
        this.tapBeaconsEnabled = FeatureFlag.TAP_BEACONS_ENABLED.defaultValue;
        this.visibilityBeaconsEnabled = FeatureFlag.VISIBILITY_BEACONS_ENABLED.defaultValue;
        this.longTapPassThroughEnabled = FeatureFlag.LONGTAP_ACTIONS_PASS_TO_CHILD_ENABLED.defaultValue;
        this.ignoreActionMenuItems = FeatureFlag.IGNORE_ACTION_MENU_ITEMS_ENABLED.defaultValue;
        this.hyphenationEnabled = FeatureFlag.HYPHENATION_SUPPORT_ENABLED.defaultValue;
        this.visualErrorsEnabled = FeatureFlag.VISUAL_ERRORS_ENABLED.defaultValue;
        this.defaultFlag = true;
        this.viewPoolProfilingEnabled = FeatureFlag.VIEW_POOL_PROFILING_ENABLED.defaultValue;
        this.viewPoolOptimizationDebug = FeatureFlag.VIEW_POOL_OPTIMIZATION_DEBUG.defaultValue;
        this.multipleStateChangeEnabled = FeatureFlag.MULTIPLE_STATE_CHANGE_ENABLED.defaultValue;
        this.complexRebindEnabled = FeatureFlag.COMPLEX_REBIND_ENABLED.defaultValue;
        this.strictViewReuseEnabled = FeatureFlag.STRICT_ITEM_BUILDER_VIEW_REUSE_ENABLED.defaultValue;
        this.colorScheme = DefaultColorScheme.INSTANCE;
    }

    /**
     * Resolves every collaborator with a fallback, builds the pool profile, then copies all fields
     * into a new ComponentImpl. The action handler, item builder, bindings map and tracker
     * fallbacks are new objects on each call, so components built from one unconfigured builder do
     * not share them; the other fallbacks are shared DEFAULT instances.
     */
    public final ComponentImpl build() {
        ViewModelStoreBase vm = this.viewModelStore;
        if (vm == null) {
            vm = ViewModelStoreBase.DEFAULT;
        }
        StyleProviderBase sp = this.styleProvider;
        if (sp == null) {
            sp = StyleProviderBase.DEFAULT;
        }
        // The style comes from whichever provider was chosen, so that provider is asked for a new
        // style on every build.
        ResolvedStyle style = sp.createStyle();
        ActionHandlerBase actionHandler = this.actionHandler;
        if (actionHandler == null) {
            actionHandler = new ActionHandlerBase();
        }
        ImageProviderBase imageProvider = this.imageProvider;
        if (imageProvider == null) {
            imageProvider = ImageProviderBase.DEFAULT;
        }
        LayoutManagerBase layoutManager = this.layoutManager;
        if (layoutManager == null) {
            layoutManager = LayoutManagerBase.DEFAULT;
        }
        ItemBuilderBase innerBuilder = this.itemBuilder;
        if (innerBuilder == null) {
            innerBuilder = new MultiModeDelegate((byte) 21);
        }
        DrawableProvider2 clickFeedbackProvider = this.viewFactory;
        if (clickFeedbackProvider == null) {
            clickFeedbackProvider = DrawableProvider2.DEFAULT;
        }
        CustomViewAdapter scrollListener = this.scrollListener;
        if (scrollListener == null) {
            scrollListener = CustomViewAdapter.DEFAULT;
        }
        ViewPoolBase viewPool = this.viewPool;
        if (viewPool == null) {
            viewPool = ViewPoolBase.DEFAULT;
        }
        // cardsHost has no fallback, so the component gets null when none was set.
        CardsHostBase cardsHost = this.cardsHost;
        Map bindings = this.bindings;
        if (bindings == null) {
            bindings = new HashMap();
        }
        // Pool capacities are fixed here and come from no builder field, so changing pooling
        // limits means editing these constructor arguments. The first PoolProfile argument is
        // passed as null.
        PoolCapacity capacity1 = new PoolCapacity(20);
        PoolCapacity capacity2 = new PoolCapacity(20);
        PoolCapacity capacity3 = new PoolCapacity(3);
        PoolCapacity capacity4 = new PoolCapacity(8);
        PoolCapacity capacity5 = new PoolCapacity(12);
        PoolCapacity capacity6 = new PoolCapacity(4);
        PoolCapacity capacity7 = new PoolCapacity(4);
        PoolCapacity capacity8 = new PoolCapacity(6);
        PoolCapacity capacity9 = new PoolCapacity(2);
        PoolCapacity capacity10 = new PoolCapacity(2);
        PoolCapacity capacity11 = new PoolCapacity(4);
        PoolCapacity capacity12 = new PoolCapacity(2);
        PoolCapacity capacity13 = new PoolCapacity(2);
        PoolCapacity capacity14 = new PoolCapacity(2);
        PoolCapacity capacity15 = new PoolCapacity(2);
        PoolCapacity capacity16 = new PoolCapacity(2);
        PoolCapacity capacity17 = new PoolCapacity(2);
        PoolCapacity capacity18 = new PoolCapacity(2);
        PoolProfile layout = new PoolProfile(null, capacity1, capacity2, capacity3, capacity4, capacity5, capacity6, capacity7, capacity8, capacity9, capacity10, capacity11, capacity12, capacity13, capacity14, capacity15, capacity16, capacity17, capacity18);
        // An unset cache falls back to CacheStore.DEFAULT, shared across built components.
        CacheStore cacheBase = this.cache;
        if (cacheBase == null) {
            cacheBase = CacheStore.DEFAULT;
        }
        // The fallback tracker is constructed with a null argument on every build.
        TrackerBase tracker = this.tracker;
        if (tracker == null) {
            tracker = new TrackerBase(null);
        }
        // Flag values are copied at build time, so flipping a builder field later leaves already
        // built components unchanged.
        boolean tap = this.tapBeaconsEnabled;
        boolean composed = this.longTapPassThroughEnabled;
        boolean visual = this.visualErrorsEnabled;
        boolean hyph = this.hyphenationEnabled;
        boolean def = this.defaultFlag;
        ComponentImpl componentImpl = new ComponentImpl();
        componentImpl.context = this.context;
        componentImpl.actionHandler = actionHandler;
        componentImpl.imageProvider = imageProvider;
        componentImpl.layoutManager = layoutManager;
        componentImpl.itemBuilder = innerBuilder;
        componentImpl.viewFactory = clickFeedbackProvider;
        componentImpl.beacons = this.beacons;
        componentImpl.scrollListener = scrollListener;
        componentImpl.styleProvider = sp;
        componentImpl.style = style;
        componentImpl.viewPool = viewPool;
        componentImpl.pendingTags = this.pendingTags;
        componentImpl.cardsHost = cardsHost;
        componentImpl.viewModelStore = vm;
        componentImpl.bindings = bindings;
        componentImpl.cache = cacheBase;
        componentImpl.tapBeaconsEnabled = tap;
        componentImpl.visibilityBeaconsEnabled = this.visibilityBeaconsEnabled;
        componentImpl.longTapPassThroughEnabled = composed;
        componentImpl.ignoreActionMenuItems = this.ignoreActionMenuItems;
        componentImpl.visualErrorsEnabled = visual;
        componentImpl.hyphenationEnabled = hyph;
        componentImpl.defaultFlag = def;
        componentImpl.layout = layout;
        componentImpl.viewPoolProfilingEnabled = this.viewPoolProfilingEnabled;
        componentImpl.viewPoolOptimizationDebug = this.viewPoolOptimizationDebug;
        componentImpl.multipleStateChangeEnabled = this.multipleStateChangeEnabled;
        componentImpl.complexRebindEnabled = this.complexRebindEnabled;
        componentImpl.strictViewReuseEnabled = this.strictViewReuseEnabled;
        componentImpl.tracker = tracker;
        componentImpl.colorScheme = this.colorScheme;
        Logger8.trace();
        return componentImpl;
    }

    /**
     * Appends to the shared pending list with no duplicate check, so a tag added twice appears
     * twice.
     */
    public final void addTag(Tag tag) {
        this.pendingTags.add(tag);
    }
}
