/*
 * Queues a service connection request. Under the manager's lock it records the completion source
 * as pending, hooks a listener to that source's task, counts the connection and asks the manager
 * to bind for the request.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectTask extends ServiceTask {
    public final TaskCompletionSource completionSource;
    public final ConnectRequest request;
    public final ServiceConnectionManager client;

    public ConnectTask(ServiceConnectionManager client, TaskCompletionSource source, TaskCompletionSource completionSource, ConnectRequest request) {
        super(source);
        this.completionSource = completionSource;
        this.request = request;
        this.client = client;
    }

    @Override
    public final void connect() {
        // Holding the lock keeps the pending list, the counter and the bind call together as one
        // step relative to other holders of the same lock.
        synchronized (client.lock) {
            ServiceConnectionManager client = this.client;
            TaskCompletionSource completion = this.completionSource;
            client.pendingTasks.add(completion);
            Task task = completion.getTask();
            TaskCompletionListener listener = new TaskCompletionListener((byte) 0);
            listener.manager = client;
            listener.source = completion;
            Logger6.mark();
            task.addOnCompleteListener(listener);
            // A previous count above zero only adds a debug log; binding is still requested on
            // every call.
            if (this.client.connectCount.getAndIncrement() > 0) {
                this.client.logger.debug("Already connected to the service.");
            }
            ServiceConnectionManager.bindService(this.client, this.request);
        }
    }
}
