/*
 * One shared CapabilityStateListener, created when the class initializes.
 */
package unnamed;

public final class DefaultCapabilityState implements CapabilityStateListener {
    public static final DefaultCapabilityState instance;

    static {
        instance = new DefaultCapabilityState();
    }
}
