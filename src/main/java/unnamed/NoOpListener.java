/*
 * Listener whose two activation callbacks do nothing; the shared INSTANCE fills any slot needing
 * one.
 */
package unnamed;

public final class NoOpListener implements ActivationListener, Listener, EventSink {
    /** Shared stateless instance. */
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public void onActivated() {}

    @Override
    public void onDeactivated() {}
}
