/*
 * Checks ValueSource against the global snapshot's write observer. A write the equality policy
 * treats as unchanged is not reported, while a different value is stored and reported once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ValueSource: which writes change the state and are reported to the snapshot's write observer. */
@RunWith(RobolectricTestRunner.class)
public class ValueSourceTest {
    @Test
    public void anEquivalentWriteIsNoChangeAndADifferentOneIsSeenAndReported() {
        List<Object> written = new ArrayList<>();
        // The observer is a static field of the global snapshot, so it is reset in finally to keep
        // it out of other tests.
        ListenerRegistry6.globalSnapshot.writeObserver = state -> {
            written.add(state);
            return Unit.INSTANCE;
        };
        try {
            // An anonymous subclass with no body; Objects::equals decides which writes count as
            // changes.
            ValueSource state = new ValueSource("a", Objects::equals) {
            };
            state.setValue("a");
            assertTrue(written.isEmpty());
            state.setValue("b");
            assertEquals("b", state.getValue());
            assertEquals(1, written.size());
        } finally {
            ListenerRegistry6.globalSnapshot.writeObserver = null;
        }
    }
}
