/*
 * A Releasable whose release cancels the stored coroutine job with a null cause, so job must be
 * assigned before release is called.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeReleaser implements Releasable {

    public ScopeOwner owner;
    public CoroutineScope5 job;

    @Override
    public final void release() {
        CoroutineScopeKt.cancel(job, null);
    }
}
