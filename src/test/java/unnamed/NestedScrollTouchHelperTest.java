/*
 * Feeds the helper synthetic events on a FrameLayout that records startNestedScroll and
 * stopNestedScroll calls. With a threshold of 8, it checks three things: a horizontal nested
 * scroll starts only once a move passes the threshold and runs more sideways than up or down; it
 * starts once per gesture; and it stops on up or cancel.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NestedScrollTouchHelperTest {
    /**
     * Event with zero down and event times and no meta state.
     */
    private static MotionEvent event(int action, float x, float y) {
        return MotionEvent.obtain(0L, 0L, action, x, y, 0);
    }

    @Test
    public void startsOneHorizontalNestedScrollPerGestureAndStopsOnUp() {
        List<String> calls = new ArrayList<>();
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean startNestedScroll(int axes) {
                calls.add("start " + axes);
                return true;
            }

            @Override
            public void stopNestedScroll() {
                calls.add("stop");
            }
        };
        NestedScrollTouchHelper helper = new NestedScrollTouchHelper(parent, 8f, (byte) 0);
        // A plain FrameLayout starts with nested scrolling off, so this true comes from the
        // helper's constructor.
        assertTrue(parent.isNestedScrollingEnabled());

        helper.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 100f, 100f));
        // dx 10 and dy 10: past 8, but not more horizontal than vertical, so nothing starts.
        helper.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 110f, 110f));
        // dx 5 is under the threshold of 8.
        helper.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 105f, 100f));
        assertTrue(calls.isEmpty());
        // dx 10 and dy 6: past 8 and mostly sideways, so the nested scroll starts with axes 1,
        // View.SCROLL_AXIS_HORIZONTAL.
        helper.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 110f, 106f));
        // A further move in the same gesture does not start again. The up then stops it.
        helper.onTouchEvent(event(MotionEvent.ACTION_MOVE, 130f, 100f));
        helper.onTouchEvent(event(MotionEvent.ACTION_UP, 130f, 100f));
        helper.onTouchEvent(event(MotionEvent.ACTION_DOWN, 0f, 0f));
        // A leftward move of 20 also starts a horizontal scroll, here through onTouchEvent alone,
        // and the cancel stops it.
        helper.onTouchEvent(event(MotionEvent.ACTION_MOVE, -20f, 0f));
        helper.onTouchEvent(event(MotionEvent.ACTION_CANCEL, -20f, 0f));
        assertEquals(List.of("start 1", "stop", "start 1", "stop"), calls);
    }
}
