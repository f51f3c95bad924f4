/*
 * Callbacks for a transfer request's progress, status, completion and errors. Only onStatus has a
 * default, which does nothing, and handleError returns a retry decision.
 */
package unnamed;

import java.io.IOException;

public interface TransferListener {

    default void onStatus(TransferRequest request, long amount, long duration, int status) {
    }

    void onProgress(TransferRequest request, long elapsed, long amount);

    void onComplete(TransferRequest request, long elapsed, long duration, boolean result);

    RetryDecision handleError(TransferRequest request, long elapsed, long duration, IOException exception, int attemptNumber);
}
