/*
 * Groups a map of job handles with an optional parent job, so they can be cancelled and checked as
 * one task.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class CompositeJob implements CancellableTask {
	public final Map jobs;
	public final JobHandle parentJob;

	public CompositeJob(Map map, JobHandle jobHandle) {
		this.jobs = map;
		this.parentJob = jobHandle;
	}

	@Override
	public final void cancel() {
		// Child jobs are cancelled before the parent; a null parent is skipped.
		Iterator it = this.jobs.values().iterator();
		while (it.hasNext()) {
			((JobHandle) it.next()).cancel();
		}
		JobHandle jobHandle = this.parentJob;
		if (jobHandle != null) {
			jobHandle.cancel();
		}
	}

	@Override
	public final boolean isActive() {
		Iterable iterable = (Iterable) this.jobs.values();
		// The result is true if any child job or the parent is active; no children and no parent
		// gives false.
		if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
			Iterator it = iterable.iterator();
			while (it.hasNext()) {
				if (((JobHandle) it.next()).job.isActive()) {
					return true;
				}
			}
		}
		JobHandle jobHandle = this.parentJob;
		return jobHandle != null && jobHandle.job.isActive();
	}
}
