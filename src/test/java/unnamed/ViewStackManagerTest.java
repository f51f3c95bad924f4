/*
 * Runs ViewStackManager over a FrameLayout and a LifecycleRegistry joined by StackHost, and shows
 * and hides two StackEntry views. It checks the head of the stack, each entry's added flag and its
 * view's visibility. It also checks that shows made while busy is set wait in pendingActions until
 * finishTransition runs them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ViewStackManager: the stack's order and visibility, and the actions queued while a transition runs. */
@RunWith(RobolectricTestRunner.class)
public class ViewStackManagerTest {
    @Test
    public void viewStackShowsOnTopQueuesWhileBusyAndRevealsTheNextOnHide() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        // The owner and the registry refer to each other. The registry therefore gets an owner
        // that reads owner[0] lazily, and owner[0] is filled right after.
        LifecycleOwner[] owner = new LifecycleOwner[1];
        // createUnsafe builds a LifecycleRegistry that skips the main-thread checks.
        LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(() -> owner[0].getLifecycle());
        owner[0] = () -> lifecycle;
        ViewStackManager manager = new ViewStackManager(new StackHost(container, lifecycle));
        StackEntry first = new StackEntry(new View(container.getContext()));
        StackEntry second = new StackEntry(new View(container.getContext()));

        manager.show(first);
        manager.show(second);
        // The latest show is at the head. The entry below it stays in the container but is set to
        // GONE.
        assertSame(second, manager.stack.peekFirst());
        assertEquals(View.GONE, first.getView().getVisibility());
        assertTrue(second.added);

        manager.hide(second);
        assertFalse(second.added);
        // Hiding removes the top entry's view, which leaves one child, and makes the next entry
        // VISIBLE again.
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, first.getView().getVisibility());

        manager.busy = true;
        manager.show(second);
        // Two shows of the same entry while busy leave one pending action, so a repeated show does
        // not queue twice.
        manager.show(second);
        assertEquals(1, manager.pendingActions.size());
        // finishTransition runs the queued show, which puts second back on top, and empties the
        // queue.
        manager.finishTransition();
        assertSame(second, manager.stack.peekFirst());
        assertTrue(manager.pendingActions.isEmpty());
    }
}
