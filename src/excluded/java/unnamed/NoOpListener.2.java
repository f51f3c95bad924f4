package unnamed;

/**
 * Shared stateless instance; declares no members of its own.
 */
public final class NoOpListener implements Listener {
   public static final NoOpListener INSTANCE = new NoOpListener();
}
