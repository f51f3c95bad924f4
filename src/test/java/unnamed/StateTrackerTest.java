/*
 * Checks which transitions setState accepts and how often the listener is notified. From the
 * start, 3 is refused; states 1 and 2 are then accepted, and 3 is accepted from 2. Each accepted
 * change notifies the listener once. Setting the current state again returns false, yet it still
 * resets to 0 and notifies.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** StateTracker's state changes: the transitions it accepts and the listeners it notifies. */
@RunWith(RobolectricTestRunner.class)
public class StateTrackerTest {
    @Test
    public void stateTrackerAcceptsThreeOnlyFromTwoAndNotifiesEachChange() {
        StateTracker tracker = new StateTracker();
        // The test supplies the listener list itself before registering its counting listener.
        tracker.listeners = new ItemList6();
        int[] changes = {0};
        tracker.listeners.add((StateTrackerListener) () -> changes[0]++);

        assertFalse(tracker.setState(3));
        assertTrue(tracker.setState(1));
        // Moving to state 1 also sets the active flag.
        assertTrue(tracker.active);
        assertTrue(tracker.setState(2));
        assertTrue(tracker.setState(3));
        assertEquals(3, tracker.state);
        // The refused first call did not notify, so three accepted calls give three notifications.
        assertEquals(3, changes[0]);
        // Asking for the current state again resets to 0.
        assertFalse(tracker.setState(3));
        assertEquals(0, tracker.state);
        assertEquals(4, changes[0]);
    }
}
