package unnamed;

/**
 * A store of pages, registered as a listener with a playback controller.
 */
public interface PageStore {
}
