package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * A capture request's two futures: CompleteFutureHandler stores the capture completer in d and
 * the request completer in e.
 */
public final class ad60 {
    public CallbackToFutureAdapter.Completer d;
    public CallbackToFutureAdapter.Completer e;
}
