/*
 * Lazily builds and caches the object graph for one activity host. The coordinator, session
 * manager, receipt source, playback control bridge, session source and cache value are each
 * created on first request and then kept in a field, so later calls reuse them. The settings field
 * must be set before any call, since every method reads it. Its enabled flag decides whether the
 * holder getters return a wrapped object or ActionHolder3.EMPTY. createCoordinator pulls in
 * createSessionManager and createNetworkPipeline, and both getters run createCoordinator before
 * building their own object. Only the network pipeline is rebuilt on every call.
 */
package unnamed;

import com.yandex.browser.YandexBrowserMainActivity;

public final class DependencyProvider3 implements CacheEntry6 {
    public ActivityHost settings;
    public Coordinator coordinator;
    public SessionManager sessionManager;
    public ReceiptSource receiptSource;
    /**
     * Holds the playback control bridge that createCoordinator builds at most once.
     */
    public PlaybackControlBridge requestBuilder;
    public SessionSource3 sessionSource;
    /**
     * Cached CacheValue returned by getCacheHolder, built once from the coordinator and the host's
     * accessors.
     */
    public CacheValue lazyRouter;
    /**
     * A single Locator of kind 18 is shared by the session manager and the receipt manager.
     * Whichever of createSessionManager or createCoordinator reaches it first creates it.
     */
    public Locator locator;

    @Override
    public final ActionHolder3 getSessionHolder() {
        // When the host is disabled, no session source is built and callers get the shared empty
        // holder.
        if (this.settings.enabled) {
            SessionSource3 sessionSource = this.sessionSource;
            if (sessionSource == null) {
                // The coordinator is created or reused before the session source; its return value
                // is not needed here.
                createCoordinator();
                sessionSource = new SessionSource3((byte) 1);
                this.sessionSource = sessionSource;
            }
            // Each call wraps the cached source in a new ActionHolder3, so the holders differ
            // between calls while the wrapped object stays the same.
            return new ActionHolder3(sessionSource);
        }
        return ActionHolder3.EMPTY;
    }

    @Override
    public final ActionHolder3 getCacheHolder() {
        if (this.settings.enabled) {
            CacheValue cacheValue = this.lazyRouter;
            if (cacheValue == null) {
                ActivityHost activityHost = this.settings;
                // createCoordinator runs while the arguments are evaluated, so the coordinator is
                // cached before the CacheValue is stored.
                this.lazyRouter = new CacheValue(createCoordinator(), activityHost.getActivity(), activityHost.getProfileHolder(), activityHost.getSettings(), new RetainedHolder(activityHost.getMediaSource()));
                cacheValue = this.lazyRouter;
            }
            return new ActionHolder3(cacheValue);
        }
        return ActionHolder3.EMPTY;
    }

    /**
     * Builds a fresh pipeline on every call with nothing cached. createSessionManager and the
     * bridge branch of createCoordinator each call it, so the session manager and the bridge end
     * up with separate pipeline instances.
     */
    public final NetworkPipeline createNetworkPipeline() {
        // Reading the static field triggers initialization of SharedStateHolder.
        Object sentinel = SharedStateHolder.instance;
        ActivityHost activityHost = this.settings;
        ContextSource contextSource = activityHost.getChromeContext();
        RequestBuilder3 requestBuilder3 = new RequestBuilder3(contextSource);
        SharedStateHolder sharedStateHolder = new SharedStateHolder(requestBuilder3);
        ProfileSource profileSource = activityHost.getProfile();
        ConnectionSubscriber connectionSubscriber = new ConnectionSubscriber(sharedStateHolder, profileSource);
        ActionHolder3 actionHolder3 = new ActionHolder3(connectionSubscriber);
        return new NetworkPipeline(actionHolder3);
    }

    /**
     * Returns the cached session manager, or builds it once from the shared locator, the host's
     * policy provider and profile, and a new network pipeline, then stores it.
     */
    public final SessionManager createSessionManager() {
        ActivityHost activityHost = this.settings;
        SessionManager sessionManager = this.sessionManager;
        if (sessionManager == null) {
            ProfileSource profileSource = activityHost.getProfile();
            ActionHolder3 actionHolder3 = new ActionHolder3(profileSource);
            RetainedHolder retainedHolder = new RetainedHolder(actionHolder3);
            Locator locator = this.locator;
            if (locator == null) {
                locator = new Locator((byte) 18);
                this.locator = locator;
            }
            PolicyProvider policyProvider = activityHost.getPolicyProvider();
            NetworkPipeline networkPipeline = createNetworkPipeline();
            YandexBrowserMainActivity activity = activityHost.getActivity();
            ProfileHolder3 profileHolder = activityHost.getProfileHolder();
            sessionManager = new SessionManager(locator, profileHolder, activity);
            sessionManager.holder = retainedHolder;
            sessionManager.locator = locator;
            sessionManager.policy = policyProvider;
            sessionManager.pipeline = networkPipeline;
            Logger8.init();
            this.sessionManager = sessionManager;
        }
        return sessionManager;
    }

    /**
     * Builds the coordinator once and returns the cached one afterwards. The session flag and the
     * feature flag are both read from the same host enabled field. As a result, the session,
     * receipt and control holders are either all real or all the shared empty holder.
     */
    public final Coordinator createCoordinator() {
        ActivityHost activityHost = this.settings;
        Coordinator coordinator = this.coordinator;
        if (coordinator == null) {
            // Reading the static field triggers initialization of Coordinator.
            Object sentinel = Coordinator.sentinel;
            boolean sessionEnabled = activityHost.enabled;
            boolean featuresEnabled = activityHost.enabled;
            ActionHolder3 empty = ActionHolder3.EMPTY;
            ActionHolder3 sessionHolder;
            if (sessionEnabled) {
                // createSessionManager never calls back into createCoordinator, so no recursion
                // occurs while the coordinator field is still null.
                SessionManager sessionManager = createSessionManager();
                sessionHolder = new ActionHolder3(sessionManager);
            } else {
                sessionHolder = empty;
            }
            ActionHolder3 tabsSource = activityHost.getTabsSource();
            ActionHolder3 receiptHolder;
            if (featuresEnabled) {
                // The receipt source is built at most once and kept in its own field. It depends
                // only on host accessors and the shared locator.
                ReceiptSource receiptSource = this.receiptSource;
                if (receiptSource == null) {
                    ReceiptStore receiptStore = activityHost.getReceiptStore();
                    ActionHolder3 storeHolder = new ActionHolder3(receiptStore);
                    RetainedHolder retainedHolder = new RetainedHolder(storeHolder);
                    Locator locator = this.locator;
                    if (locator == null) {
                        locator = new Locator((byte) 18);
                        this.locator = locator;
                    }
                    YandexBrowserMainActivity activity = activityHost.getActivity();
                    ProfileHolder3 profileHolder = activityHost.getProfileHolder();
                    ReceiptManager receiptManager = new ReceiptManager(locator, profileHolder, activity, (byte) 0);
                    receiptManager.holder = retainedHolder;
                    receiptManager.locator = locator;
                    Logger8.init();
                    receiptSource = new ReceiptSource();
                    receiptSource.manager = receiptManager;
                    Logger8.init();
                    this.receiptSource = receiptSource;
                }
                receiptHolder = new ActionHolder3(receiptSource);
            } else {
                receiptHolder = empty;
            }
            ActionHolder3 controlHolder;
            if (featuresEnabled) {
                PlaybackControlBridge bridge = this.requestBuilder;
                if (bridge == null) {
                    // Returns the session manager already created for the session holder above, so
                    // the bridge and the coordinator's session holder wrap the same instance.
                    SessionManager sessionManager = createSessionManager();
                    NetworkPipeline networkPipeline = createNetworkPipeline();
                    PolicyProvider policyProvider = activityHost.getPolicyProvider();
                    bridge = new PlaybackControlBridge();
                    bridge.sessionManager = sessionManager;
                    bridge.pipeline = networkPipeline;
                    bridge.policy = policyProvider;
                    Logger8.init();
                    this.requestBuilder = bridge;
                }
                controlHolder = new ActionHolder3(bridge);
            } else {
                controlHolder = empty;
            }
            RequestBuilder3 requestBuilder3;
            // Both branches build the request builder from the host's playlist in the same way, so
            // the flag has no effect on it.
            if (featuresEnabled) {
                PlaylistSource playlist = activityHost.getPlaylist();
                requestBuilder3 = new RequestBuilder3(playlist);
            } else {
                PlaylistSource playlist = activityHost.getPlaylist();
                requestBuilder3 = new RequestBuilder3(playlist);
            }
            ScreenStateHolder screenState = activityHost.getScreenState();
            ActionHolder3 actionHolder32 = new ActionHolder3(screenState);
            ScopeProvider scopeProvider = activityHost.getCoroutineScope();
            CoroutineScope5 coroutineScope5 = new CoroutineScope5(scopeProvider);
            InfoCollector infoCollector = new InfoCollector((byte) 2);
            LifecycleObserverBridge lifecycleBridge = activityHost.getLifecycleBridge();
            ActionHolder3 actionHolder33 = new ActionHolder3(lifecycleBridge);
            // The fifth argument is the empty holder whatever the flags are.
            this.coordinator = new Coordinator(sessionHolder, tabsSource, receiptHolder, controlHolder, empty, requestBuilder3, actionHolder32, coroutineScope5, infoCollector, actionHolder33);
            coordinator = this.coordinator;
        }
        return coordinator;
    }
}
