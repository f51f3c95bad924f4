package unnamed;

/**
 * Told when an event happens (NoOpEventCallback ignores it); EventCallback is the gesture callback.
 */
public interface EventCallback3 {
    void onEvent();
}
