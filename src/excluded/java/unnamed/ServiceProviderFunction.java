/*
 * Builds services for an app component, with the kind byte choosing what invoke returns. Kind 0
 * assembles a warm-up coordinator from the session registry, a service hub made of two independent
 * event hubs, a launcher taken from the component's service store, a request context and a shared
 * warm-up registry. Kind 1 builds a launcher from the network source and is used by kind 0 as the
 * factory passed to the store. The owner-only constructor fixes kind 2, which builds a config
 * loader backed by a process-wide preference wrapper and a card database.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ServiceProviderFunction implements Function0 {
    public final byte kind;
    public AppComponent owner;

    public ServiceProviderFunction(byte kind) {
        this.kind = kind;
    }

    /**
     * This constructor always yields kind 2, so an instance built this way always produces the
     * config loader.
     */
    public ServiceProviderFunction(AppComponent owner) {
        this.kind = 2;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        AppComponent owner = this.owner;
        switch (this.kind) {
            case 0: {
                SessionRegistry2 sessionRegistry2 = owner.getSessionRegistry();
                Context context = owner.context;
                ContextHelper contextHelper = new ContextHelper(context, (byte) 7);
                SessionRegistry2 firstRegistry = owner.getSessionRegistry();
                // Each event hub gets its own helper bound to the application context rather than
                // to the component context itself.
                ContextHelper firstHelper = new ContextHelper();
                firstHelper.context = context.getApplicationContext();
                ObjectTracker.onCreated();
                SearchLibEventHub firstHub = new SearchLibEventHub(firstRegistry, firstHelper);
                BrowserEventHandler eventHandler = new BrowserEventHandler(firstHub);
                SessionRegistry2 secondRegistry = owner.getSessionRegistry();
                ContextHelper secondHelper = new ContextHelper();
                secondHelper.context = context.getApplicationContext();
                ObjectTracker.onCreated();
                SearchLibEventHub secondHub = new SearchLibEventHub(secondRegistry, secondHelper);
                ServiceHub serviceHub = new ServiceHub(contextHelper, eventHandler, secondHub, (byte) 29);
                ServiceStore serviceStore = owner.serviceStore;
                // A kind-1 instance is handed to the store as the factory, so getOrCompute decides
                // whether an existing launcher is returned or a new one is built under that key.
                ServiceProviderFunction launcherFactory = new ServiceProviderFunction((byte) 1);
                launcherFactory.owner = owner;
                ObjectTracker.onCreated();
                WarmUpLauncher launcher = (WarmUpLauncher) serviceStore.getOrCompute("com.monetization.ads.base.dns.ConnectionWarmUpLauncher", launcherFactory);
                RequestContext requestContext = RequestContextFactory.create(context);
                ServiceStore sharedStore = (ServiceStore) owner.storeHolder.store;
                Object warmUp = sharedStore.services.get("com.monetization.ads.core.network.ConnectionWarmUp");
                Object result = null;
                // This is double-checked creation: a lock-free read first, then a second read
                // under the map's lock before inserting, so callers on this path cannot both
                // insert a registry.
                if (warmUp == null) {
                    synchronized (sharedStore.services) {
                        Object created = sharedStore.services.get("com.monetization.ads.core.network.ConnectionWarmUp");
                        if (created == null) {
                            created = new WarmUpRegistry();
                            sharedStore.services.put("com.monetization.ads.core.network.ConnectionWarmUp", created);
                        }
                        // A stored NullMarker.NONE stands for an explicit null, so in both
                        // branches it resolves to a null registry, which is then passed on to the
                        // coordinator.
                        if (created != NullMarker.NONE) {
                            result = created;
                        }
                    }
                    warmUp = result;
                } else if (warmUp == NullMarker.NONE) {
                    warmUp = result;
                }
                WarmUpRegistry warmUpRegistry = (WarmUpRegistry) warmUp;
                return new WarmUpCoordinator(sessionRegistry2, serviceHub, launcher, requestContext, warmUpRegistry);
            }
            case 1:
                return new WarmUpLauncher(owner.getNetworkSource());
            default: {
                Context context2 = owner.context;
                PreferenceWrapper instance = PreferenceWrapper.instance;
                // The preference wrapper uses the same double-checked pattern on its static lock,
                // so concurrent first calls end up sharing one instance.
                if (instance == null) {
                    synchronized (PreferenceWrapper.lock) {
                        instance = PreferenceWrapper.instance;
                        if (instance == null) {
                            instance = new PreferenceWrapper((byte) 1);
                            PreferenceWrapper.instance = instance;
                        }
                    }
                }
                SessionRegistry2 sessionRegistry22 = owner.getSessionRegistry();
                Context context3 = owner.context;
                // A new card database and response handler are created on every kind-2 call, while
                // the preference wrapper is shared.
                CardDatabase cardDatabase = new CardDatabase(context3, sessionRegistry22);
                RequestContext requestContext = RequestContextFactory.create(owner.context);
                AdResponseHandler responseHandler = new AdResponseHandler();
                responseHandler.database = cardDatabase;
                responseHandler.requestContext = requestContext;
                ObjectTracker.onCreated();
                ConfigLoader configLoader = new ConfigLoader();
                configLoader.context = context2;
                configLoader.preferences = instance;
                configLoader.responseHandler = responseHandler;
                // Each loader gets its own lock object, so separate loaders do not block one
                // another.
                configLoader.lock = new Object();
                ObjectTracker.onCreated();
                return configLoader;
            }
        }
    }
}
