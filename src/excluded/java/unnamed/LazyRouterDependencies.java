/*
 * Holds seven lazily computed dependencies. The two getters read the config and bridge holders
 * through getValue and cast the result; the other five are only stored.
 */
package unnamed;

public final class LazyRouterDependencies {
    public LazyValue lazyHost;
    public LazyValue lazyRouter;
    public LazyValue lazyCache;
    public LazyValue lazyBridge;
    public LazyValue lazyLoader;
    public LazyValue lazyConfig;
    public LazyValue lazySession;

    public ConfigSnapshot getConfig() {
        return (ConfigSnapshot) this.lazyConfig.getValue();
    }

    public RouterBridge getRouter() {
        return (RouterBridge) this.lazyBridge.getValue();
    }
}
