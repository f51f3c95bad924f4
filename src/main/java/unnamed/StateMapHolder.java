package unnamed;

/**
 * A map kept in a snapshot state: its readable record counts the modifications, so that an iterator
 * can tell when the map changed under it.
 */
public interface StateMapHolder {
    StateMapRecord readable();

    Object put(Object key, Object value);

    Object remove(Object key);
}
