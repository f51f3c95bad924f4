/*
 * One provider class serves many lazily built dependencies. The byte switchId, fixed at
 * construction, picks the branch that get() runs, and arg carries that branch's input. cache keeps
 * the built object, so repeated get() calls return the same instance. Branches 0, 2, 4 and 5
 * assemble their object by hand from parts of arg, while the others ask a method on arg for an
 * object by a fixed index. cache is only written after a non-null build, so a branch that yields
 * null is tried again on the next call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.imagesearch.ImageSearchFragment;
import com.yandex.imagesearch.ManualFocusIndicatorView;

import java.util.WeakHashMap;

public final class SwitchingProvider2 implements ReferenceHolder {

    /**
     * Selects the branch in get(): values 0 to 12 each have a case, and any other value falls
     * through to the default ScreenFactory branch.
     */
    public final byte switchId;
    /**
     * Holds the built object; null means nothing has been built yet, and get() never clears it
     * once set.
     */
    public Object cache;
    /**
     * The branch's input, cast inside get() to the type that branch expects, e.g. SuggestArgs for
     * 0 or ComponentHolder for 2. A wrong type shows up as a ClassCastException on the first get()
     * that finds cache empty.
     */
    public Object arg;

    /**
     * This constructor leaves arg null, so arg must be assigned before the first get(), since
     * every branch reads it when cache is empty.
     */
    public SwitchingProvider2(byte b) {
        this.switchId = b;
    }

    public SwitchingProvider2(byte b, Object obj) {
        this.switchId = b;
        this.arg = obj;
    }

    // Lazily creates and caches the dependency selected by switchId.
    @Override
    public final Object get() {
        byte b = this.switchId;
        CameraController2 cameraController2 = null;
        switch (b) {
            // Inflates a layout, optionally wires window insets onto its content group, and
            // bundles the child views into a ViewBindingHolder.
            case 0:
                ViewBindingHolder obj = (ViewBindingHolder) this.cache;
                if (obj == null) {
                    SuggestArgs suggestArgs = (SuggestArgs) this.arg;
                    SuggestDispatcher suggestDispatcher = (SuggestDispatcher) suggestArgs.dispatcher;
                    SuggestLayoutConfig layoutConfig = (SuggestLayoutConfig) suggestArgs.config;
                    SuggestEnvironment environment = (SuggestEnvironment) suggestArgs.environment;
                    FragmentActivity activity = (FragmentActivity) suggestDispatcher.activity;
                    boolean applyInsets = environment.shouldApplyInsets();
                    // useAlternateLayout() picks between two layout resources, and both are then
                    // searched for the same child ids.
                    int layoutId = layoutConfig.useAlternateLayout() ? 2131625642 : 2131625641;
                    // The layout is inflated with a null root and attachToRoot false, so the
                    // root's own XML layout params are not applied until it is added to a parent.
                    View view = (ViewGroup) LayoutInflater.from(activity).inflate(layoutId, null, false);
                    ViewGroup contentGroup = (ViewGroup) AppUtils7.requireView(2131432550, view);
                    // With insets enabled, contentGroup gets an insets listener and an
                    // attach-state listener, then requestApplyInsets asks the system to dispatch
                    // insets to it.
                    if (applyInsets) {
                        // The bottom padding is read before any insets arrive and passed to the
                        // listener in its flags field, so the listener holds the layout's own
                        // value.
                        int paddingBottom = contentGroup.getPaddingBottom();
                        TypedHolder6 insetsListener = new TypedHolder6((byte) 26);
                        insetsListener.target = contentGroup;
                        insetsListener.flags = paddingBottom;
                        Logger6.trace();
                        WeakHashMap viewCache = ViewCompatCache.cache;
                        InsetsCompat.setInsetsListener(contentGroup, insetsListener);
                        AttachStateListener attachListener = new AttachStateListener((byte) 0);
                        attachListener.view = contentGroup;
                        Logger6.trace();
                        contentGroup.addOnAttachStateChangeListener(attachListener);
                        contentGroup.requestApplyInsets();
                    }
                    ImageView iconView = (ImageView) AppUtils7.requireView(2131432549, view);
                    TextView titleView = (TextView) AppUtils7.requireView(2131432552, view);
                    // These two views come from findViewById and can be null, unlike the views
                    // fetched through AppUtils7.requireView, so users of the holder must allow for
                    // that.
                    ImageView optionalIconView = (ImageView) view.findViewById(2131432546);
                    ViewGroup optionalGroup = (ViewGroup) view.findViewById(2131432547);
                    TextView subtitleView = (TextView) AppUtils7.requireView(2131432543, view);
                    TextView descriptionView = (TextView) AppUtils7.requireView(2131432553, view);
                    RecyclerView recyclerView = (RecyclerView) AppUtils7.requireView(2131432551, view);
                    // rootView and view both point at the inflated root.
                    obj = new ViewBindingHolder((byte) 18);
                    obj.rootView = view;
                    obj.contentGroup = contentGroup;
                    obj.view = view;
                    obj.iconView = iconView;
                    obj.titleView = titleView;
                    obj.optionalIconView = optionalIconView;
                    obj.optionalGroup = optionalGroup;
                    obj.subtitleView = subtitleView;
                    obj.descriptionView = descriptionView;
                    obj.recyclerView = recyclerView;
                    Logger6.trace();
                    this.cache = obj;
                }
                return obj;
            // This case, like cases 3 and 6 to 12 and the default, caches whatever arg hands back;
            // here that is ComponentFactory.create(1).
            case 1:
                Object nullValue2 = this.cache;
                if (nullValue2 == null) {
                    nullValue2 = ((ComponentFactory) this.arg).create(1);
                    this.cache = nullValue2;
                }
                return nullValue2;
            // Builds SuggestServices from a ComponentHolder's FeatureModule and AppModule: a
            // LoaderRepository wrapping a SuggestLoader, plus a SuggestClient.
            case 2:
                SuggestServices obj4 = (SuggestServices) this.cache;
                if (obj4 == null) {
                    ComponentHolder holder = (ComponentHolder) this.arg;
                    FeatureModule featureModule = (FeatureModule) holder.module;
                    AppModule appModule = (AppModule) holder.appModule;
                    StorageHandle storage = featureModule.storage;
                    Object preferencesState = ContextPreferences.sharedState;
                    Context context = (Context) appModule.environment.context;
                    ContextPreferences preferences = new ContextPreferences(context);
                    // The loader and the client each get their own StoreAdapter over
                    // featureModule.storage with fresh ContextPreferences, so they do not share
                    // one adapter instance.
                    StoreAdapter storeAdapter = new StoreAdapter(storage, preferences, (byte) 7);
                    AppEnvironment appEnvironment = appModule.environment;
                    DirectoryConfig directories = ((AppConfig2) appEnvironment.config).directories;
                    kotlinx.coroutines.CoroutineScope scope = featureModule.scope();
                    SettingsStore settings = appModule.settings();
                    SettingsWrapper settingsWrapper = new SettingsWrapper((byte) 12);
                    settingsWrapper.settings = settings;
                    Logger6.trace();
                    SuggestLoader suggestLoader = new SuggestLoader(storeAdapter, directories, scope, settingsWrapper);
                    LoaderRepository repository = new LoaderRepository(suggestLoader);
                    StorageHandle storage2 = featureModule.storage;
                    Context context2 = (Context) appModule.environment.context;
                    ContextPreferences preferences2 = new ContextPreferences(context2);
                    StoreAdapter storeAdapter2 = new StoreAdapter(storage2, preferences2, (byte) 7);
                    SettingsStore settings2 = appModule.settings();
                    AnalyticsReporter reporter = featureModule.analytics();
                    DirectoryConfig directories2 = ((AppConfig2) appEnvironment.config).directories;
                    // featureModule.prepare() runs after the loader is built and before the
                    // client's scope is read, so only the client's inputs are gathered after it.
                    featureModule.prepare();
                    kotlinx.coroutines.CoroutineScope scope2 = featureModule.scope();
                    Object bridgeState = StorageBridge.sharedState;
                    StorageHandle storage3 = featureModule.storage;
                    Context context3 = (Context) appEnvironment.context;
                    ContextStore contextStore = new ContextStore(context3);
                    // The bridge pairs featureModule.storage with a ContextStore built on
                    // appEnvironment's context.
                    StorageBridge bridge = new StorageBridge();
                    bridge.storage = storage3;
                    bridge.contextStore = contextStore;
                    Logger6.trace();
                    SuggestClient client = new SuggestClient(storeAdapter2, settings2, reporter, directories2, scope2, bridge);
                    obj4 = new SuggestServices();
                    obj4.repository = repository;
                    obj4.client = client;
                    Logger6.trace();
                    this.cache = obj4;
                }
                return obj4;
            // Builds a LogSink from the AutofillScreen's viewRegistry, which must be a
            // ContextThemeWrapper for the cast to pass.
            case 3:
                Object obj10 = this.cache;
                if (obj10 == null) {
                    obj10 = LogSink.fromContext((ContextThemeWrapper) ((AutofillScreen) this.arg).viewRegistry);
                    this.cache = obj10;
                }
                return obj10;
            // Builds a CameraController2 from a PanelState3 and its ImageSearchComponent, but only
            // once the camera holder exposes a cameraApi.
            case 4:
                CameraController2 obj11 = (CameraController2) this.cache;
                if (obj11 == null) {
                    PanelState3 panelState3 = (PanelState3) this.arg;
                    ImageSearchComponent imageSearchComponent = (ImageSearchComponent) panelState3.component;
                    ImageSearchFragment fragment = imageSearchComponent.fragment;
                    Activity activity2 = imageSearchComponent.getActivity();
                    BrowserBridge cameraApi = (BrowserBridge) panelState3.cameraHolder().cameraApi;
                    // While cameraApi is still null, an error is reported and null is returned
                    // without caching, so the next get() tries again.
                    if (cameraApi != null) {
                        TypedSupplier brotliHelper3 = new TypedSupplier(imageSearchComponent, 5, (byte) 3);
                        AsyncLoader asyncLoader = (AsyncLoader) panelState3.loader;
                        VolatileFlags flags = (VolatileFlags) panelState3.flags;
                        // flags is created on demand and stored back on panelState3, so the panel
                        // and this controller share one VolatileFlags instance.
                        if (flags == null) {
                            flags = new VolatileFlags();
                            panelState3.flags = flags;
                        }
                        CompositeAdapter adapter = panelState3.adapter();
                        ManualFocusIndicatorView manualFocusIndicatorView = imageSearchComponent.manualFocusView;
                        // The focus indicator is looked up once in the component's root view and
                        // then kept on the component for later calls.
                        if (manualFocusIndicatorView == null) {
                            manualFocusIndicatorView = (ManualFocusIndicatorView) imageSearchComponent.getRootView().findViewById(2131430332);
                            imageSearchComponent.manualFocusView = manualFocusIndicatorView;
                        }
                        FillRouter fillRouter = panelState3.fillRouter();
                        UiElementTracker uiElement = imageSearchComponent.getUiElement();
                        cameraController2 = new CameraController2();
                        cameraController2.fragment = fragment;
                        cameraController2.activity = activity2;
                        cameraController2.cameraApi = cameraApi;
                        cameraController2.supplier = brotliHelper3;
                        cameraController2.loader = asyncLoader;
                        cameraController2.flags = flags;
                        cameraController2.adapter = adapter;
                        cameraController2.focusIndicator = manualFocusIndicatorView;
                        cameraController2.fillRouter = fillRouter;
                        cameraController2.uiElement = uiElement;
                        Logger6.trace();
                        this.cache = cameraController2;
                    } else {
                        Logger3.reportError("Trying to access camera api when it is not ready yet");
                    }
                } else {
                    // cameraController2 starts as null, so this copy is what returns the cached
                    // controller.
                    cameraController2 = obj11;
                }
                return cameraController2;
            // Builds a SuggestViewFactory from a RequestParamsHelper whose target is a
            // SuggestEnvironment, filling its configHolder, binderState, dispatcher and colors.
            case 5:
                SuggestViewFactory obj13 = (SuggestViewFactory) this.cache;
                if (obj13 == null) {
                    RequestParamsHelper paramsHelper = (RequestParamsHelper) this.arg;
                    SuggestEnvironment environment3 = (SuggestEnvironment) paramsHelper.target;
                    FragmentActivity activity3 = environment3.getActivity();
                    SuggestNavigator navigator = environment3.getNavigator();
                    SuggestLayoutConfig layoutConfig2 = environment3.getLayoutConfig();
                    SuggestDispatcher dispatcher = paramsHelper.dispatcher();
                    UriFilter uriFilter = environment3.getUriFilter();
                    SuggestColors colorScheme = environment3.getColors();
                    obj13 = new SuggestViewFactory(0);
                    ActivityConfigHolder configHolder = new ActivityConfigHolder((byte) 9);
                    configHolder.activity = activity3;
                    configHolder.config = layoutConfig2;
                    Logger6.trace();
                    obj13.configHolder = configHolder;
                    // Both option flags are copied as booleans now, so the binder keeps their
                    // values from this moment and does not see later config changes.
                    boolean primaryOption = layoutConfig2.hasPrimaryOption();
                    boolean secondaryOption = layoutConfig2.hasSecondaryOption();
                    ViewBinderState binderState = new ViewBinderState((byte) 10);
                    binderState.activity = activity3;
                    binderState.navigator = navigator;
                    binderState.uriFilter = uriFilter;
                    binderState.primaryOption = primaryOption;
                    binderState.secondaryOption = secondaryOption;
                    Logger6.trace();
                    obj13.binderState = binderState;
                    obj13.dispatcher = dispatcher;
                    obj13.colors = colorScheme;
                    Logger6.trace();
                    this.cache = obj13;
                }
                return obj13;
            case 6:
                Object nullValue = this.cache;
                if (nullValue == null) {
                    nullValue = ((ModuleFactory) this.arg).create(1);
                    this.cache = nullValue;
                }
                return nullValue;
            case 7:
                Object nullValue3 = this.cache;
                if (nullValue3 == null) {
                    nullValue3 = ((ServiceFactory) this.arg).create(2);
                    this.cache = nullValue3;
                }
                return nullValue3;
            // Case 8 calls provideByIndex(0), case 10 provide(5), case 11 provideComponent(2) and
            // case 12 resolve(2), while cases 1, 6, 7, 9 and the default call create.
            case 8:
                Object autofillRegistry = this.cache;
                if (autofillRegistry == null) {
                    autofillRegistry = ((AutofillComponentHolder) this.arg).provideByIndex(0);
                    this.cache = autofillRegistry;
                }
                return autofillRegistry;
            case 9:
                Object nullValue4 = this.cache;
                if (nullValue4 == null) {
                    nullValue4 = ((FeatureFactory) this.arg).create(0);
                    this.cache = nullValue4;
                }
                return nullValue4;
            case 10:
                Object nullValue5 = this.cache;
                if (nullValue5 == null) {
                    nullValue5 = ((LeftButtonState) this.arg).provide(5);
                    this.cache = nullValue5;
                }
                return nullValue5;
            case 11:
                Object nullValue6 = this.cache;
                if (nullValue6 == null) {
                    nullValue6 = ((AppComponent3) this.arg).provideComponent(2);
                    this.cache = nullValue6;
                }
                return nullValue6;
            case 12:
                Object resolverFactory = this.cache;
                if (resolverFactory == null) {
                    resolverFactory = ((BrowserComponent) this.arg).resolve(2);
                    this.cache = resolverFactory;
                }
                return resolverFactory;
            // Any switchId not matched above ends here, so arg must then be a ScreenFactory, which
            // is asked for create(2).
            default:
                Object canViewSemanticsValue = this.cache;
                if (canViewSemanticsValue == null) {
                    canViewSemanticsValue = ((ScreenFactory) this.arg).create(2);
                    this.cache = canViewSemanticsValue;
                }
                return canViewSemanticsValue;
        }
    }
}
