package unnamed;

/**
 * Hands loaded bitmaps to the result handlers registered in its registry.
 */
public final class ImageDispatcher {
    public final ListenerRegistry registry = new ListenerRegistry();
}
