/*
 * Holds a loading flag, a session holder and a pending job for one session. The constructor starts
 * loadingState at false, builds the event listener and registers a task with the scope. reset
 * detaches any pending job, drops the holder and unregisters that listener from the event bus.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class SessionController {

	public final MutableLiveData loadingState;
	public final ActionHolder3 settings;
	public final EventBus eventBus;
	public final TabEventListener17 listener;
	public BrowserFragment sessionHolder;
	public TabSyncObserver4 pendingJob;

	public SessionController(AppScope scope, EventBus eventBus, ActionHolder3 settings) {
		this.eventBus = eventBus;
		this.settings = settings;
		this.loadingState = new MutableLiveData(Boolean.FALSE);
		TabEventListener17 tabEventListener17 = new TabEventListener17((byte) 17);
		tabEventListener17.target = this;
		CacheBuilder.ensureInitialized();
		this.listener = tabEventListener17;

		RemoveCallbacksTask removeCallbacksTask = new RemoveCallbacksTask((byte) 24);
		removeCallbacksTask.target = this;
		CacheBuilder.ensureInitialized();
		scope.register(removeCallbacksTask);

	}


	public final void reset() {
		this.loadingState.m(Boolean.FALSE);
		TabObserver4 job = this.pendingJob;
		if (job != null) {
			job.detach(null);
		}
		this.pendingJob = null;
		this.sessionHolder = null;
		this.eventBus.unregister(this.listener);
	}
}
