/*
 * Tests DeferredTaskController with createDialog overridden to return a fake, so show, dismiss and
 * isShowing can be checked without any UI. Posted tasks and listener calls go into one shared
 * list, which shows their order when finish runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The promo popup's controller: shows its dialog, and on finish moves to state 2, tells the listener, then runs the posted tasks. */
public class DeferredTaskControllerTest {
    /**
     * Counts show calls and tracks a showing flag, so the test can see whether the controller
     * shows the dialog again.
     */
    private static final class FakeDialog implements DialogState {
        int shows;
        boolean showing;

        @Override
        public void show() {
            shows++;
            showing = true;
        }

        @Override
        public boolean isShowing() {
            return showing;
        }

        @Override
        public void dismiss() {
            showing = false;
        }
    }

    @Test
    public void finishNotifiesTheListenerThenRunsThePostedTasks() {
        FakeDialog fake = new FakeDialog();
        // The cast to DialogConfig picks which constructor overload receives the null.
        DeferredTaskController controller = new DeferredTaskController(null, null, (DialogConfig) null) {
            @Override
            public DialogState createDialog() {
                return fake;
            }
        };
        List<String> events = new ArrayList<>();
        controller.post(() -> events.add("task1"));
        controller.post(() -> events.add("task2"));
        controller.setListener(state -> events.add("state " + state));
        // Posting tasks and setting a listener before show runs nothing yet.
        assertTrue(events.isEmpty());

        controller.show();
        // A second show while the dialog is up does not call show on it again, so shows stays 1.
        controller.show();
        assertEquals(1, fake.shows);
        assertTrue(controller.isShowing());
        controller.dismiss("back");
        assertFalse(controller.isShowing());

        // finish moves the state to 2 and calls the listener before it runs the tasks, in the
        // order they were posted.
        controller.finish(0, "session");
        assertEquals(2, controller.getState());
        assertEquals(Arrays.asList("state 2", "task1", "task2"), events);

        List<Integer> late = new ArrayList<>();
        // A listener set after finish is called at once with the current state, 2.
        controller.setListener(late::add);
        assertEquals(Arrays.asList(2), late);
    }

    @Test
    public void aControllerBuiltFromOptionsRunsItsPostedTasksOnFinish() {
        // The DialogOptions overload also runs its posted tasks on finish, even though its dialog
        // was never shown.
        DeferredTaskController controller = new DeferredTaskController(null, null, (DialogOptions) null) {
            @Override
            public DialogState createDialog() {
                return new FakeDialog();
            }
        };
        List<String> events = new ArrayList<>();
        controller.post(() -> events.add("task"));
        controller.finish(0, "session");
        assertEquals(Arrays.asList("task"), events);
    }
}
