/*
 * Wires a component into its collaborators: the constructor creates four callback objects that
 * each keep a back-reference to this registry. attach hands those callbacks to the route
 * navigator, the feature state, the observer host and the observer registry, and detach takes them
 * back out and empties the entry cache. attach must run before detach, because detach removes the
 * same callback instances that attach added. The listener field is the only mutable state, and
 * only attach sets it.
 */
package unnamed;

public final class ComponentRegistry6 {
    public final ComponentLambdaFactory config;
    public final ObserverRegistry provider;
    public final EntryCache cache;
    public final RouteNavigator navigator;
    public ComponentListener listener;
    public final FeatureState eventBus;
    public final PlaylistValue delegate;
    public final ComponentObserver observer;
    public final NotificationCallbackAdapter routeObserver;
    public final Dispatcher2 pollingTask;
    public final VisibilityCallback visibilityObserver;

    public ComponentRegistry6(ComponentLambdaFactory componentLambdaFactory, ObserverRegistry observerRegistry, RouteNavigator routeNavigator, PlaylistValue playlistValue, FeatureState featureState) {
        this.config = componentLambdaFactory;
        this.provider = observerRegistry;
        this.cache = new EntryCache();
        this.navigator = routeNavigator;
        this.eventBus = featureState;
        this.delegate = playlistValue;
        // Each callback gets its owner before it is stored in a final field, so no callback can be
        // reached without its back-reference.
        ComponentObserver componentObserver = new ComponentObserver();
        componentObserver.owner = this;
        Logger6.mark();
        this.observer = componentObserver;
        NotificationCallbackAdapter notificationCallbackAdapter = new NotificationCallbackAdapter((byte) 7);
        notificationCallbackAdapter.target = this;
        Logger6.mark();
        this.routeObserver = notificationCallbackAdapter;
        Dispatcher2 Dispatcher2 = new Dispatcher2((byte) 8);
        Dispatcher2.target = this;
        Logger6.mark();
        this.pollingTask = Dispatcher2;
        VisibilityCallback visibilityCallback = new VisibilityCallback((byte) 2);
        visibilityCallback.owner = this;
        Logger6.mark();
        this.visibilityObserver = visibilityCallback;
    }

    public final void attach(ComponentListener componentListener) {
        this.listener = componentListener;
        this.navigator.routeListener = this.routeObserver;
        this.eventBus.addCallback(this.pollingTask);
        // config.get() must yield an ObserverHostImpl; any other ObserverHost implementation makes
        // the cast throw ClassCastException, both here and in detach.
        ObserverHost host = (ObserverHost) this.config.get();
        final ComponentObserver componentObserver = this.observer;
        ((ObserverHostImpl) host).register(componentObserver);
        this.provider.addObserver(this.visibilityObserver);
    }

    public final void detach() {
        this.cache.entries.clear();
        // The navigator gets a fresh WebSdkHelper of kind 15 instead of null, so routeListener
        // stays non-null after detach.
        WebSdkHelper WEBSDK7bridgeInterface = new WebSdkHelper((byte) 15);
        this.navigator.routeListener = WEBSDK7bridgeInterface;
        this.eventBus.removeCallback(this.pollingTask);
        this.provider.removeObserver(this.visibilityObserver);
        ((ObserverHostImpl) (ObserverHost) this.config.get()).registry.unregister(this.observer);
    }
}
