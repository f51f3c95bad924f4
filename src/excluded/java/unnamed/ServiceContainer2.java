/*
 * Holds five kotlin.Lazy references, a set of service objects and two flags as public fields. It
 * has no behaviour of its own.
 */
package unnamed;

import kotlin.Lazy;

public final class ServiceContainer2 {
    /**
     * A kotlin.Lazy creates its value on the first value access, not when it is stored here.
     */
    public Lazy lazyClient;
    public Lazy lazyStorage;
    public Lazy lazyReporter;
    public Lazy lazyScheduler;
    public Lazy lazyPolicy;

    public AccountManager accountManager;
    public TaggedDelegate2 profileStore;
    public SettingsCache locationProvider;
    public HvrInitializer permissionsChecker;
    public HvrInitializer syncScheduler;
    public NetworkMonitor networkMonitor;
    public StorageDirs cacheController;
    public FeatureFlags featureFlags;
    public Resolver3 settingsStore;
    public AuthRepository authRepository;
    public ErrorReporter2 notificationRouter;
    public EncodedResult analyticsTracker;
    /**
     * enabled and initialized start false until other code sets them.
     */
    public boolean enabled;
    public boolean initialized;
}
