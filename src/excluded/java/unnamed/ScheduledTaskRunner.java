/*
 * Runs one step of a scheduled action. If the action state is pending, run builds a DispatchTask
 * from the state and the params, dispatches it through the scheduler, adds success and failure
 * callbacks that point back to this runner, stores the returned operation and starts it. If the
 * state is not pending, run calls restoreState instead. cancel stops the stored operation, and
 * restoreState also drops it, so only one operation is held at a time.
 */
package unnamed;

import java.util.Iterator;

public final class ScheduledTaskRunner implements SchedulableTask {

    /**
     * Set by run and cleared by both cancel and restoreState; null when no operation is held.
     */
    public PendingOperation pendingTask;

    public ToggleState3 state;

    public TaskParams params;

    public Wrapper restorer;

    public TagDispatcher scheduler;
    /**
     * Clears the flags of the state and of its items, then hands them to the restorer.
     */
    public final void restoreState() {
        this.pendingTask = null;
        ActionState state = this.state.state;
        state.active = false;
        state.pending = false;
        state.done = false;
        Iterator iterator = state.getItems().iterator();
        while (iterator.hasNext()) {
            ActionItem next = (ActionItem) iterator.next();
            next.active = false;
            next.pending = false;
            next.done = false;
        }
        // The restorer receives the wrapper and its item list only after every flag is false.
        this.restorer.restore(this.state, this.state.state.getItems());
    }

    @Override
    public final void cancel() {
        PendingOperation pendingTask = this.pendingTask;
        // Calling cancel when no operation is held does nothing.
        if (pendingTask != null) {
            pendingTask.cancel();
            this.pendingTask = null;
            return;
        }
    }

    @Override
    public final TaskStateView getState() {
        return this.state;
    }

    @Override
    public final void run() {
        if (this.state.state.pending) {
            TagDispatcher tagDispatcher = this.scheduler;
            ToggleState3 toggleState3 = this.state;
            ActionState actionState = toggleState3.state;
            TaskParams taskParams = this.params;
            DispatchTask dispatchTask = new DispatchTask((byte) 4);
            dispatchTask.target = actionState;
            dispatchTask.argument = taskParams;
            Logger6.log();
            PendingOperation operation = tagDispatcher.dispatch(dispatchTask);
            // Both callbacks are added, and the operation stored, before start is called.
            final TaskCallback callback = new TaskCallback((byte) 0);
            callback.runner = this;
            Logger6.log();
            operation.addListener(callback);
            final TaskCallback callback2 = new TaskCallback((byte) 1);
            callback2.runner = this;
            Logger6.log();
            operation.addFailureListener(callback2);
            this.pendingTask = operation;
            operation.start();
        } else {
            this.restoreState();
            return;
        }
    }
}
