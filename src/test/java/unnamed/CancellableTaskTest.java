/*
 * Checks that cancelling a task drops work already queued on its handler and reports to its
 * callback only once, passing null, after which the callback field is cleared.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CancellableTaskTest {

    @Test
    public void cancelDropsPendingWorkAndFiresCallbackOnce() {
        Handler handler = new Handler(Looper.getMainLooper());
        boolean[] ran = new boolean[1];
        // Posted straight on the handler rather than through the task, so the test expects cancel
        // to drop everything pending on that handler.
        handler.postDelayed(() -> ran[0] = true, 1000L);
        ArrayList<Object> calls = new ArrayList<>();
        CancellableTask task = new CancellableTask();
        task.handler = handler;
        task.callback = arg -> {
            calls.add(arg);
            return null;
        };

        task.cancel();
        // The second cancel must not reach the callback again; a call count of 1 below proves it.
        task.cancel();
        // Idling two seconds, past the one-second delay, would run the runnable if cancel had left
        // it queued.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

        assertFalse(ran[0]);
        assertEquals(1, calls.size());
        assertNull(calls.get(0));
        assertNull(task.callback);
    }
}
