/*
 * Checks that RunnableAdapter ignores start, pause, resume and cancel, and runs its action only on
 * end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** RunnableAdapter: runs its action only when the action ends. */
@RunWith(RobolectricTestRunner.class)
public class RunnableAdapterTest {
    @Test
    public void runnableAdapterRunsItsActionOnlyWhenTheActionEnds() {
        int[] runs = {0};
        RunnableAdapter adapter = new RunnableAdapter();
        adapter.action = () -> runs[0]++;
        adapter.onStart();
        // These callbacks accept null arguments.
        adapter.onPause(null);
        adapter.onResume(null);
        adapter.onCancel();
        assertEquals(0, runs[0]);
        // One end event runs the action exactly once.
        adapter.onEnd(null);
        assertEquals(1, runs[0]);
    }
}
