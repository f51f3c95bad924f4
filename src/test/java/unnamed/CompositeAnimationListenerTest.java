/*
 * Fills a CompositeAnimationListener with two recording listeners, sends one update and an end,
 * and expects both listeners to hear the update in list order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CompositeAnimationListener hands each update to every listener, in order. */
@RunWith(RobolectricTestRunner.class)
public class CompositeAnimationListenerTest {
    @Test
    public void compositeListenerHandsEachEventToEveryListenerInOrder() {
        List<String> heard = new ArrayList<>();
        CompositeAnimationListener composite = new CompositeAnimationListener();
        // The list is assigned by hand before the listeners are added.
        composite.listeners = new ArrayList();
        composite.listeners.add(new AnimationListener() {
            @Override
            public void onUpdate(float value) {
                heard.add("a" + value);
            }
        });
        composite.listeners.add(new AnimationListener() {
            @Override
            public void onUpdate(float value) {
                heard.add("b" + value);
            }
        });
        composite.onUpdate(0.5f);
        // The end event is sent as well, yet heard holds only the two updates because these
        // listeners record onUpdate alone.
        composite.onAnimationEnd();
        // "a" before "b" shows forwarding follows list order.
        assertEquals(List.of("a0.5", "b0.5"), heard);
    }
}
