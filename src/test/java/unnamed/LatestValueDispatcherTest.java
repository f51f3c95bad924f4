/*
 * Runs LatestValueDispatcher with an executor that runs each task inline, so every schedule call
 * finishes before the next line. Scheduling with rising version numbers shows that a repeated
 * version is skipped and an unchanged value is not sent again. It also shows that an ErrorMarker
 * goes to onError and that clearing the active flag stops delivery.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;

/** LatestValueDispatcher delivers only newer versions and changed values, passes errors apart, and stops once inactive. */
public class LatestValueDispatcherTest {
    @Test
    public void dispatcherDeliversOnlyNewerVersionsAndChangedValues() {
        List<Object> seen = new ArrayList<>();
        LatestValueDispatcher dispatcher = new LatestValueDispatcher();
        dispatcher.active = new AtomicBoolean(true);
        // Runnable::run runs each task on the calling thread, which fixes the order of the seen
        // list.
        dispatcher.executor = Runnable::run;
        dispatcher.source = new AtomicReference<Object>("a");
        dispatcher.listener = new ValueObserver() {
            @Override
            public void onValue(Object value) {
                seen.add(value);
            }

            @Override
            public void onError(Throwable error) {
                seen.add("error");
            }
        };
        dispatcher.schedule(1);
        dispatcher.schedule(1);
        // Version 2 is newer but the source still holds "a", so nothing new is added.
        dispatcher.schedule(2);
        dispatcher.source.set("b");
        dispatcher.schedule(3);
        dispatcher.source.set(new ErrorMarker());
        // An ErrorMarker in the source goes to onError, recorded as "error".
        dispatcher.schedule(4);
        dispatcher.active.set(false);
        dispatcher.source.set("c");
        // With active false, version 5 with the new value "c" is dropped.
        dispatcher.schedule(5);
        assertEquals(List.of("a", "b", "error"), seen);
    }
}
