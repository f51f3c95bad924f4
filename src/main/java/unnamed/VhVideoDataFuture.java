/*
 * A Future that reads its results and status from resultFuture but cancels through cancelState and
 * pendingFuture. cancel marks the state cancelled, interrupts the worker thread if one is set, and
 * returns what pendingFuture.cancel reports. Both get methods cast the result to VhVideoData.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import ru.yandex.video.m3.ott.data.dto.VhVideoData;

public final class VhVideoDataFuture implements Future {
    public BlockingResult resultFuture;
    public BlockingResult pendingFuture;
    public CancelState cancelState;

    @Override
    public final Object get(long timeout, TimeUnit unit) throws TimeoutException {
        return (VhVideoData) this.resultFuture.get(timeout, unit);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        this.cancelState.cancelled = true;
        Thread worker = this.cancelState.worker;
        if (worker != null) {
            worker.interrupt();
        }
        return this.pendingFuture.cancel();
    }

    @Override
    public final Object get() {
        return (VhVideoData) this.resultFuture.get();
    }

    @Override
    public final boolean isCancelled() {
        // Status comes from resultFuture, not from pendingFuture, which cancel acts on.
        return this.resultFuture.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.resultFuture.isDone();
    }
}
