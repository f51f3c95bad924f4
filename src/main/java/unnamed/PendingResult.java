package unnamed;

import java.util.concurrent.CountDownLatch;

/** A result that arrives later: it is set once, through its sink, and can be awaited. */
public class PendingResult implements ResultSink {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Object result;
    private volatile Throwable error;

    @Override
    public void onResult(Object result) {
        if (this.done.getCount() > 0) {
            this.result = result;
            this.done.countDown();
        }
    }

    @Override
    public void onFailure(Throwable error) {
        if (this.done.getCount() > 0) {
            this.error = error;
            this.done.countDown();
        }
    }

    /** Waits for the outcome: the result, or null when it failed or the wait was interrupted. */
    public Object await() {
        try {
            this.done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
        return this.error == null ? this.result : null;
    }

    public Throwable getError() {
        return this.error;
    }
}
