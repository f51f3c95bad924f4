package unnamed;

/**
 * Observer of a value: told each new value, or that the value failed. Implementers override the
 * calls that they need.
 */
public interface ValueObserver {
    default void onValue(Object value) {
        onValueChanged(value);
    }

    default void onValueChanged(Object value) {
    }

    default void onError(Throwable error) {
    }
}
