/*
 * Drives ProtocolEventHandler with stub events and checks the ready, value and flag fields it sets
 * on ProtocolState. While source answers true, type 2 sets ready and clears value, and type 3 does
 * the reverse. In both cases flag ends up equal to the event's timestamp. With source answering
 * false, a type-5 event leaves all three false even with both booleans true. Each of the three
 * events calls the owner's listener once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** ProtocolEventHandler sets the protocol state by the event's type, and notifies the listener of each event. */
public class ProtocolEventHandlerTest {
    /**
     * Event from plain values; getFlag is true in every call below, so only the type, timestamp
     * and source vary between steps.
     */
    static ProtocolEvent event(int type, boolean flag, boolean timestamp) {
        return new ProtocolEvent() {
            @Override public int getType() { return type; }
            @Override public boolean getFlag() { return flag; }
            @Override public boolean getTimestamp() { return timestamp; }
        };
    }

    @Test
    public void protocolEventSetsStateByTypeAndNotifiesOnce() {
        ProtocolEventHandler handler = new ProtocolEventHandler();
        handler.owner = new ProtocolState();
        handler.source = () -> true;
        int[] notified = {0};
        // An int array lets the lambda count; three onEvent calls must give 3.
        handler.owner.listener = () -> notified[0]++;

        handler.onEvent(event(2, true, true));
        assertTrue(handler.owner.ready);
        assertFalse(handler.owner.value);
        assertTrue(handler.owner.flag);

        handler.onEvent(event(3, true, false));
        assertFalse(handler.owner.ready);
        assertTrue(handler.owner.value);
        assertFalse(handler.owner.flag);

        handler.source = () -> false;
        handler.onEvent(event(5, true, true));
        assertFalse(handler.owner.ready);
        assertFalse(handler.owner.value);
        assertFalse(handler.owner.flag);
        assertEquals(3, notified[0]);
    }
}
