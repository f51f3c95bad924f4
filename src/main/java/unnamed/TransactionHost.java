package unnamed;

/** The host of a transaction: whether it is active, and whether it is paused. */
public interface TransactionHost {
    boolean isActive();

    boolean isPaused();
}
