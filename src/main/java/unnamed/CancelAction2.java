/*
 * Cancels a coroutine Job, with the kind byte choosing the cancellation message. Kinds 0 to 3 pass
 * fixed messages to JobKt.cancel. Any other kind, including the 4 set by the Job constructor,
 * cancels with a null cause.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class CancelAction2 implements Cancellable {
    public final byte kind;
    public Job downloadTask;

    public CancelAction2(Job jobRef) {
        this.kind = (byte) 4;
        this.downloadTask = jobRef;
    }

    @Override
    public final void cancel() {
        byte b = this.kind;
        Job task = this.downloadTask;
        switch (b) {
            case 0:
                JobKt.cancel(task, "Cancel patch download", null);
                return;
            case 1:
                JobKt.cancel(task, "Cancel submit action", null);
                return;
            case 2:
                JobKt.cancel(task, "cancel all downloads", null);
                return;
            case 3:
                JobKt.cancel(task, "Div patch download canceled", null);
                return;
            default:
                task.cancel(null);
                return;
        }
    }

    /**
     * With this constructor the job field stays null, so it must be assigned before cancel is
     * called.
     */
    public CancelAction2(byte b) {
        this.kind = b;
    }
}
