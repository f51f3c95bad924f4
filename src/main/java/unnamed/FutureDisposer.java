package unnamed;

import java.util.concurrent.Future;

/**
 * Wraps a scheduled future (TimedExecutor.schedule), so that a caller can cancel the task before
 * it runs. A task already running is not interrupted.
 */
public final class FutureDisposer implements Disposer {
    public final Future future;
    public final byte kind;

    public FutureDisposer(Future future, byte kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        this.future.cancel(false);
    }
}
