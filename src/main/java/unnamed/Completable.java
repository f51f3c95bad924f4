package unnamed;

/**
 * What a waiter is told when the work it waits for is done (LatchWaiter counts its latch down).
 */
public interface Completable {
    void release();
}
