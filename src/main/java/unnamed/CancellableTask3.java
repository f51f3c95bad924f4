/*
 * Reports a future as cancelled exactly when its stored value is a CancellationMarker.
 */
package unnamed;

public abstract class CancellableTask3 extends FutureBase implements CancellableFuture {
    @Override
    public final boolean isCancelled() {
        return value instanceof CancellationMarker;
    }
}
