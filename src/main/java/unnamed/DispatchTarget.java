package unnamed;

/**
 * Receives a primary or a secondary dispatch with an int argument.
 */
public interface DispatchTarget {
    void dispatchPrimary(int argument);

    void dispatchSecondary(int argument);
}
