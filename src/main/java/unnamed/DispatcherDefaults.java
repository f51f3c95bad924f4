/*
 * Shared scheduler and dispatcher singletons exposed as static defaults.
 */
package unnamed;

public abstract class DispatcherDefaults {
    public static final SharedScheduler defaultScheduler = SharedScheduler.INSTANCE;
    public static final SharedDispatcher defaultDispatcher = SharedDispatcher.INSTANCE;
}
