package unnamed;

/**
 * Told that the selection changed.
 */
public interface SelectionCallback {
    void invoke();
}
