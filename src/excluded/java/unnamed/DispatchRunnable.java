package unnamed;

import java.util.concurrent.Executor;

// Either posts its work to the client's executor or hands the request to the client
public final class DispatchRunnable implements Runnable {

    /**
     * Kind 0 posts to the executor, and any other value runs run_1.
     */
    public final byte kind;
    public TaskRequest request;
    public TaskOwner owner;

    public DispatchRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        byte k = kind;
        switch (k) {
            case 0:
                run_0();
                break;
            default:
                run_1();
                break;
        }
    }

    // Posts a task that refers back to this runnable to the client's executor
    private void run_0() {
        // owner must be set before run, since both cases read its client.
        TaskOwner self = owner;
        Executor executor = ((TaskClient) self.client).executor;
        TaskRunnable task = new TaskRunnable((byte) 24);
        // The posted task keeps a reference to this runnable.
        task.delegate = this;
        UnsafeAccess.fence();
        executor.execute(task);
    }

    // Hands the request to the client
    private void run_1() {
        TaskOwner self = owner;
        TaskClient client = (TaskClient) self.client;
        TaskRequest taskRequest = this.request;
        ClientConfig config = TaskClient.CONFIG;
        client.process(taskRequest);
    }
}
