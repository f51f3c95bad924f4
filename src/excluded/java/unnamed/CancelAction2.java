package unnamed;

public final class CancelAction2 implements Cancellable3 {
    public final byte kind;
    public JobRef downloadTask;

    public CancelAction2(JobRef jobRef) {
        this.kind = (byte) 4;
        this.downloadTask = jobRef;
    }

    @Override
    public final void cancel() {
        byte b = this.kind;
        JobHandle task = this.downloadTask;
        switch (b) {
            case 0:
                ContinuationChecks.logCancel(task, "Cancel patch download");
                return;
            case 1:
                ContinuationChecks.logCancel(task, "Cancel submit action");
                return;
            case 2:
                ContinuationChecks.logCancel(task, "cancel all downloads");
                return;
            case 3:
                ContinuationChecks.logCancel(task, "Div patch download canceled");
                return;
            default:
                task.cancel(null);
                return;
        }
    }

    /**
     * Leaves downloadTask null until it is assigned.
     */
    public CancelAction2(byte b) {
        this.kind = b;
    }
}
