package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * A capture request's two futures: CompleteFutureHandler stores the capture completer in
 * captureCompleter and the request completer in requestCompleter.
 */
public final class CaptureRequestCompleters {
    public CallbackToFutureAdapter.Completer captureCompleter;
    public CallbackToFutureAdapter.Completer requestCompleter;
}
