/*
 * Registers two handlers where the first removes the second during dispatch, sends one event, and
 * checks both the calls made and the listener list's state afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** CompositeDispatcher skips a listener removed during an event and compacts its list after the event. */
public class CompositeDispatcherTest {
    @Test
    public void dispatcherSkipsAListenerRemovedDuringTheEventAndCompactsAfter() {
        CompositeDispatcher dispatcher = new CompositeDispatcher();
        List<String> calls = new ArrayList<>();
        EventHandler2 second = event -> calls.add("second");
        EventHandler2 first = event -> {
            calls.add("first");
            // Removing second while the dispatcher is iterating must not throw, and second must
            // not be called for this event.
            dispatcher.listeners.remove(second);
        };
        dispatcher.listeners.add(first);
        dispatcher.listeners.add(second);
        dispatcher.handleEvent(new Event() { });
        assertEquals(Collections.singletonList("first"), calls);
        // iterationDepth back at 0 shows the dispatch left its iteration.
        assertEquals(0, dispatcher.listeners.iterationDepth);
        // items then holds only first, so the removal was applied once iteration ended.
        assertEquals(Collections.singletonList(first), dispatcher.listeners.items);
    }
}
