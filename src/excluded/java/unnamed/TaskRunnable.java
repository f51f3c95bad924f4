/*
 * Runs a ByteTaggedSupplier either on the calling thread or on a shared thread pool. Kind 0 wraps
 * the same task in a new kind-1 TaskRunnable and submits it to the executor from ExecutorHolder,
 * so the task runs later on a pool thread. Any other kind invokes the task directly. The
 * single-argument constructor leaves task null, so it must be set before run is called.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class TaskRunnable implements Runnable {
    // Selects how the task is run.
    public final byte kind;
    public ByteTaggedSupplier task;

    public TaskRunnable(ByteTaggedSupplier byteTaggedSupplier, byte b) {
        this.kind = b;
        this.task = byteTaggedSupplier;
    }

    public TaskRunnable(byte b) {
        this.kind = b;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        ByteTaggedSupplier byteTaggedSupplier = this.task;
        switch (b) {
            case 0:
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) ExecutorHolder.executor.getValue();
                TaskRunnable taskRunnable = new TaskRunnable((byte) 1);
                taskRunnable.task = byteTaggedSupplier;
                Tracing.mark();
                threadPoolExecutor.execute(taskRunnable);
                return;
            default:
                byteTaggedSupplier.invoke();
                return;
        }
    }
}
