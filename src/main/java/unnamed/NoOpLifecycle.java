/*
 * Lifecycle whose start and destroy do nothing.
 */
package unnamed;

public final class NoOpLifecycle implements Lifecycle {
    @Override public void start() {
    }

    @Override public void destroy() {
    }
}
