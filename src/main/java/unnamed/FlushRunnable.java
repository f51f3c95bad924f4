/*
 * Calls hub.checkEnabled both when run as a Runnable and when notified done.
 */
package unnamed;

public final class FlushRunnable implements DoneCallback, Runnable {

    public BrowserFeatureHub hub;

    @Override
    public final void onDone() {
        hub.checkEnabled();
    }

    @Override
    public final void run() {
        hub.checkEnabled();
    }
}
