package unnamed;

/**
 * Something that a Subscribable hands its events to.
 */
public interface Observer {
}
