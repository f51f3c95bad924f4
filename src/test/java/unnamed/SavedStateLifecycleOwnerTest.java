/*
 * Checks that one SavedStateLifecycleOwner can save state through its controller and a second
 * owner can restore it. ensureSavedStateController builds the controller from the first bundle it
 * is given and returns that same controller on later calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.savedstate.SavedStateRegistryController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The owner's saved state: what one owner saves, another restores from the first bundle it gets, once. */
@RunWith(RobolectricTestRunner.class)
public class SavedStateLifecycleOwnerTest {
    @Test
    public void restoresSavedStateFromFirstBundleOnly() {
        SavedStateLifecycleOwner first = new SavedStateLifecycleOwner();
        first.getSavedStateRegistry().registerSavedStateProvider("screen", () -> {
            Bundle state = new Bundle();
            state.putInt("scroll", 42);
            return state;
        });
        Bundle saved = new Bundle();
        // performSave collects each registered provider's bundle into saved.
        first.controller.performSave(saved);

        SavedStateLifecycleOwner second = new SavedStateLifecycleOwner();
        // A new owner's lifecycle starts in INITIALIZED.
        assertEquals(Lifecycle.State.INITIALIZED, second.getLifecycle().getCurrentState());
        SavedStateRegistryController controller = second.ensureSavedStateController(saved);
        // The second call returns the existing controller, and its new empty bundle does not
        // replace the restored state.
        assertSame(controller, second.ensureSavedStateController(new Bundle()));
        Bundle restored = second.getSavedStateRegistry().consumeRestoredStateForKey("screen");
        // The value written by the first owner is readable after the restore.
        assertEquals(42, restored.getInt("scroll"));
    }
}
