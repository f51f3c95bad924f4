/*
 * Resolver for a CallbackToFutureAdapter future tied to a managed surface: it stores the completer
 * on the surface while holding the surface's lock, and returns a label for the future. Mode 0
 * stores the termination completer; any other mode stores the close completer.
 */
package unnamed;

public final class DeferrableSurfaceCallback implements androidx.concurrent.futures.CallbackToFutureAdapter.Resolver {
    public ManagedSurface value;
    public final byte mode;

    public DeferrableSurfaceCallback(final byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object attachCompleter(final androidx.concurrent.futures.CallbackToFutureAdapter.Completer futureCallback) {
        final byte mode = this.mode;
        final ManagedSurface value = this.value;
        switch (mode) {
            default: {
                // Storing under the surface's lock makes the completer visible to code that reads
                // it under the same lock.
                synchronized (value.lock) {
                    value.closeCompleter = futureCallback;
                }
                // CallbackToFutureAdapter uses the returned string only as a debug label for the
                // future.
                return "DeferrableSurface-close(" + value + ")";
            }
            case 0:
                synchronized (value.lock) {
                    value.terminationCompleter = futureCallback;
                }
                return "DeferrableSurface-termination(" + value + ")";
        }
    }
}
