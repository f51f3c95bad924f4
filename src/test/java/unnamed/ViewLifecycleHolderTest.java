/*
 * Wires a ViewLifecycleHolder by hand with a root view, a LifecycleRegistry owned by the holder
 * and a saved-state controller, then runs create, destroy and create. Destroy must replace the
 * registry with a fresh INITIALIZED one and leave the saved-state registry unrestored. That lets
 * the second performCreate start from a clean lifecycle instead of a DESTROYED one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A view's lifecycle owner: create restores saved state and moves to CREATED; destroy ends it and resets. */
@RunWith(RobolectricTestRunner.class)
public class ViewLifecycleHolderTest {
    @Test
    public void createDestroyAndCreateAgain() {
        ViewLifecycleHolder holder = new ViewLifecycleHolder();
        holder.rootView = new View(RuntimeEnvironment.getApplication());
        // A tag set under this key before create must be gone after destroy, which shows that
        // performDestroy clears it.
        holder.rootView.setTag(2131434099, "tag");
        holder.lifecycleRegistry = new LifecycleRegistry(holder);
        // The controller is built only after the registry is in place, because it must report that
        // same registry as its lifecycle.
        holder.savedStateController = holder.createSavedStateController();
        assertTrue(holder.savedStateController.attached);
        assertSame(holder.lifecycleRegistry, holder.savedStateController.getLifecycle());

        holder.performCreate();
        // Keeps the first registry so its state can still be checked after destroy swaps in a new
        // one.
        LifecycleRegistry first = holder.lifecycleRegistry;
        assertEquals(Lifecycle.State.CREATED, first.getCurrentState());
        assertTrue(holder.savedStateController.getSavedStateRegistry().isRestored());

        holder.performDestroy();
        assertEquals(Lifecycle.State.DESTROYED, first.getCurrentState());
        assertNull(holder.rootView.getTag(2131434099));
        assertFalse(holder.created);
        assertNotSame(first, holder.lifecycleRegistry);
        // getLifecycle must return the replacement, not the old DESTROYED registry.
        assertSame(holder.lifecycleRegistry, holder.getLifecycle());
        assertEquals(Lifecycle.State.INITIALIZED, holder.lifecycleRegistry.getCurrentState());
        assertFalse(holder.savedStateController.getSavedStateRegistry().isRestored());

        holder.performCreate();
        // The new registry reaches CREATED, so one holder serves more than one create and destroy
        // cycle.
        assertEquals(Lifecycle.State.CREATED, holder.lifecycleRegistry.getCurrentState());
    }
}
