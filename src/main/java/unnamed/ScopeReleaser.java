package unnamed;

/**
 * Release cancels the job with no cause; the owner is not used here.
 */
public final class ScopeReleaser implements Releasable {

    public ScopeOwner owner;
    public CoroutineScope5 job;

    @Override
    public final void release() {
        Scopes.cancel(job, null);
    }
}
