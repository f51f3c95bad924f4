/*
 * Plain holder of eight public dependency references that other code fills and reads. It has no
 * behaviour of its own.
 */
package unnamed;

public final class ComponentRegistry4 {
    public NetworkClient networkClient;
    public PackageHelper eventBus;
    public MainComponentsHolder logger;
    public LauncherDependencies clock;
    public CacheManager cacheManager;
    public AccountListAdapter sessionStore;
    public ConfigProvider configProvider;
    public DataSource dataSource;
}
