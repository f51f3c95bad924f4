package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * A camera surface whose close and termination futures are completed through the completers
 * that DeferrableSurfaceCallback stores under lock.
 */
public final class ManagedSurface {
    public final Object lock = new Object();
    public CallbackToFutureAdapter.Completer closeCompleter;
    public CallbackToFutureAdapter.Completer terminationCompleter;
}
