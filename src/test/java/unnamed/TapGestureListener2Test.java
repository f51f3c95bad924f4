/*
 * Calls TapGestureListener2's gesture callbacks directly with synthetic up events and counts which
 * actions fire. Without a double-tap action, a single tap runs at tap-up. With one, the single tap
 * waits for confirmation so that a double tap can still take over. onDown is claimed only while
 * some action is set and the listener is not consumed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which callback fires a tap, with and without a double-tap action. */
@RunWith(RobolectricTestRunner.class)
public class TapGestureListener2Test {
    /**
     * The counters are fields so the lambdas can increment them, and JUnit makes a fresh instance
     * for each test, so each test starts at zero.
     */
    private int singleTaps;
    private int doubleTaps;

    private static MotionEvent event() {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10f, 10f, 0);
    }

    @Test
    public void singleTapFiresOnTapUpWithoutDoubleTapAction() {
        TapGestureListener2 listener = new TapGestureListener2();
        listener.singleTapAction = () -> { singleTaps++; return Unit.INSTANCE; };
        assertTrue(listener.onDown(event()));
        assertTrue(listener.onSingleTapUp(event()));
        // Without a double-tap action, confirmation neither runs the action again nor claims the
        // event, so the count stays at one.
        assertFalse(listener.onSingleTapConfirmed(event()));
        assertFalse(listener.onDoubleTap(event()));
        assertEquals(1, singleTaps);
    }

    @Test
    public void singleTapWaitsForConfirmationWhenDoubleTapIsSet() {
        TapGestureListener2 listener = new TapGestureListener2();
        listener.singleTapAction = () -> { singleTaps++; return Unit.INSTANCE; };
        listener.doubleTapAction = () -> { doubleTaps++; return Unit.INSTANCE; };
        // With a double-tap action set, tap-up returns false and runs nothing, and the single tap
        // runs only in onSingleTapConfirmed.
        assertFalse(listener.onSingleTapUp(event()));
        assertEquals(0, singleTaps);
        assertTrue(listener.onSingleTapConfirmed(event()));
        assertTrue(listener.onDoubleTap(event()));
        assertEquals(1, singleTaps);
        assertEquals(1, doubleTaps);
    }

    @Test
    public void downIsNotClaimedWithoutActionsOrOnceConsumed() {
        TapGestureListener2 listener = new TapGestureListener2();
        assertFalse(listener.onDown(event()));
        listener.doubleTapAction = () -> Unit.INSTANCE;
        assertTrue(listener.onDown(event()));
        // consumed overrides a set action: once it is true, the down is refused.
        listener.consumed = true;
        assertFalse(listener.onDown(event()));
    }
}
