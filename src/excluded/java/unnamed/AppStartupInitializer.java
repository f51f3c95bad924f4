/*
 * Startup hook that checks the session store is set, then builds a kind-4 ActionRunnable4 pointing
 * back at this initializer and submits it to the shared default executor.
 */
package unnamed;

import android.app.Application;

public final class AppStartupInitializer implements StartupHook {
    public Application application;
    public ExecutorHolder2 prefetcher;
    public MultiTypeHolder3 settings;
    public SearchLibEventHub sessionStore;

    @Override
    public final void start() {
        // Only a null check: getClass throws NullPointerException if sessionStore was never
        // assigned, before any work is queued.
        this.sessionStore.getClass();
        TaskExecutor executor = Executors3.defaultExecutor;
        ActionRunnable4 action = new ActionRunnable4((byte) 4);
        action.target = this;
        Logger6.log();
        executor.execute(action);
    }
}
