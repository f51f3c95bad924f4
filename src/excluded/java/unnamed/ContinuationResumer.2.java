package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContinuationResumer
implements ResumableSink {
    public bh8 job;
    public final CoroutineContext context;

    public ContinuationResumer(bh8 job) {
        this.job = job;
        this.context = job.e;
    }

    // Returns the job only while it is still pending and has not been cancelled.
    public final ResumableSink findActiveJob() {
        bh8 active = this.job;
        // With no job, or a state that is not a CancellableState, there is no candidate.
        if (active != null ? !(active.r() instanceof CancellableState) : true) {
            active = null;
        }
        bh8 current = this.job;
        // The state is read a second time; a CancelledMarker at that point also yields null.
        if (current != null ? !(current.r() instanceof CancelledMarker) : false) {
            return active;
        }
        return null;
    }

    @Override
    public final boolean cancel(Throwable throwable) {
        ResumableSink sink = this.findActiveJob();
        if (sink != null) {
            return ((bh8) sink).cancel(throwable);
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
        // With no live job, this reports inactive.
        return false;
    }

    @Override
    public final boolean isCancelled() {
        ResumableSink sink = this.findActiveJob();
        if (sink != null) {
            return sink.isCancelled();
        }
        // With no live job, this reports cancelled.
        return true;
    }

    @Override
    public final void completeResume(Object object) {
        ResumableSink sink = this.findActiveJob();
        if (sink != null) {
            ((bh8) sink).completeResume(object);
        }
    }

    @Override
    public final void resumeWith(Object object) {
        ResumableSink sink = this.findActiveJob();
        if (sink == null) {
            return;
        }
        // Clearing the job first means at most one resume gets through; later calls find nothing.
        // An IllegalStateException thrown by the resume is swallowed.
        this.job = null;
        try {
            ((bh8) sink).resumeWith(object);
        }
        catch (IllegalStateException illegalStateException) {
        }
    }
}
