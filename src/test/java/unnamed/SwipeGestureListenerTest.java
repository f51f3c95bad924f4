package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The swipe gesture listener: a fling is mapped to its direction and handed to the swipe callback. */
@RunWith(RobolectricTestRunner.class)
public class SwipeGestureListenerTest {

    private static MotionEvent at(float x, float y) {
        return MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_MOVE, x, y, 0);
    }

    @Test
    public void flingIsMappedToItsDirectionAndTheCallbackDecides() {
        List<Object> seen = new ArrayList<>();
        SwipeGestureListener listener = new SwipeGestureListener();
        listener.swipeCallback = direction -> {
            seen.add(direction);
            return direction != SwipeDirection.DOWN;
        };
        MotionEvent centre = at(100f, 100f);
        assertTrue(listener.onFling(centre, at(100f, 0f), 0f, 0f));
        assertTrue(listener.onFling(centre, at(200f, 100f), 0f, 0f));
        assertTrue(listener.onFling(centre, at(0f, 100f), 0f, 0f));
        assertFalse(listener.onFling(centre, at(100f, 200f), 0f, 0f));
        assertEquals(List.of(SwipeDirection.UP, SwipeDirection.RIGHT, SwipeDirection.LEFT, SwipeDirection.DOWN), seen);
        // A fling without a start event is not consumed and reaches no callback.
        assertFalse(listener.onFling(null, at(0f, 0f), 0f, 0f));
        assertEquals(4, seen.size());
    }
}
