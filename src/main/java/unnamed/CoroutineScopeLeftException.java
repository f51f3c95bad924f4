/*
 * Cancellation exception with a fixed message, signalling that the coroutine scope left the
 * composition.
 */
package unnamed;

public final class CoroutineScopeLeftException extends java.util.concurrent.CancellationException {
    public CoroutineScopeLeftException() {
        super("The coroutine scope left the composition");
    }
}
