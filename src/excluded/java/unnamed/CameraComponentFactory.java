/*
 * Assembles and caches collaborators for camera frame processing and for several host screens,
 * with the wiring picked by the kind byte set at construction. On the kind-1 path the constructor
 * keeps its parts in fields until buildCamera turns them into a tracking camera. On the kind-7
 * path, mergeParams collects string lists and buildRequest copies them into a CameraRequest. For
 * host kinds, getPresenter drives the other getters, which build on first call, store results in
 * the shared Object fields and reuse each other's cached parts. Each method fits only the kind
 * whose casts it uses.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;

import com.yandex.browser.StandaloneTabActivity;
import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.browser.customtab.CustomTabActivity;
import com.yandex.smartcam.tracking.view.TrackingResultsView;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScopeKt;

import ru.yandex.searchplugin.modernsettings.SettingsActivity;

/**
 * One factory type serves several setups, chosen by kind. Kind 1 (camera constructor) feeds
 * buildCamera. Kind 7 (context constructor) feeds buildRequest and mergeParams. Kinds from the
 * byte constructor feed the lazy host getters. The same field holds a different type per kind, so
 * each method's casts hold only for the kind it was written for.
 */
public final class CameraComponentFactory {

    // Selects the host this factory is wired to; what each field holds depends on it.
    public final byte kind;
    /**
     * Only the kind-1 and kind-7 constructors set this; otherwise it is false until assigned. It
     * decides whether buildCamera wraps the camera, whether getController builds a TrackingSink
     * and whether getSessionManager builds a TrackingSupplier. It is also copied into each request
     * and read by shouldUseFallback.
     */
    public boolean trackingEnabled;
    /**
     * Kind 1 stores an empty AtomicReference here. On host kinds, getHostHolder caches its
     * BackKeyListener2 here. buildRequest reads it as a SearchState2.
     */
    public Object sharedRef;
    /**
     * Kind 1 stores an AtomicReference holding null. Host kinds cache the permission helper built
     * by getPermissionHelper. buildRequest reads it as a String.
     */
    public Object pendingRef;
    /**
     * Kind 1 keeps the AppController, which buildCamera hands to the camera. Host kinds cache the
     * SessionBridge built by getHelper. buildRequest reads it as an Integer.
     */
    public Object cameraConfig;
    /**
     * Kind 1 keeps the CameraReporter. Kind 7 keeps the NativeAdHelper through which buildRequest
     * reaches the network state. Host kinds cache the presenter from getPresenter here.
     */
    public Object reporter;
    /**
     * Kind 1 keeps the Activity that buildCamera uses for its result-saving setup. Host kinds
     * cache the AnalyticsHolder from getAnalyticsHolder. buildRequest reads it as a String.
     */
    public Object activity;
    /**
     * Kind 1 keeps the NativeBridge3 whose state decides whether results are saved. Host kinds
     * cache getHelper's MultiHolder. shouldUseFallback reads it as a Lazy and buildRequest as a
     * String.
     */
    public Object settings;
    /**
     * Kind 1 keeps the MultiFeatureAdapter and kind 7 an empty list. The host getters read it as
     * CameraOptions and never assign it, so whatever was assigned from outside, or null, is what
     * they pass on. shouldUseFallback reads it as a Lazy.
     */
    public Object cameraOptions;
    /**
     * Kind 1 keeps the FrameSource that buildCamera wraps. Host kinds cache the ListenerBinder2
     * from getController, which getHelper and getPresenter both reuse.
     */
    public Object frameSource;
    /**
     * Kind 1 keeps the EventSink, kind 7 an event list handed to each request, and host kinds the
     * SessionManager cached by getSessionManager.
     */
    public Object events;
    /**
     * Kind 1 keeps the application context for the tracking wrapper. Host kinds cache the
     * coroutine scope from getExecutor. So on a kind-1 factory this is a Context, and on host
     * kinds it is a scope.
     */
    public Object appContext;
    /**
     * Kind 1 keeps the TrackingResultsView that is set on the camera. Host kinds cache the
     * Dependencies that getController and getPresenter share.
     */
    public Object resultsView;
    /**
     * Kind 1 keeps the ResultSink given to the camera. buildRequest reads an ImpressionHolder from
     * it. Host kinds cache the TrackingSink, which is built only when tracking is on.
     */
    public Object resultSink;
    /**
     * Kind 1 keeps a ResourceSource and kind 7 the insertion-ordered map of string lists. Host
     * kinds keep the host component: AuthComponent2 for kind 2, CustomTabComponent2 for 3,
     * ActivityHost for 4, SettingsComponent for 5 and AppHost for any other kind.
     */
    public Object params;
    /**
     * Kind 1 keeps the OptionsHolder whose flag feeds TrackingConfig, and kind 7 the
     * AdResponseHandler. Host kinds keep the AppComponent2 that supplies the application, the
     * event logger, the dispatcher, the navigation service and the ad loader.
     */
    public Object options;

    /**
     * Leaves every field null for the host getters to fill lazily. params and options must be
     * assigned before any getter runs, because every branch casts them. Kinds 2 to 5 have their
     * own branches; any other kind takes the default branch, which casts params to AppHost.
     */
    public CameraComponentFactory(byte kindValue) {
        // Only kind is set here. trackingEnabled starts false, so until it is assigned the host
        // getters skip the tracking sink and the tracking supplier and pass the empty state
        // instead.
        this.kind = kindValue;
    }

    /**
     * Camera setup. Each dependency goes into the field that buildCamera later casts it back from.
     * For example, AppController is kept in cameraConfig, NativeBridge3 in settings,
     * MultiFeatureAdapter in cameraOptions and ResourceSource in params.
     */
    public CameraComponentFactory(Activity activity, FrameSource frameSource, TrackingResultsView resultsView,
            ResultSink resultSink, AppController appController, NativeBridge3 bridge, MultiFeatureAdapter adapter,
            ResourceSource resources, OptionsHolder options, CameraReporter reporter, EventSink events,
            boolean trackingEnabled) {
        this.kind = 1;
        // Only the application context is kept in appContext. buildCamera hands it to the tracking
        // wrapper, while the activity itself stays in activity.
        Context applicationContext = activity.getApplicationContext();
        this.reporter = reporter;
        this.events = events;
        // Both references start out holding nothing.
        this.sharedRef = new AtomicReference<>();
        this.pendingRef = new AtomicReference<>(null);
        this.appContext = applicationContext;
        this.trackingEnabled = trackingEnabled;
        // buildCamera reads this back as a Context. It serves as the storage handler's host on API
        // 29 and above, and for the external storage permission check below that level.
        this.activity = activity;
        // buildCamera wraps this source in a new FrameAdapter each time it runs.
        this.frameSource = frameSource;
        this.resultsView = resultsView;
        this.resultSink = resultSink;
        this.cameraConfig = appController;
        this.settings = bridge;
        // buildCamera reads the adapter's state, primary and secondary fields as ResourceSource,
        // Context and GpuSupport, so the adapter must already hold objects of those types.
        this.cameraOptions = adapter;
        this.params = resources;
        // buildCamera reads this holder's enabled flag as the last TrackingConfig argument each
        // time it runs.
        this.options = options;
    }

    /**
     * Request setup. params starts as an empty insertion-ordered map for mergeParams to fill.
     * events and cameraOptions start as empty lists.
     */
    public CameraComponentFactory(Context context, boolean trackingEnabled) {
        // Fields not assigned below stay null. buildRequest passes them on as null and treats the
        // null resultSink as a missing impression holder.
        this.kind = 7;
        // buildRequest reaches this provider through helper.delegate to read keepImpressions.
        // Replacing the delegate changes whether impressions are rewritten.
        NetworkStateProvider networkState = new NetworkStateProvider(context);
        NativeAdHelper helper = new NativeAdHelper();
        helper.delegate = networkState;
        Logger6.mark();
        this.trackingEnabled = trackingEnabled;
        this.reporter = helper;
        // These lists are handed to each request by reference, so items added later appear in
        // every request built from this factory.
        this.events = new ArrayList<>();
        this.cameraOptions = new ArrayList<>();
        // Iteration follows insertion order. In a rewritten filteredParams copy, keys added by the
        // rewrite go to the end, while a replaced impression key keeps its place.
        this.params = new LinkedHashMap<>();
        EmptyItemList emptyList = EmptyItemList.INSTANCE;
        AdResponseHandler adHandler = new AdResponseHandler();
        // Both the primary and fallback lists start as the same shared empty instance.
        adHandler.primary = emptyList;
        adHandler.fallback = emptyList;
        Logger6.mark();
        // The handler, with its shared empty lists, reaches each request as options.
        this.options = adHandler;
    }

    /**
     * Builds a request from the fields set up by the kind-7 constructor. Fields that constructor
     * leaves unset stay null and reach the request as null, unless assigned before this call. Each
     * call makes a new CameraRequest.
     */
    public CameraRequest buildRequest() {
        // Every cast here expects the kind-7 layout. A factory whose reporter does not hold a
        // NativeAdHelper fails at this first cast with ClassCastException.
        NativeAdHelper helper = (NativeAdHelper) this.reporter;
        LinkedHashMap params = (LinkedHashMap) this.params;
        // The kind-7 constructor does not set resultSink, so impressions stays null unless it was
        // assigned. In the rewrite below, that removes the impression key from the copy.
        ImpressionHolder impressions = (ImpressionHolder) this.resultSink;
        // keepImpressions is read from the provider's store on each call. Two requests from the
        // same factory can therefore differ: one may alias params while the other gets a copy.
        NetworkStateProvider networkState = (NetworkStateProvider) helper.delegate;
        LinkedHashMap map;
        // When the stored network state keeps impressions, filteredParams is the very same map
        // object as params. Later mergeParams calls then show up in both. Otherwise filteredParams
        // gets its own copy, and params keeps its original "impression" entry.
        if (networkState.store.read(networkState.key).keepImpressions) {
            map = params;
        } else {
            // Existing impressions move to "render_impression"; "impression" takes the holder's list.
            map = new LinkedHashMap<>(params);
            ArrayList impressionList;
            // A null holder counts as having no items. In that case "impression" is removed rather
            // than stored as null.
            if (impressions != null) {
                // The holder's own list object is stored, not a copy, so later changes to its
                // items show up in filteredParams.
                impressionList = impressions.items;
            } else {
                impressionList = null;
            }
            // Example: params {impression=[a]} with holder items [b] give filteredParams
            // {impression=[b], render_impression=[a]}, and params stays {impression=[a]}. With no
            // holder and no "impression" key, both keys end up absent from the copy.
            List list = (List) map.get("impression");
            // The old impression list was saved before this put overwrites it. In the opposite
            // order, the new list would be moved to render_impression in place of the old one.
            if (impressionList != null) {
                List previous = (List) map.put("impression", impressionList);
            } else {
                List previous = (List) map.remove("impression");
            }
            // In this branch, render_impression reflects only the latest move. An existing entry
            // is replaced when an impression list existed and removed when none did.
            if (list != null) {
                List previous = (List) map.put("render_impression", list);
            } else {
                List previous = (List) map.remove("render_impression");
            }
        }
        boolean trackingEnabled = this.trackingEnabled;
        ArrayList events = (ArrayList) this.events;
        AdResponseHandler options = (AdResponseHandler) this.options;
        // The kind-7 constructor leaves pendingRef, appContext, activity, frameSource,
        // resultsView, cameraConfig, settings and sharedRef null. A null passes any cast, so these
        // fields reach the request as null unless they were assigned first.
        String pendingRef = (String) this.pendingRef;
        String appContext = (String) this.appContext;
        String activity = (String) this.activity;
        String frameSource = (String) this.frameSource;
        String resultsView = (String) this.resultsView;
        ImpressionHolder impressionSource = (ImpressionHolder) this.resultSink;
        Integer cameraConfig = (Integer) this.cameraConfig;
        String settings = (String) this.settings;
        SearchState2 sharedRef = (SearchState2) this.sharedRef;
        ArrayList cameraOptions = (ArrayList) this.cameraOptions;
        // Only references are copied into the request, so every request built from one factory
        // shares its events, cameraOptions and params collections.
        CameraRequest request = new CameraRequest();
        request.trackingEnabled = trackingEnabled;
        request.events = events;
        // request.params is the live params map, not a copy. Values merged after the request is
        // built are visible through it. filteredParams below may be either this same map or the
        // rewritten copy.
        request.params = params;
        request.options = options;
        request.pendingRef = pendingRef;
        request.appContext = appContext;
        request.activity = activity;
        request.frameSource = frameSource;
        request.resultsView = resultsView;
        request.impressionSource = impressionSource;
        request.cameraConfig = cameraConfig;
        request.settings = settings;
        request.sharedRef = sharedRef;
        request.cameraOptions = cameraOptions;
        // When filteredParams is a copy, it is fixed at this point. Later mergeParams calls change
        // params but not this copy.
        request.filteredParams = map;
        Logger6.mark();
        return request;
    }

    /**
     * Appends every string of each entry to the list kept in params under the same key, creating
     * that list when the key is absent. A null map or a null list counts as empty. Values keep
     * their order, and duplicates are kept, not merged. Example: params {a=[x]} merged with {a=[y,
     * x], b=[z]} becomes {a=[x, y, x], b=[z]}.
     */
    public void mergeParams(Map map) {
        for (Iterator iterator = (map == null ? EmptyItemMap.INSTANCE : map).entrySet().iterator(); iterator
                .hasNext();) {
            // Entries are handled in the argument map's iteration order. All items of one entry
            // are appended before the next entry starts.
            Map.Entry entry = (Map.Entry) iterator.next();
            // Keys and values are cast without checks. A wrong type throws partway through, and
            // the entries already merged stay in params.
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            if (value == null) {
                value = EmptyItemList.INSTANCE;
            }
            // The loop walks the list returned here, not value itself, and its size is read once
            // before the first item.
            ArrayList list = CollectionsKt.Q(value);
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object item = list.get(i);
                i++;
                // A non-String item throws ClassCastException. A null item passes the cast and is
                // appended as null.
                String name = (String) item;
                // params is looked up for every item and its list is changed in place. Any request
                // already holding this map sees the new values.
                LinkedHashMap params = (LinkedHashMap) this.params;
                // A key mapped to null is handled the same way as an absent key.
                Object existing = params.get(key);
                if (existing == null) {
                    // putNewList receives the key and params, and the list it returns is the one
                    // that gets this item.
                    existing = StringFormat.putNewList(key, params);
                }
                ((List) existing).add(name);
            }
        }
    }

    /**
     * Returns a new HostBridge on every call; nothing is cached. Kind 3 wraps an EmptyValueType,
     * while the other kinds wrap the host's overlay presenter.
     */
    public HostBridge createBridge() {
        // Each branch except kind 3 casts params to that kind's host. A factory whose params holds
        // another type throws ClassCastException here.
        switch (kind) {
            case 2:
                return new HostBridge((byte) 0, ((AuthComponent2) params).getOverlayPresenter());
            case 3:
                // Only this branch leaves params unread, so it does not depend on the host being
                // set.
                return new HostBridge((byte) 0, new EmptyValueType((byte) 29));
            case 4:
                return new HostBridge((byte) 0, ((ActivityHost) params).getOverlayPresenter());
            case 5:
                return new HostBridge((byte) 0, ((SettingsComponent) params).getOverlayPresenter());
            default:
                return new HostBridge((byte) 0, ((AppHost) params).getOverlayPresenter());
        }
    }

    /**
     * Caches the holder in settings. The SessionBridge it needs is cached separately in
     * cameraConfig, and one that already exists there is reused. Kind 5 reads the component's
     * bootstrap where the others read its settings.
     */
    public MultiHolder getHelper() {
        // On a cache hit each branch returns at once, without reading params, the controller or
        // the session bridge.
        switch (kind) {
            case 2:
                {
                    MultiHolder holder = (MultiHolder) this.settings;
                    if (holder == null) {
                        // The controller is built first, so its cached pieces (dependencies,
                        // executor, permission helper) already exist when the session bridge is
                        // made.
                        ListenerBinder2 listenerBinder = getController();
                        // The session bridge has its own cache check. A bridge stored by an
                        // earlier call is therefore reused even when settings was cleared and the
                        // holder is rebuilt.
                        SessionBridge sessionBridge = (SessionBridge) this.cameraConfig;
                        if (sessionBridge == null) {
                            BackKeyListener2 backKeyListener = getHostHolder();
                            SessionData2 sessionData = ((AuthComponent2) params).getSettings();
                            sessionBridge = new SessionBridge(backKeyListener, sessionData);
                            this.cameraConfig = sessionBridge;
                        }
                        // The holder pairs the binder from getController with the session bridge.
                        // That binder is the same instance getPresenter passes to its screen.
                        holder = new MultiHolder(listenerBinder, sessionBridge);
                        this.settings = holder;
                    }
                    return holder;
                }
            case 3:
                {
                    MultiHolder holder = (MultiHolder) this.settings;
                    if (holder == null) {
                        ListenerBinder2 listenerBinder = getController();
                        SessionBridge sessionBridge = (SessionBridge) this.cameraConfig;
                        if (sessionBridge == null) {
                            BackKeyListener2 backKeyListener = getHostHolder();
                            SessionData2 sessionData = ((CustomTabComponent2) params).getSettings();
                            sessionBridge = new SessionBridge(backKeyListener, sessionData);
                            this.cameraConfig = sessionBridge;
                        }
                        holder = new MultiHolder(listenerBinder, sessionBridge);
                        this.settings = holder;
                    }
                    return holder;
                }
            case 4:
                {
                    MultiHolder holder = (MultiHolder) this.settings;
                    if (holder == null) {
                        ListenerBinder2 listenerBinder = getController();
                        SessionBridge sessionBridge = (SessionBridge) this.cameraConfig;
                        if (sessionBridge == null) {
                            BackKeyListener2 backKeyListener = getHostHolder();
                            SessionData2 sessionData = ((ActivityHost) this.params).getSettings();
                            sessionBridge = new SessionBridge(backKeyListener, sessionData);
                            this.cameraConfig = sessionBridge;
                        }
                        holder = new MultiHolder(listenerBinder, sessionBridge);
                        this.settings = holder;
                    }
                    return holder;
                }
            case 5:
                {
                    MultiHolder holder = (MultiHolder) this.settings;
                    if (holder == null) {
                        ListenerBinder2 listenerBinder = getController();
                        SessionBridge sessionBridge = (SessionBridge) this.cameraConfig;
                        if (sessionBridge == null) {
                            BackKeyListener2 backKeyListener = getHostHolder();
                            SessionData2 sessionData = ((SettingsComponent) this.params).getBootstrap();
                            sessionBridge = new SessionBridge(backKeyListener, sessionData);
                            this.cameraConfig = sessionBridge;
                        }
                        holder = new MultiHolder(listenerBinder, sessionBridge);
                        this.settings = holder;
                    }
                    return holder;
                }
            default:
                {
                    MultiHolder holder = (MultiHolder) this.settings;
                    if (holder == null) {
                        ListenerBinder2 listenerBinder = getController();
                        SessionBridge sessionBridge = (SessionBridge) this.cameraConfig;
                        if (sessionBridge == null) {
                            BackKeyListener2 backKeyListener = getHostHolder();
                            SessionData2 sessionData = ((AppHost) this.params).getSettings();
                            sessionBridge = new SessionBridge(backKeyListener, sessionData);
                            this.cameraConfig = sessionBridge;
                        }
                        holder = new MultiHolder(listenerBinder, sessionBridge);
                        this.settings = holder;
                    }
                    return holder;
                }
        }
    }

    /**
     * Builds the presenter on first call and caches it in reporter. Dependencies, executor, host
     * holder, session manager, permission helper and controller come from the other getters and
     * are reused. Every createBridge call and every ProcessProvider here is a new instance.
     */
    public InsetsState getPresenter() {
        // Each branch casts options and params before its cache check, so a mismatched layout
        // fails even when a presenter is already cached. Each getter called here returns its
        // cached object after the first call, so the order of calls only decides which getter
        // builds a shared part first.
        switch (kind) {
            case 2:
                {
                    AppComponent2 appComponent = (AppComponent2) this.options;
                    AuthComponent2 authComponent = (AuthComponent2) this.params;
                    InsetsState presenter = (InsetsState) this.reporter;
                    if (presenter == null) {
                        // The activity field is read twice. The first copy goes to the presenter;
                        // the second goes to the controller wrapper and the protect panel.
                        BaseActivity2 activity = authComponent.activity;
                        BaseActivity2 activity1 = authComponent.activity;
                        // getSettings is called separately for the presenter and for the screen,
                        // and each result is passed on as returned.
                        SessionData2 sessionData = authComponent.getSettings();
                        // This bridge goes to the presenter, and bridge2 below goes to the
                        // AutofillScreen. They are two distinct objects.
                        HostBridge bridge = createBridge();
                        CameraOptions cameraOpts = (CameraOptions) this.cameraOptions;
                        BackKeyListener2 backKeyListener = getHostHolder();
                        SessionData2 sessionData1 = authComponent.getSettings();
                        // If the scope does not exist yet, this call creates it, and every later
                        // getter here receives that same scope.
                        kotlinx.coroutines.CoroutineScope scope = getExecutor();
                        HostBridge bridge2 = createBridge();
                        // On first use this call also fills activity with the AnalyticsHolder. The
                        // screen receives a new IslandState around it.
                        IslandState islandState = getAnalyticsHolder();
                        // getController builds Dependencies and caches them in resultsView.
                        // Because it runs here first, the check below finds them and reuses the
                        // same instance.
                        ListenerBinder2 listenerBinder = getController();
                        Object marker = ProcessProvider.DEFAULT;
                        EventLogger2 eventLogger = appComponent.getEventLogger();
                        ProcessProvider processProvider = new ProcessProvider((byte) 28, eventLogger);
                        Dependencies dependencies = (Dependencies) this.resultsView;
                        if (dependencies == null) {
                            BaseActivity2 activity2 = authComponent.activity;
                            ViewParams viewParams = authComponent.getViewParams();
                            kotlinx.coroutines.CoroutineScope scope1 = getExecutor();
                            dependencies = new Dependencies(activity2, viewParams, scope1);
                            this.resultsView = dependencies;
                        }
                        // The wrapper pairs the host activity with the shared Dependencies, the
                        // same instance the binder received.
                        ControllerWrapper controller = new ControllerWrapper(activity1, dependencies, (byte) 9);
                        // The permission helper, the session manager and the back key listener are
                        // cached. The second calls below return the same objects, so the screen
                        // and the presenter share them.
                        MixedTaskHolder taskHolder = getPermissionHelper();
                        SessionManager sessionManager = getSessionManager();
                        AutofillScreen screen = new AutofillScreen(cameraOpts, backKeyListener, sessionData1, scope,
                                bridge2, islandState, listenerBinder, processProvider, controller, taskHolder,
                                sessionManager);
                        SessionManager sessionManager2 = getSessionManager();
                        BackKeyListener2 backKeyListener1 = getHostHolder();
                        SessionnessTracker tracker = appComponent.getSessionTracker();
                        // The protect panel gets a new UniversalAdapter around the app component's
                        // session tracker, along with the activity and the shared scope.
                        UniversalAdapter adapter = new UniversalAdapter((byte) 27, tracker);
                        kotlinx.coroutines.CoroutineScope scope2 = getExecutor();
                        ProtectPanel panel = new ProtectPanel(adapter, activity1, scope2);
                        MixedTaskHolder taskHolder2 = getPermissionHelper();
                        EventLogger2 eventLogger1 = appComponent.getEventLogger();
                        ProcessProvider processProvider1 = new ProcessProvider((byte) 28, eventLogger1);
                        // ScreenState is cached on the host component rather than the factory, so
                        // factories for the same component share it.
                        ScreenState holder = authComponent.screenState;
                        if (holder == null) {
                            holder = new ScreenState();
                            authComponent.screenState = holder;
                        }
                        // reporter is written only after every part is built. If any step throws,
                        // reporter stays null and the next call starts over, reusing whatever the
                        // getters had already cached.
                        presenter = new InsetsState(activity, sessionData, bridge, cameraOpts, screen,
                                sessionManager2, backKeyListener1, panel, taskHolder2, processProvider1, holder);
                        this.reporter = presenter;
                    }
                    return presenter;
                }
            case 3:
                {
                    AppComponent2 appComponent = (AppComponent2) this.options;
                    // The assembly matches kind 2, with CustomTabComponent2 supplying the
                    // activity, settings, view params and screen state.
                    CustomTabComponent2 customTabComponent = (CustomTabComponent2) this.params;
                    InsetsState presenter = (InsetsState) this.reporter;
                    if (presenter == null) {
                        CustomTabActivity tabActivity = customTabComponent.activity;
                        CustomTabActivity tabActivity1 = customTabComponent.activity;
                        SessionData2 sessionData = customTabComponent.getSettings();
                        HostBridge bridge = createBridge();
                        CameraOptions cameraOpts = (CameraOptions) this.cameraOptions;
                        BackKeyListener2 backKeyListener = getHostHolder();
                        SessionData2 sessionData1 = customTabComponent.getSettings();
                        kotlinx.coroutines.CoroutineScope scope = getExecutor();
                        HostBridge bridge2 = createBridge();
                        IslandState islandState = getAnalyticsHolder();
                        ListenerBinder2 listenerBinder = getController();
                        Object marker = ProcessProvider.DEFAULT;
                        EventLogger2 eventLogger = appComponent.getEventLogger();
                        ProcessProvider processProvider = new ProcessProvider((byte) 28, eventLogger);
                        // As in kind 2, getController has already filled resultsView by this
                        // point, so this check finds the cached Dependencies.
                        Dependencies dependencies = (Dependencies) this.resultsView;
                        if (dependencies == null) {
                            CustomTabActivity tabActivity2 = customTabComponent.activity;
                            ViewParams viewParams = customTabComponent.getViewParams();
                            kotlinx.coroutines.CoroutineScope scope1 = getExecutor();
                            dependencies = new Dependencies(tabActivity2, viewParams, scope1);
                            this.resultsView = dependencies;
                        }
                        ControllerWrapper controller = new ControllerWrapper(tabActivity1, dependencies, (byte) 9);
                        MixedTaskHolder taskHolder = getPermissionHelper();
                        SessionManager sessionManager = getSessionManager();
                        AutofillScreen screen = new AutofillScreen(cameraOpts, backKeyListener, sessionData1, scope,
                                bridge2, islandState, listenerBinder, processProvider, controller, taskHolder,
                                sessionManager);
                        SessionManager sessionManager2 = getSessionManager();
                        BackKeyListener2 backKeyListener1 = getHostHolder();
                        SessionnessTracker tracker = appComponent.getSessionTracker();
                        UniversalAdapter adapter = new UniversalAdapter((byte) 27, tracker);
                        kotlinx.coroutines.CoroutineScope scope2 = getExecutor();
                        ProtectPanel panel = new ProtectPanel(adapter, tabActivity1, scope2);
                        MixedTaskHolder taskHolder2 = getPermissionHelper();
                        EventLogger2 eventLogger1 = appComponent.getEventLogger();
                        ProcessProvider processProvider1 = new ProcessProvider((byte) 28, eventLogger1);
                        // The custom tab component caches its ScreenState in its own screenState
                        // field, so presenters of all factories over one component share it.
                        ScreenState holder = customTabComponent.screenState;
                        if (holder == null) {
                            holder = new ScreenState();
                            customTabComponent.screenState = holder;
                        }
                        presenter = new InsetsState(tabActivity, sessionData, bridge, cameraOpts, screen,
                                sessionManager2, backKeyListener1, panel, taskHolder2, processProvider1, holder);
                        this.reporter = presenter;
                    }
                    return presenter;
                }
            case 4:
                {
                    AppComponent2 appComponent = (AppComponent2) this.options;
                    ActivityHost activityHost = (ActivityHost) this.params;
                    InsetsState presenter = (InsetsState) this.reporter;
                    if (presenter == null) {
                        // This host hands out its activity through getActivity, called again each
                        // time an activity is needed, where the other hosts read a field.
                        YandexBrowserMainActivity browserActivity = activityHost.getActivity();
                        SessionData2 sessionData = activityHost.getSettings();
                        HostBridge bridge = createBridge();
                        CameraOptions cameraOpts = (CameraOptions) this.cameraOptions;
                        BackKeyListener2 backKeyListener = getHostHolder();
                        SessionData2 sessionData1 = activityHost.getSettings();
                        kotlinx.coroutines.CoroutineScope scope = getExecutor();
                        HostBridge bridge2 = createBridge();
                        IslandState islandState = getAnalyticsHolder();
                        ListenerBinder2 listenerBinder = getController();
                        Object marker = ProcessProvider.DEFAULT;
                        EventLogger2 eventLogger = appComponent.getEventLogger();
                        ProcessProvider processProvider = new ProcessProvider((byte) 28, eventLogger);
                        YandexBrowserMainActivity browserActivity1 = activityHost.getActivity();
                        Dependencies dependencies = (Dependencies) this.resultsView;
                        if (dependencies == null) {
                            YandexBrowserMainActivity browserActivity2 = activityHost.getActivity();
                            ViewParams viewParams = activityHost.getViewParams();
                            kotlinx.coroutines.CoroutineScope scope1 = getExecutor();
                            dependencies = new Dependencies(browserActivity2, viewParams, scope1);
                            this.resultsView = dependencies;
                        }
                        ControllerWrapper controller = new ControllerWrapper(browserActivity1, dependencies, (byte) 9);
                        MixedTaskHolder taskHolder = getPermissionHelper();
                        SessionManager sessionManager = getSessionManager();
                        AutofillScreen screen = new AutofillScreen(cameraOpts, backKeyListener, sessionData1, scope,
                                bridge2, islandState, listenerBinder, processProvider, controller, taskHolder,
                                sessionManager);
                        SessionManager sessionManager2 = getSessionManager();
                        BackKeyListener2 backKeyListener1 = getHostHolder();
                        SessionnessTracker tracker = appComponent.getSessionTracker();
                        UniversalAdapter adapter = new UniversalAdapter((byte) 27, tracker);
                        // getActivity is read once more for the protect panel rather than reusing
                        // an earlier local.
                        YandexBrowserMainActivity browserActivity3 = activityHost.getActivity();
                        kotlinx.coroutines.CoroutineScope scope2 = getExecutor();
                        ProtectPanel panel = new ProtectPanel(adapter, browserActivity3, scope2);
                        MixedTaskHolder taskHolder2 = getPermissionHelper();
                        EventLogger2 eventLogger1 = appComponent.getEventLogger();
                        ProcessProvider processProvider1 = new ProcessProvider((byte) 28, eventLogger1);
                        // This host provides its ScreenState through getScreenState instead of a
                        // field filled here.
                        ScreenState holder = activityHost.getScreenState();
                        presenter = new InsetsState(browserActivity, sessionData, bridge, cameraOpts, screen,
                                sessionManager2, backKeyListener1, panel, taskHolder2, processProvider1, holder);
                        this.reporter = presenter;
                    }
                    return presenter;
                }
            case 5:
                {
                    AppComponent2 appComponent = (AppComponent2) this.options;
                    SettingsComponent settingsComponent = (SettingsComponent) this.params;
                    InsetsState presenter = (InsetsState) this.reporter;
                    if (presenter == null) {
                        // For this host the settingsActivity field plays the activity role, and
                        // getBootstrap supplies both session data arguments.
                        SettingsActivity settingsActivity = settingsComponent.settingsActivity;
                        SettingsActivity settingsActivity1 = settingsComponent.settingsActivity;
                        SessionData2 sessionData = settingsComponent.getBootstrap();
                        HostBridge bridge = createBridge();
                        CameraOptions cameraOpts = (CameraOptions) this.cameraOptions;
                        BackKeyListener2 backKeyListener = getHostHolder();
                        SessionData2 sessionData1 = settingsComponent.getBootstrap();
                        kotlinx.coroutines.CoroutineScope scope = getExecutor();
                        HostBridge bridge2 = createBridge();
                        IslandState islandState = getAnalyticsHolder();
                        ListenerBinder2 listenerBinder = getController();
                        Object marker = ProcessProvider.DEFAULT;
                        EventLogger2 eventLogger = appComponent.getEventLogger();
                        ProcessProvider processProvider = new ProcessProvider((byte) 28, eventLogger);
                        Dependencies dependencies = (Dependencies) this.resultsView;
                        if (dependencies == null) {
                            SettingsActivity settingsActivity2 = settingsComponent.settingsActivity;
                            // This host's view params come from getRouter.
                            ViewParams viewParams = settingsComponent.getRouter();
                            kotlinx.coroutines.CoroutineScope scope1 = getExecutor();
                            dependencies = new Dependencies(settingsActivity2, viewParams, scope1);
                            this.resultsView = dependencies;
                        }
                        ControllerWrapper controller = new ControllerWrapper(settingsActivity1, dependencies, (byte) 9);
                        MixedTaskHolder taskHolder = getPermissionHelper();
                        SessionManager sessionManager = getSessionManager();
                        AutofillScreen screen = new AutofillScreen(cameraOpts, backKeyListener, sessionData1, scope,
                                bridge2, islandState, listenerBinder, processProvider, controller, taskHolder,
                                sessionManager);
                        SessionManager sessionManager2 = getSessionManager();
                        BackKeyListener2 backKeyListener1 = getHostHolder();
                        SessionnessTracker tracker = appComponent.getSessionTracker();
                        UniversalAdapter adapter = new UniversalAdapter((byte) 27, tracker);
                        kotlinx.coroutines.CoroutineScope scope2 = getExecutor();
                        ProtectPanel panel = new ProtectPanel(adapter, settingsActivity1, scope2);
                        MixedTaskHolder taskHolder2 = getPermissionHelper();
                        EventLogger2 eventLogger1 = appComponent.getEventLogger();
                        ProcessProvider processProvider1 = new ProcessProvider((byte) 28, eventLogger1);
                        // For this host the ScreenState is kept in the component's phoneValidator
                        // field.
                        ScreenState holder = settingsComponent.phoneValidator;
                        if (holder == null) {
                            holder = new ScreenState();
                            settingsComponent.phoneValidator = holder;
                        }
                        presenter = new InsetsState(settingsActivity, sessionData, bridge, cameraOpts, screen,
                                sessionManager2, backKeyListener1, panel, taskHolder2, processProvider1, holder);
                        this.reporter = presenter;
                    }
                    return presenter;
                }
            default:
                {
                    AppComponent2 appComponent = (AppComponent2) this.options;
                    // Any kind not matched above, including 0, 1 and 7, lands here. Only a factory
                    // whose params holds an AppHost and whose options holds an AppComponent2 may
                    // take this branch.
                    AppHost appHost = (AppHost) this.params;
                    InsetsState presenter = (InsetsState) this.reporter;
                    if (presenter == null) {
                        StandaloneTabActivity standaloneActivity = appHost.activity;
                        StandaloneTabActivity standaloneActivity1 = appHost.activity;
                        SessionData2 sessionData = appHost.getSettings();
                        HostBridge bridge = createBridge();
                        CameraOptions cameraOpts = (CameraOptions) this.cameraOptions;
                        BackKeyListener2 backKeyListener = getHostHolder();
                        SessionData2 sessionData1 = appHost.getSettings();
                        kotlinx.coroutines.CoroutineScope scope = getExecutor();
                        HostBridge bridge2 = createBridge();
                        IslandState islandState = getAnalyticsHolder();
                        ListenerBinder2 listenerBinder = getController();
                        Object marker = ProcessProvider.DEFAULT;
                        EventLogger2 eventLogger = appComponent.getEventLogger();
                        ProcessProvider processProvider = new ProcessProvider((byte) 28, eventLogger);
                        Dependencies dependencies = (Dependencies) this.resultsView;
                        if (dependencies == null) {
                            StandaloneTabActivity standaloneActivity2 = appHost.activity;
                            ViewParams viewParams = appHost.getViewParams();
                            kotlinx.coroutines.CoroutineScope scope1 = getExecutor();
                            dependencies = new Dependencies(standaloneActivity2, viewParams, scope1);
                            this.resultsView = dependencies;
                        }
                        ControllerWrapper controller = new ControllerWrapper(standaloneActivity1, dependencies, (byte) 9);
                        MixedTaskHolder taskHolder = getPermissionHelper();
                        SessionManager sessionManager = getSessionManager();
                        AutofillScreen screen = new AutofillScreen(cameraOpts, backKeyListener, sessionData1, scope,
                                bridge2, islandState, listenerBinder, processProvider, controller, taskHolder,
                                sessionManager);
                        SessionManager sessionManager2 = getSessionManager();
                        BackKeyListener2 backKeyListener1 = getHostHolder();
                        SessionnessTracker tracker = appComponent.getSessionTracker();
                        UniversalAdapter adapter = new UniversalAdapter((byte) 27, tracker);
                        kotlinx.coroutines.CoroutineScope scope2 = getExecutor();
                        ProtectPanel panel = new ProtectPanel(adapter, standaloneActivity1, scope2);
                        MixedTaskHolder taskHolder2 = getPermissionHelper();
                        EventLogger2 eventLogger1 = appComponent.getEventLogger();
                        ProcessProvider processProvider1 = new ProcessProvider((byte) 28, eventLogger1);
                        // AppHost keeps the ScreenState in its screenState field, so every factory
                        // for that host shares it.
                        ScreenState holder = appHost.screenState;
                        if (holder == null) {
                            holder = new ScreenState();
                            appHost.screenState = holder;
                        }
                        presenter = new InsetsState(standaloneActivity, sessionData, bridge, cameraOpts, screen,
                                sessionManager2, backKeyListener1, panel, taskHolder2, processProvider1, holder);
                        this.reporter = presenter;
                    }
                    return presenter;
                }
        }
    }

    /**
     * Builds the controller on first call and caches it in frameSource. The retry cache lives on
     * the host component, not on this factory, so it is shared by every factory built for that
     * component. Two separate AccountRequests are created: one goes to the binder and one to the
     * session repository.
     */
    public ListenerBinder2 getController() {
        // Each branch ends by storing the binder in frameSource. None of this class's getters
        // called while building it calls getController back, so no branch re-enters itself while
        // frameSource is still null.
        switch (kind) {
            case 2:
                {
                    // The empty state is the fallback in three places: for the retry cache, for
                    // the ad loader slot when networking is off, and for the tracking slot when
                    // tracking is off.
                    IslandState defaultState = IslandState.EMPTY;
                    AppComponent2 appComponent = (AppComponent2) this.options;
                    AuthComponent2 authComponent = (AuthComponent2) this.params;
                    // options and params are cast before the cache check here, so a mismatched
                    // layout fails even on a cache hit.
                    ListenerBinder2 listenerBinder = (ListenerBinder2) this.frameSource;
                    if (listenerBinder == null) {
                        CameraOptions cameraOpts = (CameraOptions) this.cameraOptions;
                        // The state store comes from the host component and becomes the binder's
                        // second argument.
                        StateStore stateHolder = authComponent.getStateStore();
                        AppComponent2 appComponent2 = authComponent.appComponent;
                        AccountHolder accountHolder = appComponent2.getAccountHolder();
                        RequestFactory requestFactory = appComponent2.getRequestFactory3();
                        AccountRequests combined = new AccountRequests(accountHolder, requestFactory);
                        // Created once per component, with the empty state and the app component's
                        // retry policy.
                        RetryCache cache = authComponent.retryCache;
                        if (cache == null) {
                            RetryPolicy retryPolicy = appComponent2.getRetryPolicy3();
                            // Here the retry cache starts from the empty state. Kind 4 instead
                            // builds its cache over a state that wraps the host's session
                            // provider.
                            cache = new RetryCache(defaultState, retryPolicy);
                            authComponent.retryCache = cache;
                        }
                        RetryCache cache2 = cache;
                        TaggedCallback callback = new TaggedCallback((byte) 25);
                        // Dependencies are cached in resultsView and are the same instance
                        // getPresenter uses for its ControllerWrapper.
                        Dependencies dependencies = (Dependencies) this.resultsView;
                        if (dependencies == null) {
                            BaseActivity2 activity = authComponent.activity;
                            ViewParams viewParams = authComponent.getViewParams();
                            // Creating the scope here means the Dependencies and the binder share
                            // the factory's one scope.
                            kotlinx.coroutines.CoroutineScope scope = getExecutor();
                            dependencies = new Dependencies(activity, viewParams, scope);
                            this.resultsView = dependencies;
                        }
                        Dependencies dependencies1 = dependencies;
                        kotlinx.coroutines.CoroutineScope scope1 = getExecutor();
                        // This is the cached permission helper. getPresenter passes the same
                        // object to its screen and its presenter, and the task holder below wraps
                        // it.
                        MixedTaskHolder taskHolder = getPermissionHelper();
                        Object dataMarker = DataHolder2.DEFAULT;
                        CameraOptions cameraOpts1 = (CameraOptions) this.cameraOptions;
                        AccountHolder accountHolder1 = appComponent2.getAccountHolder();
                        RequestFactory requestFactory1 = appComponent2.getRequestFactory3();
                        AccountRequests combined1 = new AccountRequests(accountHolder1, requestFactory1);
                        Application application = appComponent.application;
                        TaggedHandler handler = new TaggedHandler((byte) 25);
                        IslandState islandState = defaultState;
                        AccountRequests combined2 = combined;
                        // A TypedSupplier over the host component, wrapped in an IslandState, is
                        // the third argument of SessionSource. Kinds 3 and 5 and the default
                        // branch wrap other supplier types over their own component, and kind 4
                        // passes the host's session state.
                        TypedSupplier supplier = new TypedSupplier(authComponent, 6, (byte) 8);
                        IslandState islandState2 = new IslandState(supplier);
                        SessionSource sessionSource = new SessionSource(application, handler, islandState2);
                        IslandState islandState3;
                        // The ad loader joins the session repository only when the app component
                        // has networking enabled. Otherwise the empty state is passed.
                        if (appComponent.networkEnabled) {
                            AdLoader adLoader = appComponent.getAdLoader();
                            AdLoaderAdapter adLoaderAdapter = new AdLoaderAdapter(adLoader);
                            islandState3 = new IslandState(adLoaderAdapter);
                        } else {
                            islandState3 = islandState;
                        }
                        SessionRepository repository = new SessionRepository(cameraOpts1, combined1, sessionSource,
                                islandState3);
                        NavigationService navigation = appComponent.getNavigationService();
                        BaseActivity2 activity = authComponent.activity;
                        // The launcher is bound to the host's activity. The data holder combines
                        // it with the repository, the navigation service, the dispatcher and a
                        // fresh process provider.
                        ActivityLauncher launcher = new ActivityLauncher(activity);
                        TaskDispatcher dispatcher = appComponent.getTaskDispatcher();
                        Object marker = ProcessProvider.DEFAULT;
                        EventLogger2 eventLogger = appComponent.getEventLogger();
                        ProcessProvider processProvider = new ProcessProvider((byte) 28, eventLogger);
                        DataHolder2 dataHolder = new DataHolder2(repository, navigation, launcher, dispatcher,
                                processProvider);
                        // getTaskDispatcher is called twice, once for the data holder and once for
                        // the task holder, and each receives what its call returns.
                        TaskDispatcher dispatcher1 = appComponent.getTaskDispatcher();
                        // This task holder combines the shared permission helper with a new data
                        // holder. It is not cached by itself; only the finished binder is.
                        MixedTaskHolder taskHolder2 = new MixedTaskHolder(taskHolder, dataHolder, dispatcher1, (byte) 0);
                        SessionSettings sessionSettings = appComponent.getSessionSettings();
                        BrowserState browserState = authComponent.getBrowserState();
                        IslandState islandState4;
                        // The tracking sink is created only when tracking is on, and it is cached
                        // in resultSink. With tracking off, the binder receives the empty state.
                        if (this.trackingEnabled) {
                            TrackingSink sink = (TrackingSink) this.resultSink;
                            if (sink == null) {
                                BaseActivity2 activity1 = authComponent.activity;
                                sink = new TrackingSink(activity1);
                                this.resultSink = sink;
                            }
                            islandState4 = new IslandState(sink);
                        } else {
                            islandState4 = islandState;
                        }
                        Application application1 = appComponent.application;
                        BaseActivity2 activity1 = authComponent.activity;
                        listenerBinder = new ListenerBinder2(cameraOpts, stateHolder, combined2, cache2, callback,
                                dependencies1, scope1, taskHolder2, sessionSettings, browserState, islandState4,
                                application1, activity1);
                        // frameSource is set only after construction succeeds. An exception on the
                        // way leaves it null, so the next call rebuilds the binder while reusing
                        // whatever other getters had cached.
                        this.frameSource = listenerBinder;
                    }
                    return listenerBinder;
                }
            case 3:
                {
                    IslandState defaultState = IslandState.EMPTY;
                    AppComponent2 appComponent = (AppComponent2) this.options;
                    // The assembly matches kind 2 over CustomTabComponent2, except that the
                    // session source's supplier is a ComponentLambdaFactory over the component.
                    CustomTabComponent2 customTabComponent = (CustomTabComponent2) this.params;
                    ListenerBinder2 listenerBinder = (ListenerBinder2) this.frameSource;
                    if (listenerBinder == null) {
                        CameraOptions cameraOpts = (CameraOptions) this.cameraOptions;
                        StateStore stateHolder = customTabComponent.getStateStore();
                        AppComponent2 appComponent2 = customTabComponent.appComponent;
                        AccountHolder accountHolder = appComponent2.getAccountHolder();
                        RequestFactory requestFactory = appComponent2.getRequestFactory3();
                        AccountRequests combined = new AccountRequests(accountHolder, requestFactory);
                        // The custom tab component holds its own retry cache. It is built on first
                        // use over the empty state and shared by every factory on that component.
                        RetryCache cache = customTabComponent.retryCache;
                        if (cache == null) {
                            RetryPolicy retryPolicy = appComponent2.getRetryPolicy3();
                            cache = new RetryCache(defaultState, retryPolicy);
                            customTabComponent.retryCache = cache;
                        }
                        RetryCache cache2 = cache;
                        TaggedCallback callback = new TaggedCallback((byte) 25);
                        Dependencies dependencies = (Dependencies) this.resultsView;
                        if (dependencies == null) {
                            CustomTabActivity activity = customTabComponent.activity;
                            ViewParams viewParams = customTabComponent.getViewParams();
                            kotlinx.coroutines.CoroutineScope scope = getExecutor();
                            dependencies = new Dependencies(activity, viewParams, scope);
                            this.resultsView = dependencies;
                        }
                        Dependencies dependencies1 = dependencies;
                        kotlinx.coroutines.CoroutineScope scope1 = getExecutor();
                        MixedTaskHolder taskHolder = getPermissionHelper();
                        Object dataMarker = DataHolder2.DEFAULT;
                        CameraOptions cameraOpts1 = (CameraOptions) this.cameraOptions;
                        AccountHolder accountHolder1 = appComponent2.getAccountHolder();
                        RequestFactory requestFactory1 = appComponent2.getRequestFactory3();
                        AccountRequests combined1 = new AccountRequests(accountHolder1, requestFactory1);
                        Application application = appComponent.application;
                        TaggedHandler handler = new TaggedHandler((byte) 25);
                        IslandState islandState = defaultState;
                        AccountRequests combined2 = combined;
                        ComponentLambdaFactory lambda = new ComponentLambdaFactory(customTabComponent, 7, (byte) 0);
                        IslandState islandState2 = new IslandState(lambda);
                        SessionSource sessionSource = new SessionSource(application, handler, islandState2);
                        IslandState islandState3;
                        if (appComponent.networkEnabled) {
                            AdLoader adLoader = appComponent.getAdLoader();
                            AdLoaderAdapter adLoaderAdapter = new AdLoaderAdapter(adLoader);
                            islandState3 = new IslandState(adLoaderAdapter);
                        } else {
                            islandState3 = islandState;
                        }
                        SessionRepository repository = new SessionRepository(cameraOpts1, combined1, sessionSource,
                                islandState3);
                        NavigationService navigation = appComponent.getNavigationService();
                        CustomTabActivity activity = customTabComponent.activity;
                        ActivityLauncher launcher = new ActivityLauncher(activity);
                        TaskDispatcher dispatcher = appComponent.getTaskDispatcher();
                        Object marker = ProcessProvider.DEFAULT;
                        EventLogger2 eventLogger = appComponent.getEventLogger();
                        ProcessProvider processProvider = new ProcessProvider((byte) 28, eventLogger);
                        DataHolder2 dataHolder = new DataHolder2(repository, navigation, launcher, dispatcher,
                                processProvider);
                        TaskDispatcher dispatcher1 = appComponent.getTaskDispatcher();
                        MixedTaskHolder taskHolder2 = new MixedTaskHolder(taskHolder, dataHolder, dispatcher1, (byte) 0);
                        SessionSettings sessionSettings = appComponent.getSessionSettings();
                        BrowserState browserState = customTabComponent.getBrowserState();
                        IslandState islandState4;
                        // With tracking on, the TrackingSink is built from the custom tab activity
                        // and cached in resultSink.
                        if (this.trackingEnabled) {
                            TrackingSink sink = (TrackingSink) this.resultSink;
                            if (sink == null) {
                                CustomTabActivity activity1 = customTabComponent.activity;
                                sink = new TrackingSink(activity1);
                                this.resultSink = sink;
                            }
                            islandState4 = new IslandState(sink);
                        } else {
                            islandState4 = islandState;
                        }
                        Application application1 = appComponent.application;
                        CustomTabActivity activity1 = customTabComponent.activity;
                        listenerBinder = new ListenerBinder2(cameraOpts, stateHolder, combined2, cache2, callback,
                                dependencies1, scope1, taskHolder2, sessionSettings, browserState, islandState4,
                                application1, activity1);
                        this.frameSource = listenerBinder;
                    }
                    return listenerBinder;
                }
            case 4:
                {
                    // Unlike the other branches, this one keeps no options or params locals up
                    // front and casts them at each use. A mismatch therefore fails only on a cache
                    // miss.
                    ListenerBinder2 listenerBinder = (ListenerBinder2) this.frameSource;
                    if (listenerBinder == null) {
                        CameraOptions cameraOpts = (CameraOptions) this.cameraOptions;
                        StateStore stateHolder = ((ActivityHost) this.params).getStateStore();
                        AppComponent2 appComponent2 = ((ActivityHost) this.params).appComponent;
                        AccountHolder accountHolder = appComponent2.getAccountHolder();
                        RequestFactory requestFactory = appComponent2.getRequestFactory3();
                        AccountRequests combined = new AccountRequests(accountHolder, requestFactory);
                        ActivityHost activityHost = (ActivityHost) this.params;
                        // Lazily creates the shared retry cache under the placeholder's lock.
                        Object sharedValue = activityHost.retryCache;
                        // On this path the placeholder object itself is the lock. Every thread
                        // that saw the placeholder synchronizes on that same object.
                        if (sharedValue instanceof UninitializedMarker) {
                            synchronized (sharedValue) {
                                // The field is read again inside the lock. A cache that another
                                // thread stored in the meantime is then used rather than replaced.
                                Object existing = activityHost.retryCache;
                                if (existing instanceof UninitializedMarker) {
                                    // The session provider is fetched while the placeholder's lock
                                    // is held, so any work it does runs under that lock too.
                                    SessionProvider sessionProvider = activityHost.getSessionProvider();
                                    IslandState islandState1 = new IslandState(sessionProvider);
                                    RetryPolicy retryPolicy = activityHost.appComponent.getRetryPolicy3();
                                    // Unlike the other hosts, this cache starts from a state that
                                    // wraps the session provider rather than from the empty state.
                                    existing = new RetryCache(islandState1, retryPolicy);
                                    activityHost.retryCache = existing;
                                }
                                Object previous = sharedValue;
                                sharedValue = existing;
                            }
                        }
                        // If the first read found no placeholder, the field already holds the
                        // cache and is cast directly. Otherwise sharedValue now holds whichever
                        // cache ended up in the field.
                        RetryCache cache = (RetryCache) sharedValue;
                        TaggedCallback callback = new TaggedCallback((byte) 25);
                        ActivityHost activityHost1 = (ActivityHost) this.params;
                        Dependencies dependencies = (Dependencies) this.resultsView;
                        if (dependencies == null) {
                            YandexBrowserMainActivity browserActivity = activityHost1.getActivity();
                            ViewParams viewParams = activityHost1.getViewParams();
                            kotlinx.coroutines.CoroutineScope scope = getExecutor();
                            dependencies = new Dependencies(browserActivity, viewParams, scope);
                            this.resultsView = dependencies;
                        }
                        kotlinx.coroutines.CoroutineScope scope1 = getExecutor();
                        MixedTaskHolder taskHolder = getPermissionHelper();
                        Object dataMarker = DataHolder2.DEFAULT;
                        // cameraOpts1 is the same object as cameraOpts, so the repository and the
                        // binder share a single CameraOptions read.
                        CameraOptions cameraOpts1 = cameraOpts;
                        AppComponent2 appComponent2b = ((ActivityHost) this.params).appComponent;
                        AccountHolder accountHolder1 = appComponent2b.getAccountHolder();
                        RequestFactory requestFactory1 = appComponent2b.getRequestFactory3();
                        AccountRequests combined1 = new AccountRequests(accountHolder1, requestFactory1);
                        Application application = ((AppComponent2) this.options).application;
                        TaggedHandler handler = new TaggedHandler((byte) 25);
                        // This host gives the session source its own session state. The other
                        // hosts wrap a supplier over the component instead.
                        IslandState islandState = ((ActivityHost) this.params).getSessionState();
                        SessionSource sessionSource = new SessionSource(application, handler, islandState);
                        AppComponent2 appComponent = (AppComponent2) this.options;
                        IslandState islandState2;
                        if (appComponent.networkEnabled) {
                            AdLoader adLoader = appComponent.getAdLoader();
                            AdLoaderAdapter adLoaderAdapter = new AdLoaderAdapter(adLoader);
                            islandState2 = new IslandState(adLoaderAdapter);
                        } else {
                            islandState2 = IslandState.EMPTY;
                        }
                        // defaultState doubles as the tracking slot below. It stays EMPTY unless
                        // tracking is on.
                        IslandState defaultState = IslandState.EMPTY;
                        SessionRepository repository = new SessionRepository(cameraOpts1, combined1, sessionSource,
                                islandState2);
                        NavigationService navigation = ((AppComponent2) this.options).getNavigationService();
                        YandexBrowserMainActivity browserActivity = ((ActivityHost) this.params).getActivity();
                        ActivityLauncher launcher = new ActivityLauncher(browserActivity);
                        TaskDispatcher dispatcher = ((AppComponent2) this.options).getTaskDispatcher();
                        Object marker = ProcessProvider.DEFAULT;
                        EventLogger2 eventLogger = ((AppComponent2) this.options).getEventLogger();
                        ProcessProvider processProvider = new ProcessProvider((byte) 28, eventLogger);
                        DataHolder2 dataHolder = new DataHolder2(repository, navigation, launcher, dispatcher,
                                processProvider);
                        TaskDispatcher dispatcher1 = ((AppComponent2) this.options).getTaskDispatcher();
                        MixedTaskHolder taskHolder2 = new MixedTaskHolder(taskHolder, dataHolder, dispatcher1, (byte) 0);
                        SessionSettings sessionSettings = ((AppComponent2) this.options).getSessionSettings();
                        BrowserState browserState = ((ActivityHost) this.params).getBrowserState();
                        if (this.trackingEnabled) {
                            TrackingSink sink = (TrackingSink) this.resultSink;
                            if (sink == null) {
                                YandexBrowserMainActivity browserActivity1 = ((ActivityHost) this.params).getActivity();
                                sink = new TrackingSink(browserActivity1);
                                this.resultSink = sink;
                            }
                            defaultState = new IslandState(sink);
                        }
                        Application application1 = ((AppComponent2) this.options).application;
                        YandexBrowserMainActivity browserActivity1 = ((ActivityHost) this.params).getActivity();
                        // The binder takes combined, the first AccountRequests, while combined1
                        // went to the repository, so each keeps its own instance.
                        ListenerBinder2 listenerBinder1 = new ListenerBinder2(cameraOpts1, stateHolder, combined, cache,
                                callback, dependencies, scope1, taskHolder2, sessionSettings, browserState,
                                defaultState, application1, browserActivity1);
                        this.frameSource = listenerBinder1;
                        listenerBinder = listenerBinder1;
                    }
                    return listenerBinder;
                }
            case 5:
                {
                    IslandState defaultState = IslandState.EMPTY;
                    AppComponent2 appComponent = (AppComponent2) this.options;
                    SettingsComponent settingsComponent = (SettingsComponent) this.params;
                    ListenerBinder2 listenerBinder = (ListenerBinder2) this.frameSource;
                    if (listenerBinder == null) {
                        CameraOptions cameraOpts = (CameraOptions) this.cameraOptions;
                        StateStore stateHolder = settingsComponent.getStateStore();
                        // The activity is read once here and reused for the launcher and the
                        // binder. The Dependencies and the tracking sink read it again from the
                        // field.
                        SettingsActivity settingsActivity = settingsComponent.settingsActivity;
                        AppComponent2 appComponent2 = settingsComponent.appComponent;
                        AccountHolder accountHolder = appComponent2.getAccountHolder();
                        RequestFactory requestFactory = appComponent2.getRequestFactory3();
                        AccountRequests combined = new AccountRequests(accountHolder, requestFactory);
                        // This host keeps its retry cache in the eventLogger field of the
                        // component.
                        RetryCache cache = settingsComponent.eventLogger;
                        if (cache == null) {
                            RetryPolicy retryPolicy = appComponent2.getRetryPolicy3();
                            cache = new RetryCache(defaultState, retryPolicy);
                            settingsComponent.eventLogger = cache;
                        }
                        RetryCache cache2 = cache;
                        TaggedCallback callback = new TaggedCallback((byte) 25);
                        Dependencies dependencies = (Dependencies) this.resultsView;
                        if (dependencies == null) {
                            SettingsActivity settingsActivity1 = settingsComponent.settingsActivity;
                            ViewParams viewParams = settingsComponent.getRouter();
                            kotlinx.coroutines.CoroutineScope scope = getExecutor();
                            dependencies = new Dependencies(settingsActivity1, viewParams, scope);
                            this.resultsView = dependencies;
                        }
                        Dependencies dependencies1 = dependencies;
                        kotlinx.coroutines.CoroutineScope scope1 = getExecutor();
                        MixedTaskHolder taskHolder = getPermissionHelper();
                        Object dataMarker = DataHolder2.DEFAULT;
                        CameraOptions cameraOpts1 = (CameraOptions) this.cameraOptions;
                        AccountHolder accountHolder1 = appComponent2.getAccountHolder();
                        RequestFactory requestFactory1 = appComponent2.getRequestFactory3();
                        AccountRequests combined1 = new AccountRequests(accountHolder1, requestFactory1);
                        Application application = appComponent.application;
                        IslandState islandState = defaultState;
                        TaggedHandler handler = new TaggedHandler((byte) 25);
                        AccountRequests combined2 = combined;
                        TaggedCallback callback2 = callback;
                        // An IndexedSupplier over the settings component, wrapped in an
                        // IslandState, feeds the session source for this host.
                        IndexedSupplier supplier = new IndexedSupplier(settingsComponent, 5, (byte) 11);
                        IslandState islandState2 = new IslandState(supplier);
                        SessionSource sessionSource = new SessionSource(application, handler, islandState2);
                        IslandState islandState3;
                        if (appComponent.networkEnabled) {
                            AdLoader adLoader = appComponent.getAdLoader();
                            AdLoaderAdapter adLoaderAdapter = new AdLoaderAdapter(adLoader);
                            islandState3 = new IslandState(adLoaderAdapter);
                        } else {
                            islandState3 = islandState;
                        }
                        SessionRepository repository = new SessionRepository(cameraOpts1, combined1, sessionSource,
                                islandState3);
                        NavigationService navigation = appComponent.getNavigationService();
                        ActivityLauncher launcher = new ActivityLauncher(settingsActivity);
                        TaskDispatcher dispatcher = appComponent.getTaskDispatcher();
                        Object marker = ProcessProvider.DEFAULT;
                        EventLogger2 eventLogger = appComponent.getEventLogger();
                        ProcessProvider processProvider = new ProcessProvider((byte) 28, eventLogger);
                        DataHolder2 dataHolder = new DataHolder2(repository, navigation, launcher, dispatcher,
                                processProvider);
                        TaskDispatcher dispatcher1 = appComponent.getTaskDispatcher();
                        MixedTaskHolder taskHolder2 = new MixedTaskHolder(taskHolder, dataHolder, dispatcher1, (byte) 0);
                        SessionSettings sessionSettings = appComponent.getSessionSettings();
                        BrowserState browserState = settingsComponent.getBrowserState();
                        IslandState islandState4;
                        // With tracking off, islandState4 is the same EMPTY instance used for the
                        // other empty slots of this branch.
                        if (this.trackingEnabled) {
                            TrackingSink sink = (TrackingSink) this.resultSink;
                            if (sink == null) {
                                SettingsActivity settingsActivity2 = settingsComponent.settingsActivity;
                                sink = new TrackingSink(settingsActivity2);
                                this.resultSink = sink;
                            }
                            islandState4 = new IslandState(sink);
                        } else {
                            islandState4 = islandState;
                        }
                        Application application1 = appComponent.application;
                        listenerBinder = new ListenerBinder2(cameraOpts, stateHolder, combined2, cache2, callback2,
                                dependencies1, scope1, taskHolder2, sessionSettings, browserState, islandState4,
                                application1, settingsActivity);
                        this.frameSource = listenerBinder;
                    }
                    return listenerBinder;
                }
            default:
                {
                    IslandState defaultState = IslandState.EMPTY;
                    AppComponent2 appComponent = (AppComponent2) this.options;
                    AppHost appHost = (AppHost) this.params;
                    ListenerBinder2 listenerBinder = (ListenerBinder2) this.frameSource;
                    if (listenerBinder == null) {
                        CameraOptions cameraOpts = (CameraOptions) this.cameraOptions;
                        StateStore stateHolder = appHost.getStateStore();
                        AppComponent2 appComponent2 = appHost.appComponent;
                        AccountHolder accountHolder = appComponent2.getAccountHolder();
                        RequestFactory requestFactory = appComponent2.getRequestFactory3();
                        AccountRequests combined = new AccountRequests(accountHolder, requestFactory);
                        // The cache lives on the AppHost, so a second factory for the same host
                        // reuses the one stored by the first.
                        RetryCache cache = appHost.retryCache;
                        if (cache == null) {
                            RetryPolicy retryPolicy = appComponent2.getRetryPolicy3();
                            cache = new RetryCache(defaultState, retryPolicy);
                            appHost.retryCache = cache;
                        }
                        TaggedCallback callback = new TaggedCallback((byte) 25);
                        Dependencies dependencies = (Dependencies) this.resultsView;
                        if (dependencies == null) {
                            StandaloneTabActivity standaloneActivity = appHost.activity;
                            ViewParams viewParams = appHost.getViewParams();
                            kotlinx.coroutines.CoroutineScope scope = getExecutor();
                            dependencies = new Dependencies(standaloneActivity, viewParams, scope);
                            this.resultsView = dependencies;
                        }
                        kotlinx.coroutines.CoroutineScope scope1 = getExecutor();
                        MixedTaskHolder taskHolder = getPermissionHelper();
                        Object dataMarker = DataHolder2.DEFAULT;
                        CameraOptions cameraOpts1 = cameraOpts;
                        IslandState islandState1 = defaultState;
                        AppComponent2 appComponent3 = appComponent2;
                        AccountHolder accountHolder1 = appComponent3.getAccountHolder();
                        RequestFactory requestFactory1 = appComponent3.getRequestFactory3();
                        AccountRequests combined1 = new AccountRequests(accountHolder1, requestFactory1);
                        Application application = appComponent.application;
                        StateStore stateHolder1 = stateHolder;
                        TaggedHandler handler = new TaggedHandler((byte) 25);
                        AccountRequests combined2 = combined;
                        RetryCache cache2 = cache;
                        // An IndexedSupplier over the AppHost, wrapped in an IslandState, feeds
                        // SessionSource in this branch.
                        IndexedSupplier supplier = new IndexedSupplier(appHost, 6, (byte) 15);
                        IslandState islandState2 = new IslandState(supplier);
                        SessionSource sessionSource = new SessionSource(application, handler, islandState2);
                        IslandState islandState3;
                        if (appComponent.networkEnabled) {
                            AdLoader adLoader = appComponent.getAdLoader();
                            AdLoaderAdapter adLoaderAdapter = new AdLoaderAdapter(adLoader);
                            islandState3 = new IslandState(adLoaderAdapter);
                        } else {
                            islandState3 = islandState1;
                        }
                        SessionRepository repository = new SessionRepository(cameraOpts1, combined1, sessionSource,
                                islandState3);
                        NavigationService navigation = appComponent.getNavigationService();
                        StandaloneTabActivity standaloneActivity = appHost.activity;
                        ActivityLauncher launcher = new ActivityLauncher(standaloneActivity);
                        TaskDispatcher dispatcher = appComponent.getTaskDispatcher();
                        Object marker = ProcessProvider.DEFAULT;
                        EventLogger2 eventLogger = appComponent.getEventLogger();
                        ProcessProvider processProvider = new ProcessProvider((byte) 28, eventLogger);
                        DataHolder2 dataHolder = new DataHolder2(repository, navigation, launcher, dispatcher,
                                processProvider);
                        TaskDispatcher dispatcher1 = appComponent.getTaskDispatcher();
                        MixedTaskHolder taskHolder2 = new MixedTaskHolder(taskHolder, dataHolder, dispatcher1, (byte) 0);
                        SessionSettings sessionSettings = appComponent.getSessionSettings();
                        BrowserState browserState = appHost.getBrowserState();
                        IslandState islandState4;
                        if (this.trackingEnabled) {
                            TrackingSink sink = (TrackingSink) this.resultSink;
                            if (sink == null) {
                                StandaloneTabActivity standaloneActivity1 = appHost.activity;
                                sink = new TrackingSink(standaloneActivity1);
                                this.resultSink = sink;
                            }
                            islandState4 = new IslandState(sink);
                        } else {
                            islandState4 = islandState1;
                        }
                        Application application1 = appComponent.application;
                        StandaloneTabActivity standaloneActivity1 = appHost.activity;
                        // stateHolder1, cache2 and combined2 are the same objects as stateHolder,
                        // cache and combined, so the binder gets the host's shared retry cache.
                        ListenerBinder2 listenerBinder1 = new ListenerBinder2(cameraOpts1, stateHolder1, combined2,
                                cache2, callback, dependencies, scope1, taskHolder2, sessionSettings, browserState,
                                islandState4, application1, standaloneActivity1);
                        this.frameSource = listenerBinder1;
                        listenerBinder = listenerBinder1;
                    }
                    return listenerBinder;
                }
        }
    }

    /**
     * The back key listener is bound to the host's activity and cached in sharedRef. The session
     * manager, presenter and session bridge all share this one listener.
     */
    public BackKeyListener2 getHostHolder() {
        // Each branch casts params only on a cache miss, so a cached listener is returned without
        // touching params.
        switch (kind) {
            case 2:
                {
                    BackKeyListener2 hostHolder = (BackKeyListener2) this.sharedRef;
                    if (hostHolder == null) {
                        hostHolder = new BackKeyListener2(((AuthComponent2) params).activity);
                        this.sharedRef = hostHolder;
                    }
                    return hostHolder;
                }
            case 3:
                {
                    BackKeyListener2 hostHolder = (BackKeyListener2) this.sharedRef;
                    if (hostHolder == null) {
                        hostHolder = new BackKeyListener2(((CustomTabComponent2) params).activity);
                        this.sharedRef = hostHolder;
                    }
                    return hostHolder;
                }
            case 4:
                {
                    BackKeyListener2 hostHolder = (BackKeyListener2) this.sharedRef;
                    if (hostHolder == null) {
                        // For this host the activity comes from getActivity, where the others read
                        // a field.
                        hostHolder = new BackKeyListener2(((ActivityHost) params).getActivity());
                        this.sharedRef = hostHolder;
                    }
                    return hostHolder;
                }
            case 5:
                {
                    BackKeyListener2 hostHolder = (BackKeyListener2) this.sharedRef;
                    if (hostHolder == null) {
                        hostHolder = new BackKeyListener2(((SettingsComponent) params).settingsActivity);
                        this.sharedRef = hostHolder;
                    }
                    return hostHolder;
                }
            default:
                {
                    BackKeyListener2 hostHolder = (BackKeyListener2) this.sharedRef;
                    if (hostHolder == null) {
                        hostHolder = new BackKeyListener2(((AppHost) params).activity);
                        this.sharedRef = hostHolder;
                    }
                    return hostHolder;
                }
        }
    }

    /**
     * Caches the session manager in events. With tracking off it receives IslandState.EMPTY. With
     * tracking on it receives a state over a TrackingSupplier that refers back to this factory.
     * Building it also creates the host holder if that is still missing.
     */
    public SessionManager getSessionManager() {
        // defaultState is local and reset to EMPTY on every call. It changes only on a cache miss
        // with tracking on.
        byte kind = this.kind;
        IslandState defaultState = IslandState.EMPTY;
        switch (kind) {
            case 2:
                {
                    SessionManager sessionManager = (SessionManager) this.events;
                    if (sessionManager == null) {
                        if (this.trackingEnabled) {
                            // Each kind gives TrackingSupplier its own byte, and every branch sets
                            // the supplier's factory field to this factory.
                            TrackingSupplier trackingSupplier = new TrackingSupplier((byte) 0);
                            // The supplier and the listener objects below keep a reference to this
                            // factory.
                            trackingSupplier.factory = this;
                            Logger6.mark();
                            defaultState = new IslandState(trackingSupplier);
                        }
                        // The second argument is a per-kind callback object: ListenerHolder2 here,
                        // and MultiCallbackAdapter, NativeAdAdapter, ConnectionManager or
                        // ViewBridge in the other branches. Each one is pointed at this factory.
                        ListenerHolder2 holder = new ListenerHolder2();
                        holder.factory = this;
                        Logger6.mark();
                        // getHostHolder creates the back key listener if it is missing, so the
                        // locator shares it with the presenter and the session bridge.
                        ServiceLocator3 locator = new ServiceLocator3((byte) 10, getHostHolder());
                        TypedSupplier supplier = new TypedSupplier(this, 0, (byte) 7);
                        // The tracking choice is fixed when the manager is first built. Changing
                        // trackingEnabled later does not affect the cached manager.
                        sessionManager = new SessionManager(defaultState, holder, locator, supplier);
                        this.events = sessionManager;
                    }
                    return sessionManager;
                }
            case 3:
                {
                    SessionManager sessionManager = (SessionManager) this.events;
                    if (sessionManager == null) {
                        if (this.trackingEnabled) {
                            TrackingSupplier trackingSupplier = new TrackingSupplier((byte) 1);
                            trackingSupplier.factory = this;
                            Logger6.mark();
                            defaultState = new IslandState(trackingSupplier);
                        }
                        MultiCallbackAdapter callbackAdapter = new MultiCallbackAdapter(0);
                        callbackAdapter.target = this;
                        Logger6.mark();
                        ServiceLocator3 locator = new ServiceLocator3((byte) 10, getHostHolder());
                        TypedSupplier supplier = new TypedSupplier(this, 0, (byte) 11);
                        sessionManager = new SessionManager(defaultState, callbackAdapter, locator, supplier);
                        this.events = sessionManager;
                    }
                    return sessionManager;
                }
            case 4:
                {
                    SessionManager sessionManager = (SessionManager) this.events;
                    if (sessionManager == null) {
                        if (this.trackingEnabled) {
                            TrackingSupplier trackingSupplier = new TrackingSupplier((byte) 2);
                            trackingSupplier.factory = this;
                            Logger6.mark();
                            defaultState = new IslandState(trackingSupplier);
                        }
                        NativeAdAdapter adAdapter = new NativeAdAdapter();
                        adAdapter.target = this;
                        Logger6.mark();
                        ServiceLocator3 locator = new ServiceLocator3((byte) 10, getHostHolder());
                        TypedSupplier supplier = new TypedSupplier(this, 0, (byte) 27);
                        sessionManager = new SessionManager(defaultState, adAdapter, locator, supplier);
                        this.events = sessionManager;
                    }
                    return sessionManager;
                }
            case 5:
                {
                    SessionManager sessionManager = (SessionManager) this.events;
                    if (sessionManager == null) {
                        if (this.trackingEnabled) {
                            TrackingSupplier trackingSupplier = new TrackingSupplier((byte) 3);
                            trackingSupplier.factory = this;
                            Logger6.mark();
                            defaultState = new IslandState(trackingSupplier);
                        }
                        ConnectionManager connectionManager = new ConnectionManager((byte) 16);
                        connectionManager.target = this;
                        Logger6.mark();
                        ServiceLocator3 locator = new ServiceLocator3((byte) 10, getHostHolder());
                        // Kind 5 and the default branch use an IndexedSupplier over this factory,
                        // where kinds 2 to 4 use a TypedSupplier.
                        IndexedSupplier supplier = new IndexedSupplier(this, 0, (byte) 10);
                        sessionManager = new SessionManager(defaultState, connectionManager, locator, supplier);
                        this.events = sessionManager;
                    }
                    return sessionManager;
                }
            default:
                {
                    SessionManager sessionManager = (SessionManager) this.events;
                    if (sessionManager == null) {
                        if (this.trackingEnabled) {
                            TrackingSupplier trackingSupplier = new TrackingSupplier((byte) 4);
                            trackingSupplier.factory = this;
                            Logger6.mark();
                            defaultState = new IslandState(trackingSupplier);
                        }
                        ViewBridge viewBridge = new ViewBridge(0);
                        viewBridge.target = this;
                        Logger6.mark();
                        ServiceLocator3 locator = new ServiceLocator3((byte) 10, getHostHolder());
                        IndexedSupplier supplier = new IndexedSupplier(this, 0, (byte) 12);
                        sessionManager = new SessionManager(defaultState, viewBridge, locator, supplier);
                        this.events = sessionManager;
                    }
                    return sessionManager;
                }
        }
    }

    /**
     * Caches the permission helper in pendingRef. It is built from the host's activity and its
     * settings, or its bootstrap for kind 5. The controller's own task holder wraps this same
     * instance.
     */
    public MixedTaskHolder getPermissionHelper() {
        switch (kind) {
            case 2:
                {
                    MixedTaskHolder taskHolder = (MixedTaskHolder) this.pendingRef;
                    if (taskHolder == null) {
                        AuthComponent2 component;
                        // component is assigned inside the first argument so that the second
                        // argument can call getSettings on it. Java evaluates arguments left to
                        // right, so the assignment always happens first.
                        taskHolder = new MixedTaskHolder((component = (AuthComponent2) this.params).activity,
                                component.getSettings());
                        this.pendingRef = taskHolder;
                    }
                    return taskHolder;
                }
            case 3:
                {
                    MixedTaskHolder taskHolder = (MixedTaskHolder) this.pendingRef;
                    if (taskHolder == null) {
                        CustomTabComponent2 component;
                        taskHolder = new MixedTaskHolder((component = (CustomTabComponent2) this.params).activity,
                                component.getSettings());
                        this.pendingRef = taskHolder;
                    }
                    return taskHolder;
                }
            case 4:
                {
                    // Kind 4 casts params before the cache check, so here a mismatched params
                    // fails even when a helper is already cached.
                    ActivityHost activityHost = (ActivityHost) this.params;
                    MixedTaskHolder taskHolder = (MixedTaskHolder) this.pendingRef;
                    if (taskHolder == null) {
                        taskHolder = new MixedTaskHolder(activityHost.getActivity(), activityHost.getSettings());
                        this.pendingRef = taskHolder;
                    }
                    return taskHolder;
                }
            case 5:
                {
                    MixedTaskHolder taskHolder = (MixedTaskHolder) this.pendingRef;
                    if (taskHolder == null) {
                        SettingsComponent component;
                        // Kind 5 builds the helper from settingsActivity and getBootstrap, the
                        // same source its session bridge uses.
                        taskHolder = new MixedTaskHolder((component = (SettingsComponent) this.params).settingsActivity,
                                component.getBootstrap());
                        this.pendingRef = taskHolder;
                    }
                    return taskHolder;
                }
            default:
                {
                    MixedTaskHolder taskHolder = (MixedTaskHolder) this.pendingRef;
                    if (taskHolder == null) {
                        AppHost component;
                        taskHolder = new MixedTaskHolder((component = (AppHost) this.params).activity,
                                component.getSettings());
                        this.pendingRef = taskHolder;
                    }
                    return taskHolder;
                }
        }
    }

    /**
     * One coroutine scope per factory, cached in appContext. Everything this factory builds shares
     * it. The null check and store here, as in the other getters, are not locked; only the retry
     * cache for kind 4 uses a lock.
     */
    public kotlinx.coroutines.CoroutineScope getExecutor() {
        // Each branch casts appContext before its null check, so this method needs appContext to
        // hold null or a scope.
        switch (kind) {
            case 2:
                {
                    CoroutineScope5 scope = (CoroutineScope5) this.appContext;
                    if (scope == null) {
                        // MainScope from kotlinx.coroutines combines a SupervisorJob with
                        // Dispatchers.Main. Work launched in it runs on the main thread, and one
                        // failing child does not cancel its siblings.
                        scope = CoroutineScopeKt.MainScope();
                        this.appContext = scope;
                    }
                    return scope;
                }
            case 3:
                {
                    CoroutineScope5 scope = (CoroutineScope5) this.appContext;
                    if (scope == null) {
                        scope = CoroutineScopeKt.MainScope();
                        this.appContext = scope;
                    }
                    return scope;
                }
            case 4:
                {
                    CoroutineScope5 scope = (CoroutineScope5) this.appContext;
                    if (scope == null) {
                        scope = CoroutineScopeKt.MainScope();
                        this.appContext = scope;
                    }
                    return scope;
                }
            case 5:
                {
                    CoroutineScope5 scope = (CoroutineScope5) this.appContext;
                    if (scope == null) {
                        scope = CoroutineScopeKt.MainScope();
                        this.appContext = scope;
                    }
                    return scope;
                }
            default:
                {
                    CoroutineScope5 scope = (CoroutineScope5) this.appContext;
                    if (scope == null) {
                        scope = CoroutineScopeKt.MainScope();
                        this.appContext = scope;
                    }
                    return scope;
                }
        }
    }

    /**
     * Builds the camera from the fields of the kind-1 constructor. It returns the bare
     * TrackingCamera when tracking is off, otherwise a TrackingCameraWrapper around it.
     */
    public CameraSession buildCamera() {
        // Each field is cast to the type the kind-1 constructor stores. No kind is checked, so a
        // factory set up differently fails at the first cast that does not match.
        FrameSource frameSource = (FrameSource) this.frameSource;
        FrameAdapter wrapper = new FrameAdapter(frameSource);
        // The frame config is filled from the same fixed values on every call; nothing in it comes
        // from the factory's fields.
        CameraConfig2 cameraConfig = new CameraConfig2();
        cameraConfig.windowSize = 5;
        // defaultFlag stays false and is the value chosen below when the storage permission is not
        // granted.
        boolean defaultFlag = false;
        cameraConfig.offset = 0;
        cameraConfig.historySize = 5;
        cameraConfig.lowThreshold = 0.35F;
        cameraConfig.highThreshold = 0.75F;
        cameraConfig.minRatio = 0.2F;
        cameraConfig.minDelta = 0.03F;
        Logger6.mark();
        boolean optionsFlag = ((OptionsHolder) options).enabled;
        KltTracker tracker = KltTracker.INSTANCE;
        // Only the last argument varies, taken from the options flag read above. Every other
        // argument is fixed.
        TrackingConfig trackingConfig = new TrackingConfig(90, 1.4F, 3, 3, 330, 440, tracker, 16, 0.001, true, true,
                0.8, 0.7, false, true, false, optionsFlag);
        TrackingResultsView resultsView = (TrackingResultsView) this.resultsView;
        MultiFeatureAdapter adapter = (MultiFeatureAdapter) this.cameraOptions;
        // The converter's resource source comes from the adapter's state, not from params, which
        // goes to the camera separately.
        ResourceSource resourceSource = (ResourceSource) adapter.state;
        Context context = (Context) adapter.primary;
        GpuSupport secondary = (GpuSupport) adapter.secondary;
        ComponentFactory6 factory;
        // GPU conversion is used whenever it is available. A RenderScript context is created only
        // in the fallback branch.
        if (secondary.isAvailable()) {
            // The GPU converter gets the GpuSupport that was just checked, the adapter's resource
            // source and true.
            factory = new GpuConverter(secondary, resourceSource, true);
        } else {
            // Falls back to RenderScript for YUV to RGB conversion.
            RenderScriptConverter converter = new RenderScriptConverter();
            converter.source = resourceSource;
            // RenderScript.create uses the adapter's primary Context here, not the activity.
            RenderScript script = RenderScript.create(context);
            converter.renderScript = script;
            // The conversion output uses four unsigned 8-bit channels per pixel.
            converter.yuvToRgb = ScriptIntrinsicYuvToRGB.create(script, Element.U8_4(script));
            Logger6.mark();
            factory = converter;
        }
        ResultSink resultSink = (ResultSink) this.resultSink;
        AppController appController = (AppController) this.cameraConfig;
        NativeBridge3 bridge = (NativeBridge3) this.settings;
        // From here on the activity is used as a plain Context: as the storage handler's host on
        // API 29 and above, and for the permission check below that level.
        Context activity = (Activity) this.activity;
        ResultCallbacks resultCallbacks;
        // Saving results is set up only when the bridge's state is enabled. Otherwise the camera
        // receives null result callbacks.
        if (((SearchState2) bridge.value).enabled) {
            // The API level chooses between two storage objects. Either one ends up as
            // PlaybackComponent's primary.
            int sdkVersion = Build.VERSION.SDK_INT;
            // Locale.US keeps the timestamp digits in ASCII, whatever the device locale.
            Locale locale = Locale.US;
            Object storage;
            // API 29+ writes through a relative path; older versions use the public Pictures directory.
            if (sdkVersion >= 29) {
                ActionHandler10 handler = new ActionHandler10();
                // storage and handler refer to the same object, so the fields set on handler below
                // are seen through storage.
                storage = handler;
                handler.host = activity;
                // The pattern does not zero-pad its fields, hours run from 0 to 23, and the year
                // is written in full.
                DateFormat format = new SimpleDateFormat("d-M-y_H.m.s", locale);
                String directory = Environment.DIRECTORY_PICTURES;
                // The timestamp is taken once, when the camera is built, so every result saved by
                // this camera shares the same base name.
                String timestamp = format.format(new Date());
                // The target is a relative path built from the Pictures directory name, the file
                // separator, the "smart-camera_" prefix and the timestamp.
                handler.delegate = HashUtils.join(directory, File.separator, "smart-camera_", timestamp);
                Logger6.mark();
            } else {
                NavigationDelegate navigation = new NavigationDelegate();
                // This branch uses the same pattern and locale as the API 29 branch, so the
                // timestamps in file names look the same on both.
                DateFormat format = new SimpleDateFormat("d-M-y_H.m.s", locale);
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) only when the permission is
                // granted, so flag is true only then.
                navigation.flag = activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0 ? true
                        : defaultFlag;
                // Below API 29 the target is an absolute file in the shared Pictures directory,
                // with the same prefix and timestamp.
                File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                String name = StringFormat.concat("smart-camera_", format.format(new Date()));
                navigation.target = new File(picturesDir, name);
                Logger6.mark();
                storage = navigation;
            }
            // Only the storage field of the callbacks is set here.
            resultCallbacks = new ResultCallbacks();
            PlaybackComponent playback = new PlaybackComponent();
            // primary is the ActionHandler10 on API 29 and above, and the NavigationDelegate below
            // that.
            playback.primary = storage;
            // This second format adds milliseconds to the same day and time fields.
            playback.secondary = new SimpleDateFormat("d-M-y_H.m.s.S", locale);
            Logger6.mark();
            resultCallbacks.storage = playback;
            Logger6.mark();
        } else {
            resultCallbacks = null;
        }
        // The TrackingConfig built above reaches the camera only through this data holder and the
        // state machine, which is the camera's first argument.
        DataHolder2 dataHolder = new DataHolder2(trackingConfig);
        RequestStateMachine stateMachine = new RequestStateMachine(dataHolder);
        ResourceSource params = (ResourceSource) this.params;
        // The callback keeps a reference to this factory.
        MixedTaskHolder2 callback = new MixedTaskHolder2((byte) 10);
        callback.factory = this;
        Logger6.mark();
        TrackingCamera camera = new TrackingCamera(stateMachine, wrapper, cameraConfig);
        camera.resultsView = resultsView;
        camera.converter = factory;
        camera.resultSink = resultSink;
        camera.appController = appController;
        camera.resultCallbacks = resultCallbacks;
        // The camera gets params, the ResourceSource passed to the constructor, while the
        // converter got the adapter's own resource source.
        camera.resources = params;
        camera.callback = callback;
        Logger6.mark();
        // Without tracking, the wrapper, its lazy value and the application context are never
        // touched.
        if (!trackingEnabled) {
            return camera;
        }
        // Only on the kind-1 layout does appContext hold the application context. The wrapper
        // keeps it alongside the bare camera it wraps.
        Context appContext = (Context) this.appContext;
        TrackingCameraWrapper wrapper2 = new TrackingCameraWrapper();
        wrapper2.context = appContext;
        wrapper2.camera = camera;
        MultiTaskSupplier supplier = new MultiTaskSupplier((byte) 18);
        supplier.payload = wrapper2;
        Logger6.mark();
        // lazyValue is created from a supplier that holds the wrapper itself, so the two refer to
        // each other.
        wrapper2.lazyValue = LazyFactory7.create(supplier);
        Logger6.mark();
        // Both results are returned as CameraSession, so a caller can tell the bare camera from
        // the wrapper only by checking the type.
        return wrapper2;
    }

    /**
     * The AnalyticsHolder is cached in activity, but each call wraps it in a new IslandState.
     */
    public IslandState getAnalyticsHolder() {
        // Each branch casts params and options only when the holder is missing, so a cached holder
        // is wrapped without touching either field.
        switch (kind) {
            case 2:
                {
                    AnalyticsHolder holder = (AnalyticsHolder) this.activity;
                    if (holder == null) {
                        // Kind 2 gets its bridge from getCredentialsStore, while kinds 3 and 4 and
                        // the default branch use getWebViewBridge.
                        WebViewBridge bridge = ((AuthComponent2) this.params).getCredentialsStore();
                        Application application = ((AppComponent2) options).application;
                        holder = new AnalyticsHolder(bridge, application);
                        this.activity = holder;
                    }
                    // Each call makes a new IslandState, so two results are distinct objects even
                    // though they wrap one holder.
                    return new IslandState(holder);
                }
            case 3:
                {
                    AnalyticsHolder holder = (AnalyticsHolder) this.activity;
                    if (holder == null) {
                        WebViewBridge bridge = ((CustomTabComponent2) this.params).getWebViewBridge();
                        Application application = ((AppComponent2) options).application;
                        holder = new AnalyticsHolder(bridge, application);
                        this.activity = holder;
                    }
                    return new IslandState(holder);
                }
            case 4:
                {
                    AnalyticsHolder holder = (AnalyticsHolder) this.activity;
                    if (holder == null) {
                        WebViewBridge bridge = ((ActivityHost) this.params).getWebViewBridge();
                        Application application = ((AppComponent2) options).application;
                        holder = new AnalyticsHolder(bridge, application);
                        this.activity = holder;
                    }
                    return new IslandState(holder);
                }
            case 5:
                {
                    AnalyticsHolder holder = (AnalyticsHolder) this.activity;
                    if (holder == null) {
                        SettingsComponent settingsComponent = (SettingsComponent) this.params;
                        SettingsActivity settingsActivity = settingsComponent.settingsActivity;
                        // This component keeps its WebViewBridge in the cryptoStore field.
                        WebViewBridge bridge = settingsComponent.cryptoStore;
                        // If this component has no WebViewBridge yet, it is created here and
                        // stored on the component, so later users of the component get the same
                        // one.
                        if (bridge == null) {
                            AppScope scope = settingsComponent.getExecutorFactory();
                            // The bridge is built from the settings activity, the component's
                            // executor factory and a new TabData over the same activity.
                            TabData tabData = new TabData(settingsActivity);
                            bridge = new WebViewBridge(settingsActivity, scope, tabData);
                            settingsComponent.cryptoStore = bridge;
                        }
                        Application application = ((AppComponent2) options).application;
                        holder = new AnalyticsHolder(bridge, application);
                        this.activity = holder;
                    }
                    return new IslandState(holder);
                }
            default:
                {
                    AnalyticsHolder holder = (AnalyticsHolder) this.activity;
                    if (holder == null) {
                        WebViewBridge bridge = ((AppHost) this.params).getWebViewBridge();
                        Application application = ((AppComponent2) options).application;
                        holder = new AnalyticsHolder(bridge, application);
                        this.activity = holder;
                    }
                    return new IslandState(holder);
                }
        }
    }

    /**
     * Reads up to three Kotlin lazies held in settings, cameraOptions and options. The first
     * getValue on each one runs its initializer, so calling this can trigger that work. Each value
     * is unboxed from Boolean, so a lazy yielding null would throw.
     */
    public boolean shouldUseFallback() {
        // settings, cameraOptions and options must each hold a kotlin.Lazy whose value is a
        // Boolean; any other object in those fields throws ClassCastException. The standard lazy
        // implementations compute a value once, so with them repeated calls change only through
        // trackingEnabled.
        Lazy settingsLazy = (Lazy) this.settings;
        // The value reduces to settings || (cameraOptions && !options && trackingEnabled). When
        // settings is true, nothing after the first read is evaluated. Otherwise the second
        // settings read is false again, and only the other three decide. Example: settings false,
        // cameraOptions true, options false and tracking on give true; the same with tracking off
        // gives false.
        return (Boolean) settingsLazy.getValue()
                || ((Boolean) settingsLazy.getValue() || (Boolean) ((Lazy) cameraOptions).getValue())
                        && !(Boolean) ((Lazy) options).getValue() && trackingEnabled;
    }
}
