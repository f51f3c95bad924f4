/*
 * Runs a coroutine with ThreadNameContextElement on a dedicated thread named "worker". It records
 * the thread name inside the coroutine and again after runBlocking returns, then joins the thread
 * and compares both names. runBlocking runs the block on the calling thread, so both readings come
 * from the same thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ThreadNameContextElement: while a coroutine runs, its thread is named as a YandexAds coroutine, and the thread gets its own name back after. */
@RunWith(RobolectricTestRunner.class)
public class ThreadNameContextElementTest {
    @Test
    public void coroutineRenamesItsWorkerThreadAndRestoresTheName() throws Exception {
        AtomicReference<String> inside = new AtomicReference<>();
        AtomicReference<String> after = new AtomicReference<>();
        // A fresh named thread keeps the renaming away from the test runner's thread and gives a
        // known original name.
        Thread worker = new Thread(() -> {
            try {
                BuildersKt.runBlocking(new ThreadNameContextElement(), (scope, continuation) -> {
                    inside.set(Thread.currentThread().getName());
                    return null;
                });
            } catch (InterruptedException e) {
                // The worker then ends without recording a name, so the assertions below fail on
                // the unset values.
                throw new AssertionError(e);
            }
            after.set(Thread.currentThread().getName());
        }, "worker");
        worker.start();
        // join ensures both values are set, and that the worker's writes are visible, before the
        // checks run.
        worker.join();
        // Inside the coroutine the name is a fixed prefix, then " # ", then the thread's previous
        // name.
        assertEquals("YandexAds.Coroutine # worker", inside.get());
        assertEquals("worker", after.get());
    }
}
