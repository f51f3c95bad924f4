/*
 * Runs one coroutine job in step with a lifecycle listener. The two-argument constructor builds a
 * task scope from a new parent job and an error handler. start marks the launcher started,
 * notifies the listener and launches a job in that scope. stop notifies the listener, cancels that
 * job and clears the state, so start and stop can alternate. The no-argument constructor leaves
 * every field null.
 */
package unnamed;

import kotlinx.coroutines.JobKt;

public final class JobLauncher {
	public boolean started;
	public Object listener;
	public Object source;
	public Object scope;
	public Object job;

	public JobLauncher() {
	}

	public JobLauncher(ObservedSource observedSource, LifecycleListener lifecycleListener) {
		ErrorHandler errorHandler = new ErrorHandler();
		ParentJob parentJob = JobKt.Job(null);
		ScopeConfig config = CoroutineDefaults.config;
		TaskScope taskScope = ScopeFactory.create(parentJob, errorHandler);
		this.source = observedSource;
		this.listener = lifecycleListener;
		this.scope = taskScope;
	}

	public void start() {
		// A repeated start is ignored until stop runs.
		if (this.started) {
			return;
		}
		this.started = true;
		((LifecycleListener) this.listener).onStarted();
		TaskScope taskScope = (TaskScope) this.scope;
		LaunchMode launchMode = LaunchMode.DEFAULT;
		// The handle is kept so that stop can cancel this exact job.
		this.job = Coroutines.launch(taskScope, DispatcherRef.dispatcher, null, new LaunchBlock(this, null, (byte) 19), 2);
	}

	public void stop() {
		// stop does nothing unless start ran since the last stop.
		if (this.started) {
			((LifecycleListener) this.listener).onStopped();
			CancellableJob runningJob = (LaunchedJob) this.job;
			if (runningJob != null) {
				runningJob.cancel(null);
			}
			// The job and the flag are reset so that a later start launches a new job.
			this.job = null;
			this.started = false;
		}
	}
}
