/*
 * Completes one CallbackFuture with a result and another with an exception. It then idles the
 * paused main looper to deliver callbacks added both before and after completion.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CallbackFuture: results and failures reach the callbacks through the main looper. */
@RunWith(RobolectricTestRunner.class)
public class CallbackFutureTest {
    @Test
    public void resultReachesQueuedAndLateCallbacksOnTheLooper() {
        CallbackFuture future = new CallbackFuture();
        List<Object> got = new ArrayList<>();
        future.addCallbacks(got::add, error -> fail("no failure expected"));
        assertTrue(future.isPending());
        future.setResult("done");
        assertTrue(future.isSuccess());
        // The result is stored at once, but callbacks run only when the looper is idled, so none
        // has run yet.
        assertTrue(got.isEmpty());
        future.addCallbacks(got::add, error -> fail("no failure expected"));
        shadowOf(Looper.getMainLooper()).idle();
        // A callback added after completion still gets the result, so both callbacks receive
        // "done".
        assertEquals(List.of("done", "done"), got);
    }

    @Test
    public void failureSkipsSuccessCallbacksAndAMissingHandlerThrows() {
        CallbackFuture future = new CallbackFuture();
        List<Object> errors = new ArrayList<>();
        future.addCallbacks(result -> fail("no result expected"), errors::add);
        Exception failure = new IllegalStateException("broken");
        future.setException(failure);
        assertFalse(future.isSuccess());
        future.addCallbacks(result -> fail("no result expected"), errors::add);
        shadowOf(Looper.getMainLooper()).idle();
        // Both error callbacks got the failure, and neither success callback ran, since each would
        // call fail().
        assertEquals(2, errors.size());
        assertSame(failure, errors.get(0));
        // With a failure stored, adding a null error handler throws UnhandledCallbackException
        // with that failure as its cause.
        try {
            future.addErrorCallback(null);
            fail("a failure with no handler must be thrown");
        } catch (UnhandledCallbackException expected) {
            assertSame(failure, expected.getCause());
        }
    }
}
