/*
 * Lifecycle listener whose onEvent does nothing, usable wherever a LifecycleListener5 is required.
 */
package unnamed;

public final class NoOpListener3 implements LifecycleListener5 {
    @Override
    public final void onEvent() {
    }
}
