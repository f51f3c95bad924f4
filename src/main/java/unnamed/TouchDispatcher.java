package unnamed;

/**
 * The touch interceptor that a swipe-intercepting layout holds.
 */
public final class TouchDispatcher {
}
