/*
 * Forwards the done signal to the delegate's closeUnusedTabs; delegate must be set before onDone
 * runs.
 */
package unnamed;

public final class CloseUnusedTabsCallback implements DoneCallback {
    public UnusedTabsCleaner delegate;

    @Override
    public final void onDone() {
        this.delegate.closeUnusedTabs();
    }
}
