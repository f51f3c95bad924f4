package unnamed;

/**
 * Told when an event happens (NoOpCallback4 ignores it); EventCallback is the gesture callback.
 */
public interface EventCallback3 {
    void onEvent();
}
