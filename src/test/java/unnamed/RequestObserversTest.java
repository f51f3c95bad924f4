/*
 * Checks RequestObservers over a ResumableList. A removed listener is never called, and a second
 * notifyAllFinished calls nobody again. A listener added after the finish runs inside addObserver
 * itself.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** RequestObservers: listeners hear the finish once; one added after it is called at once. */
public class RequestObserversTest {
    @Test
    public void finishNotifiesOnceAndLateListenersAtOnce() {
        RequestObservers observers = new RequestObservers();
        observers.observers = new ResumableList();
        List<String> calls = new ArrayList<>();
        observers.addObserver((RequestFinishedListener) () -> calls.add("early"));
        RequestFinishedListener removed = () -> calls.add("removed");
        observers.addObserver(removed);
        observers.removeObserver(removed);
        observers.notifyAllFinished();
        observers.notifyAllFinished();
        // Two finishes still give one early call, and none for the removed listener.
        assertEquals(List.of("early"), calls);
        observers.addObserver((RequestFinishedListener) () -> calls.add("late"));
        // The late listener ran during addObserver, so it is already in calls here.
        assertEquals(List.of("early", "late"), calls);
    }
}
