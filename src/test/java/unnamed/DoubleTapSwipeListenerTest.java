/*
 * Drives DoubleTapSwipeListener with synthetic motion events and records every callback in one
 * list. The final list shows which gestures fired and in what order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The player screen's gestures: a double tap runs its action on the activity, a fast horizontal swipe over 100 px reports its direction. */
@RunWith(RobolectricTestRunner.class)
public class DoubleTapSwipeListenerTest {
    /**
     * Builds a move event at the given x, with y fixed at 10, since only x matters to the swipe
     * checks.
     */
    private static MotionEvent at(float x) {
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, 10, 0);
    }

    @Test
    public void doubleTapRunsTheActionAndFastWideSwipesReportTheirSide() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Object> calls = new ArrayList<>();
        DoubleTapSwipeListener listener = new DoubleTapSwipeListener();
        listener.activity = activity;
        // The double-tap action receives the activity, while the repeat action would add repeat,
        // which never shows up.
        listener.onDoubleTapAction = target -> calls.add(target);
        listener.onRepeatDoubleTapAction = target -> calls.add("repeat");
        listener.swipeAction = right -> {
            calls.add(right);
            return Unit.INSTANCE;
        };

        listener.onDoubleTap(at(0));
        // A 150 px fast fling to the right reports true.
        listener.onFling(at(100), at(250), 5000, 0);
        // The same fling to the left reports false.
        listener.onFling(at(250), at(100), -5000, 0);
        // These three add nothing: the first moves only 80 px, the second has a velocity of 1, and
        // the third has no start event.
        listener.onFling(at(100), at(180), 5000, 0);
        listener.onFling(at(100), at(250), 1, 0);
        listener.onFling(null, at(250), 5000, 0);

        assertEquals(Arrays.<Object>asList(activity, true, false), calls);
    }
}
