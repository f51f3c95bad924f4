/*
 * Exercises DispatchHandler.DEFAULT writing a value into a slot found through an anchor, using
 * small fakes. Slots maps the test's anchor to group 2 and records writes. args serves the value,
 * anchor and slot index, and Visitor records what is forgotten.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

public class DispatchHandlerTest {

    static final class Closable implements ClosableItem {
    }

    static final class Disposable implements DisposableItem {
        boolean released;

        @Override
        public void release() {
            released = true;
        }
    }

    /**
     * Any object getter gives the value at index 0 and the anchor at every other index, and getInt
     * gives the slot index whatever is asked.
     */
    static BufferState args(Object value, AnchorRef anchor, int index) {
        return new BufferState() {
            public Object d(int i) { return getObject(i); }
            public Object get(int i) { return getObject(i); }
            public Object arg(int i) { return getObject(i); }
            public Object getObject(int i) { return i == 0 ? value : anchor; }
            public int getInt(int i) { return index; }
        };
    }

    /**
     * Every method except indexOf and setSlot does nothing. setSlot hands back what the slot held
     * before, so a replaced value can be acted on.
     */
    static final class Slots implements RingBuffer {
        final AnchorRef anchor = new AnchorRef();
        final Object[][] groups = new Object[3][4];

        public void a(Object value) { }
        public void beginEdit() { }
        public void put(SlotKey key, Object value) { }
        public void endEdit() { }
        public void flush() { }
        /**
         * Only the test's own anchor resolves, to group 2; any other ref gives -1.
         */
        public int indexOf(AnchorRef ref) { return ref == anchor ? 2 : -1; }

        public Object setSlot(int group, int index, Object value) {
            Object previous = groups[group][index];
            groups[group][index] = value;
            return previous;
        }
    }

    static final class Visitor extends BufferVisitor {
        final ArrayList<ClosableItem> forgotten = new ArrayList<>();

        Visitor() {
            // The remember list and queue start empty, so the test can count what the handler
            // adds.
            rememberList = new NodeList(new Object[1], 0);
            rememberQueue = new QueueBlock();
        }

        @Override
        public void forget(ClosableItem item) {
            forgotten.add(item);
        }
    }

    @Test
    public void storesValueRemembersClosablesAndReleasesReplaced() {
        Slots slots = new Slots();
        Visitor visitor = new Visitor();
        Closable first = new Closable();
        // A closable value lands in group 2, index 1, and is added once to both the remember list
        // and the remember queue.
        DispatchHandler.DEFAULT.applyTo(args(first, slots.anchor, 1), null, slots, visitor, null);
        assertSame(first, slots.groups[2][1]);
        assertEquals(1, ((NodeList) visitor.rememberList).size);
        assertEquals(1, ((QueueBlock) visitor.rememberQueue).items.size());

        Disposable disposable = new Disposable();
        // Replacing it with a disposable passes the old closable to forget.
        DispatchHandler.DEFAULT.applyTo(args(disposable, slots.anchor, 1), null, slots, visitor, null);
        assertEquals(1, visitor.forgotten.size());
        assertSame(first, visitor.forgotten.get(0));

        // Replacing the disposable with a plain string calls its release. The string, being
        // neither kind, adds nothing to the remember list.
        DispatchHandler.DEFAULT.applyTo(args("plain", slots.anchor, 1), null, slots, visitor, null);
        assertTrue(disposable.released);
        assertEquals("plain", slots.groups[2][1]);
        assertEquals(1, ((NodeList) visitor.rememberList).size);
    }
}
