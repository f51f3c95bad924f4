/*
 * Holds a shared volatile service instance. On class load it registers a callback with the shared
 * registry.
 */
package unnamed;

public abstract class ServiceInstanceHolder {

    public static volatile ServiceInstance instance;

    static {
        Registry.shared.register(DefaultExecutors.getDefault(), new SwitchCallback((byte) 8));
    }
}
