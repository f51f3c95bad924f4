package unnamed;

import kotlinx.coroutines.Job;

/**
 * A coroutine job that its holder may cancel; CompositeJob cancels and asks after its handles.
 */
public class JobHandle {
    public final Job job;

    public JobHandle(Job job) {
        this.job = job;
    }

    public void cancel() {
        this.job.cancel(null);
    }
}
