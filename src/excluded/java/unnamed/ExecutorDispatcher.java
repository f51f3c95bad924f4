/*
 * Posts work to a TaskExecutor. postError wraps the throwable in a variant-4 DispatchRunnable, and
 * postFinish wraps this dispatcher in a variant-21 ActionRunnable6. Each method logs, then hands
 * its runnable to the executor.
 */
package unnamed;

public final class ExecutorDispatcher {
    public final UiHelper2 callback;
    public final TaskExecutor executor;

    public ExecutorDispatcher(TaskExecutor taskExecutor, UiHelper2 uiHelper2) {
        this.callback = uiHelper2;
        this.executor = taskExecutor;
    }

    public final void postError(Throwable error) {
        DispatchRunnable dispatchRunnable = new DispatchRunnable((byte) 4);
        dispatchRunnable.owner = this;
        dispatchRunnable.error = error;
        // The runnable's owner and error are assigned before execute, so they are already set when
        // the executor runs it.
        Logger6.log();
        this.executor.execute(dispatchRunnable);
    }

    public final void postFinish() {
        ActionRunnable6 actionRunnable6 = new ActionRunnable6((byte) 21);
        actionRunnable6.payload = this;
        Logger6.log();
        this.executor.execute(actionRunnable6);
    }
}
