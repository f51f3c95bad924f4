package unnamed;

/**
 * A model that ListenerBinder subscribes to while it has listeners and refreshes otherwise.
 */
public interface ListenableModel {
    ListenerStateHolder getStateHolder();

    void subscribe();

    void unsubscribe();

    void refresh();
}
