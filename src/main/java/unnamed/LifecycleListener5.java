package unnamed;

/**
 * Told when its lifecycle event happens.
 */
public interface LifecycleListener5 {
    void onEvent();
}
