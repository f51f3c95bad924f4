/*
 * Builds a ViewPositionWatcher by hand in watch and registers counting callbacks on the view and
 * its ViewTreeObserver, so the tests can see which callbacks still fire. One test checks that
 * notifyIfMoved reports only real size changes, and that a call with false records the size
 * without reporting it. The other checks that close unhooks both listeners, drops the posted
 * update and stops reports, and that close can be called twice.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.time.Duration;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewPositionWatcherTest {

    /**
     * These are counters the callbacks below increment. JUnit creates a new test instance for each
     * method, so they start at zero in each test.
     */
    private final int[] changes = new int[1];
    private final int[] layouts = new int[1];
    private final int[] preDraws = new int[1];
    private final boolean[] updated = new boolean[1];

    private ViewPositionWatcher watch(View view) {
        ViewPositionWatcher watcher = new ViewPositionWatcher();
        watcher.view = view;
        watcher.location = new int[2];
        // The Handler runs on the main looper, so a delayed post runs only when the test idles
        // Robolectric's main looper.
        watcher.handler = new Handler(Looper.getMainLooper());
        watcher.treeObserver = view.getViewTreeObserver();
        watcher.onChange = () -> {
            changes[0]++;
            return Unit.INSTANCE;
        };
        watcher.layoutChangeDispatcher = (v, l, t, r, b, ol, ot, or, ob) -> layouts[0]++;
        watcher.preDrawListener = () -> {
            preDraws[0]++;
            return true;
        };
        // pendingUpdate only raises a flag, so the close test can tell whether the delayed post
        // still ran.
        watcher.pendingUpdate = () -> updated[0] = true;
        // Both listeners are really registered as well as stored, so close has registrations to
        // remove and the zero counts later mean something.
        view.addOnLayoutChangeListener(watcher.layoutChangeDispatcher);
        watcher.treeObserver.addOnPreDrawListener(watcher.preDrawListener);
        return watcher;
    }

    @Test
    public void reportsOnlyChangesAndSilentCallsSetTheBaseline() {
        View view = new View(RuntimeEnvironment.getApplication());
        ViewPositionWatcher watcher = watch(view);

        view.layout(0, 0, 10, 20);
        // With the view at 10 by 20, the false call reports nothing but stores that size. That is
        // why the true call after it also sees no change.
        watcher.notifyIfMoved(false);
        assertEquals(0, changes[0]);
        watcher.notifyIfMoved(true);
        assertEquals(0, changes[0]);

        // Widening to 30 by 20 makes the next true call report once and record 30 and 20. A repeat
        // call with the same size adds no report.
        view.layout(0, 0, 30, 20);
        watcher.notifyIfMoved(true);
        assertEquals(1, changes[0]);
        assertEquals(30, watcher.lastWidth);
        assertEquals(20, watcher.lastHeight);
        watcher.notifyIfMoved(true);
        assertEquals(1, changes[0]);
    }

    @Test
    public void closeDetachesEverythingOnceAndStopsReports() {
        View view = new View(RuntimeEnvironment.getApplication());
        ViewPositionWatcher watcher = watch(view);
        ViewTreeObserver observer = watcher.treeObserver;
        // Posted 100 ms ahead, so close has a pending update to drop; idling a second later would
        // otherwise run it.
        watcher.handler.postDelayed(watcher.pendingUpdate, 100L);

        watcher.close();
        // A second close must not throw.
        watcher.close();

        // After close, the test relayouts, dispatches a pre-draw, idles the main looper for a
        // second and calls notifyIfMoved(true), and none of these may reach a counter.
        view.layout(0, 0, 40, 40);
        observer.dispatchOnPreDraw();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        watcher.notifyIfMoved(true);

        assertEquals(0, layouts[0]);
        assertEquals(0, preDraws[0]);
        assertFalse(updated[0]);
        assertEquals(0, changes[0]);
        // lastWidth stays 0, so a closed watcher does not even record the new 40 by 40 size.
        assertEquals(0, watcher.lastWidth);
    }
}
