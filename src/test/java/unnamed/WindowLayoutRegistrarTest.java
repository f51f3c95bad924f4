/*
 * Tests WindowLayoutRegistrar against a plain LayoutComponent. The registrar adds one consumer to
 * it, and that consumer passes each value on to the callback. The returned ListenerRegistration
 * carries the method, target and consumer needed to remove the consumer again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** WindowLayoutRegistrar adds a listener that forwards window layout info to the layout component; the registration removes it. */
@RunWith(RobolectricTestRunner.class)
public class WindowLayoutRegistrarTest {
    /** Stands where the platform's window layout component would: it keeps the consumers added. */
    public static final class LayoutComponent {
        /**
         * Consumers are kept as objects and removal uses equals, so only the consumer that was
         * added can be taken out.
         */
        public final List<Consumer<Object>> consumers = new ArrayList<>();

        public void addWindowLayoutInfoListener(Activity activity, Consumer<Object> consumer) {
            consumers.add(consumer);
        }

        public void removeWindowLayoutInfoListener(Consumer<Object> consumer) {
            consumers.remove(consumer);
        }
    }

    @Test
    public void layoutListenerForwardsInfoAndCanBeRemoved() throws Exception {
        LayoutComponent component = new LayoutComponent();
        List<Object> received = new ArrayList<>();
        ListenerRegistration registration = new WindowLayoutRegistrar(getClass().getClassLoader())
                .addWindowLayoutListener(component, ClassRefs.of(String.class), null, received::add);
        assertEquals(1, component.consumers.size());
        component.consumers.get(0).accept("folded");
        assertEquals(List.of("folded"), received);
        // With String given through ClassRefs, an Integer makes the consumer throw
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> component.consumers.get(0).accept(7));
        // The test makes the removal itself, as a reflective call using the registration's own
        // target and consumer.
        registration.removeMethod.invoke(registration.target, registration.consumer);
        assertTrue(component.consumers.isEmpty());
    }
}
