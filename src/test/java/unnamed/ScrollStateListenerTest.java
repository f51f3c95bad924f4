/*
 * Checks that ScrollStateListener, once the list reports the idle scroll state, runs the actions
 * queued in ScrollActionQueue and then empties the queue.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** ScrollStateListener: the queued scroll actions run, and are cleared, once the list settles. */
@RunWith(RobolectricTestRunner.class)
public class ScrollStateListenerTest {
    @Test
    public void scrollActionsRunOnceTheListSettles() {
        ScrollActionQueue queue = new ScrollActionQueue();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        queue.target = new RecyclerView(activity);
        // Setting the list as the content view attaches it to the activity's window.
        activity.setContentView(queue.target);
        int[] runs = {0};
        queue.pendingActions.add((Runnable) () -> runs[0]++);
        // Reporting the idle state is what releases the queued actions.
        new ScrollStateListener(queue).onScrollStateChanged(queue.target, RecyclerView.SCROLL_STATE_IDLE);
        // Idling the main looper lets any posted work finish before the checks.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs[0]);
        // The queue is empty afterwards, so the action runs only once.
        assertTrue(queue.pendingActions.isEmpty());
    }
}
