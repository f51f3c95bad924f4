/*
 * Runs one of three operations on a TaskRunner: kind 0 starts it, kind 1 initializes it at most
 * once, and any other kind stops it. The target field must be assigned before run is called.
 */
package unnamed;

public final class ScheduledAction implements Runnable {
    public final byte kind;
    public TaskRunner target;

    public ScheduledAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        TaskRunner target = this.target;
        switch (kind) {
            case 0:
                target.start();
                break;
            case 1:
                // Initialize only once, guarded by the runner's own lock
                synchronized (target) {
                    // The flag is set before initialize is called, so if initialize throws, it is
                    // not retried on a later run.
                    if (!target.state.initialized) {
                        target.state.initialized = true;
                        target.initialize();
                        break;
                    }
                }
                break;
            default:
                target.stop();
                break;
        }
    }
}
