/*
 * Registers two observers on an anonymous BaseObservable, the first of which removes itself when
 * called. It then notifies twice to check call order, that the removal during notification does
 * not skip the other observer, and the name that toString returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BaseObservable: observers notified in order, one of them leaving while notified. */
@RunWith(RobolectricTestRunner.class)
public class BaseObservableTest {
    @Test
    public void observersAreNotifiedInOrderAndMayLeaveWhileNotified() {
        List<String> calls = new ArrayList<>();
        BaseObservable observable = new BaseObservable("popups") {};
        // A one-element array lets the lambda refer to itself, since a lambda cannot name the
        // variable it is being assigned to.
        Observer3[] first = new Observer3[1];
        first[0] = () -> {
            calls.add("first");
            observable.removeObserver(first[0]);
        };
        observable.addObserver(first[0]);
        observable.addObserver((Observer3) () -> calls.add("second"));
        observable.notifyObservers();
        observable.notifyObservers();
        // The first notification reaches both observers in order; the second reaches only the one
        // left.
        assertEquals(List.of("first", "second", "second"), calls);
        assertEquals("popups", observable.toString());
    }
}
