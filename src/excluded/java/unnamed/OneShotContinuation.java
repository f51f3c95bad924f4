/*
 * Wraps a CancellableContinuationImpl so it can be resumed at most once through this object. Each
 * method first asks findActiveJob, which yields the job only while its state shows it pending and
 * not cancelled. resumeWith drops the job reference before resuming, so any later call finds no
 * job and does nothing, reporting not active and cancelled.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class OneShotContinuation
implements ResumableSink {
    /**
     * Cleared to null by resumeWith; after that every delegating method acts as if no job exists.
     */
    public CancellableContinuationImpl job;
    public final CoroutineContext context;

    public OneShotContinuation(CancellableContinuationImpl job) {
        this.job = job;
        // The context is captured once in the constructor, so getContext still works after the job
        // reference is cleared.
        this.context = job.e;
    }

    // Returns the job only while it is still pending and has not been cancelled.
    public final ResumableSink findActiveJob() {
        CancellableContinuationImpl active = this.job;
        if (active != null ? !(active.r() instanceof CancellableState) : true) {
            active = null;
        }
        CancellableContinuationImpl current = this.job;
        if (current != null ? !(current.r() instanceof CancelledMarker) : false) {
            return active;
        }
        return null;
    }

    @Override
    public final boolean cancel(Throwable throwable) {
        ResumableSink sink = this.findActiveJob();
        if (sink != null) {
            return ((CancellableContinuationImpl) sink).cancel(throwable);
        }
        return false;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final boolean isActive() {
        ResumableSink sink = this.findActiveJob();
        if (sink != null) {
            return sink.isActive();
        }
        return false;
    }

    @Override
    public final boolean isCancelled() {
        ResumableSink sink = this.findActiveJob();
        if (sink != null) {
            return sink.isCancelled();
        }
        // With no active job this reports cancelled, while isActive reports false.
        return true;
    }

    @Override
    public final void completeResume(Object object) {
        ResumableSink sink = this.findActiveJob();
        if (sink != null) {
            ((CancellableContinuationImpl) sink).completeResume(object);
        }
    }

    @Override
    public final void resumeWith(Object object) {
        ResumableSink sink = this.findActiveJob();
        if (sink == null) {
            return;
        }
        // The reference is cleared before resuming, so a second or re-entrant resumeWith finds no
        // job and returns at once.
        this.job = null;
        // An IllegalStateException thrown while resuming is swallowed and does not reach the
        // caller.
        try {
            ((CancellableContinuationImpl) sink).resumeWith(object);
        }
        catch (IllegalStateException illegalStateException) {
        }
    }
}
