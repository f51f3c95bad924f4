package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The window layout registration, the array enumeration, the override resolver and the named executors. */
@RunWith(RobolectricTestRunner.class)
public class R7H5CausesTest {
    /** Stands where the platform's window layout component would: it keeps the consumers added. */
    public static final class LayoutComponent {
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
        assertThrows(ClassCastException.class, () -> component.consumers.get(0).accept(7));
        registration.removeMethod.invoke(registration.target, registration.consumer);
        assertTrue(component.consumers.isEmpty());
    }

    @Test
    public void enumerationWalksElementsThenFails() {
        Encodable first = new Encodable() {};
        Encodable second = new Encodable() {};
        EncodableSequence sequence = new EncodableSequence();
        sequence.elements = new Encodable[] {first, second};
        ArrayEnumeration enumeration = new ArrayEnumeration();
        enumeration.array = sequence;
        assertSame(first, enumeration.nextElement());
        assertSame(second, enumeration.nextElement());
        assertFalse(enumeration.hasMoreElements());
        assertThrows(NoSuchElementException.class, enumeration::nextElement);
    }

    @Test
    public void overriddenTargetResolvesItselfOthersFallBack() {
        ResolveResult fallbackResult = new ResolveResult() {};
        OverrideAwareResolver resolver = new OverrideAwareResolver();
        resolver.fallback = request -> fallbackResult;
        assertSame(OverrideResults.OVERRIDE, resolver.resolve(ClassRefs.of(OverriddenTarget.class)));
        assertSame(fallbackResult, resolver.resolve(ClassRefs.of(String.class)));
    }

    @Test
    public void executorsAreSharedPerNameOnTheirOwnThreads() {
        HandlerExecutor io = ExecutorRegistry.getExecutor("r7h5-io");
        assertSame(io, ExecutorRegistry.getExecutor("r7h5-io"));
        HandlerExecutor disk = ExecutorRegistry.getExecutor("r7h5-disk");
        assertNotSame(io, disk);
        assertEquals("Executor - r7h5-io", io.handler.getLooper().getThread().getName());
        assertTrue(io.threadId != disk.threadId);
    }
}
