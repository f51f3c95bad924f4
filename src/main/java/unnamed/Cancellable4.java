/*
 * A cancellation contract with a shared NoopCancellable constant, EMPTY_INSTANCE, on the
 * interface.
 */
package unnamed;

public interface Cancellable4 {
    public static final NoopCancellable EMPTY_INSTANCE = new NoopCancellable();

    void cancel();
}
