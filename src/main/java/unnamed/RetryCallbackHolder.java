/*
 * Forwards run to the optional callback with the fixed reason RetryReason.REASON, and does nothing
 * while no callback is set.
 */
package unnamed;

public final class RetryCallbackHolder implements RetryHandler {
    public RetryCallback callback;

    @Override
    public final void run() {
        RetryCallback cb = this.callback;
        if (cb != null) {
            cb.handle(RetryReason.REASON);
        }
    }
}
