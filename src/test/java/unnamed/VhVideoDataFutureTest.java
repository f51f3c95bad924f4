/*
 * Drives VhVideoDataFuture through its Future methods after filling its inner fields by hand.
 * resultFuture backs the blocking gets. In the cancel test the same BlockingResult is also
 * pendingFuture, and a fresh CancelState is added. Each test has a 10-second JUnit timeout, so a
 * get that never wakes fails the test instead of hanging the run.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import org.junit.Test;
import ru.yandex.video.m3.ott.data.dto.VhVideoData;

/**
 * The timed get gives up after its timeout and returns the data once it is set, and a cancel
 * wakes a waiting get.
 */
public class VhVideoDataFutureTest {
    @Test(timeout = 10_000)
    public void timedGetGivesUpWhileTheDataIsLoading() throws Exception {
        VhVideoDataFuture future = new VhVideoDataFuture();
        future.resultFuture = new BlockingResult();
        Future videoData = future;
        try {
            videoData.get(20, TimeUnit.MILLISECONDS);
            // Reached only if get returned without timing out; the empty catch below is the
            // passing path.
            throw new AssertionError("expected a timeout");
        } catch (TimeoutException expected) {
        }

        VhVideoData data = new VhVideoData();
        // Once the data is set on resultFuture, the same 20 ms get returns at once with that very
        // instance, which assertSame checks by identity.
        future.resultFuture.set(data);
        assertSame(data, videoData.get(20, TimeUnit.MILLISECONDS));
    }

    @Test(timeout = 10_000)
    public void cancelWakesAThreadWaitingForTheData() throws Exception {
        VhVideoDataFuture future = new VhVideoDataFuture();
        future.resultFuture = future.pendingFuture = new BlockingResult();
        future.cancelState = new CancelState();
        // A one-slot array lets the lambda hand back what the waiter threw, since a lambda can
        // capture only effectively final locals.
        Throwable[] thrown = new Throwable[1];
        Thread waiter = new Thread(() -> {
            try {
                future.get();
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        waiter.start();
        // Polls until the waiter is parked in WAITING, which an untimed get produces, so cancel
        // runs only after get has blocked.
        while (waiter.getState() != Thread.State.WAITING) {
            Thread.sleep(5);
        }
        assertTrue(future.cancel(false));
        // join makes the waiter's write to thrown[0] visible to this thread before the check.
        waiter.join();
        assertTrue(thrown[0] instanceof CancellationException);
    }
}
