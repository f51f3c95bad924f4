package unnamed;

/**
 * Told of a change, with what changed (ListenerNotifier hands each listener a snapshot of the set).
 */
public interface ChangeListener<T> {
    void onChanged(T value);
}
