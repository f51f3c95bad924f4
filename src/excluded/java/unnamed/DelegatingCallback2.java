/*
 * Ignores the status value and the reset alike, calling ErrorLogger.report for both callbacks.
 */
package unnamed;

public final class DelegatingCallback2 implements StatusListener {
    @Override
    public final void onStatus(int status) {
        ErrorLogger.report();
    }

    @Override
    public final void onReset() {
        ErrorLogger.report();
    }
}
