/*
 * Waits for a PendingResult through ServiceHost and passes a non-null response to the callback,
 * then acknowledges it with the request id. target, dataSource, callback and requestId must all be
 * assigned before run, and both mode branches perform the same steps.
 */
package unnamed;

public final class PendingResultRunnable implements Runnable {
    public final byte mode;
    public ServiceHost target;
    public PendingResult dataSource;
    public ResultCallback callback;
    public int requestId;

    public PendingResultRunnable(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        ServiceHost host = this.target;
        switch (mode) {
            case 0:
                {
                    PendingResult source = this.dataSource;
                    ResultCallback resultCallback = this.callback;
                    int id = this.requestId;
                    // Throws NullPointerException at once if target was never set, before any
                    // waiting.
                    host.getClass();
                    // A null response skips both delivery and acknowledgement, so in that case
                    // this run never invokes the callback.
                    ResponseData response = (ResponseData) ServiceHost.awaitResult(source);
                    if (response != null) {
                        host.deliver(resultCallback, response);
                        ServiceHost.acknowledge(id, response);
                    }
                    return;
                }
            default:
                {
                    PendingResult source = this.dataSource;
                    ResultCallback resultCallback = this.callback;
                    int id = this.requestId;
                    host.getClass();
                    ResponseData response = (ResponseData) ServiceHost.awaitResult(source);
                    if (response != null) {
                        host.deliver(resultCallback, response);
                        ServiceHost.acknowledge(id, response);
                    }
                    return;
                }
        }
    }
}
