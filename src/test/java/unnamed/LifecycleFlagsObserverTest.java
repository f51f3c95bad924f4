/*
 * Drives a LifecycleRegistry through resume, pause and stop, and reads the observer's two
 * LiveData-style values after each event.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LifecycleFlagsObserver's started and resumed flags follow its owner's lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleFlagsObserverTest {
    @Test
    public void lifecycleFlagsFollowTheOwner() {
        // The owner and its registry refer to each other, so a one-slot array lets the registry be
        // built from an owner lambda before the registry exists, and the slot is read only when
        // the owner is asked.
        LifecycleOwner[] owner = new LifecycleOwner[1];
        LifecycleOwner registryOwner = () -> owner[0].getLifecycle();
        LifecycleRegistry registry = LifecycleRegistry.createUnsafe(registryOwner);
        owner[0] = () -> registry;
        LifecycleFlagsObserver flags = new LifecycleFlagsObserver();
        registry.addObserver(flags);
        // A single ON_RESUME from INITIALIZED also moves the registry through CREATED and STARTED,
        // so the observer gets the start and resume events and both flags turn true.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        // The values are compared with Boolean.TRUE, so a flag that was never set would show as
        // null and fail.
        assertEquals(Boolean.TRUE, flags.isStarted.getValue());
        assertEquals(Boolean.TRUE, flags.isResumed.getValue());
        // Pausing clears only resumed, and started stays true until ON_STOP.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        assertEquals(Boolean.TRUE, flags.isStarted.getValue());
        assertEquals(Boolean.FALSE, flags.isResumed.getValue());
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertEquals(Boolean.FALSE, flags.isStarted.getValue());
        // The registry holds its owner weakly; keep it reachable until the last event.
        java.lang.ref.Reference.reachabilityFence(registryOwner);
    }
}
