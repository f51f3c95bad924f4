package unnamed;

/**
 * Listens to the touches of a swipe-intercepting layout.
 */
public interface TouchListener {
}
