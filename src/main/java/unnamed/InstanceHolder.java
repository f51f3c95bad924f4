/*
 * Holds instances created when the class loads: two separate InstanceHolder objects, INSTANCE and
 * instance, and one AltInstance.
 */
package unnamed;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();

    public static final InstanceHolder instance;
    public static final AltInstance altInstance;

    static {
        instance = new InstanceHolder();
        altInstance = new AltInstance();
    }
}
