package unnamed;

public final class DelegatingListener2 implements DoneCallback {
    public UnusedTabsCleaner delegate;

    @Override
    public final void onDone() {
        // delegate must be set before onDone runs.
        this.delegate.closeUnusedTabs();
    }
}
