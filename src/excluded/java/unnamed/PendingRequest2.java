/*
 * Pairs a scheduler with a task controller. The constructor builds a task tagged 13 that points
 * back at this request, execute submits that task with the flag true, and release notifies the
 * scheduler.
 */
package unnamed;

public final class PendingRequest2 implements SearchSourceListener {
    public final EventStackTracker scheduler;
    public final TaskController controller;
    public final ForceOpenOutcome task;

    public PendingRequest2(EventStackTracker scheduler, TaskController controller) {
        this.scheduler = scheduler;
        this.controller = controller;

        ForceOpenOutcome t = new ForceOpenOutcome((byte) 13);
        t.target = this;
        Logger6.log();
        this.task = t;
    }

    public final void release() {
        scheduler.notifyPending();
    }

    @Override
    public final void execute() {
        controller.submit(task, true);
    }
}
