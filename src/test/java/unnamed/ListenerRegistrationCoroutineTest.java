/*
 * Invokes ListenerRegistrationCoroutine directly from Java with a do-nothing continuation, once
 * with mode 0 and once with mode 1, and checks whether the listener is in the registry after each
 * call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

public class ListenerRegistrationCoroutineTest {
    /**
     * The continuation ignores its result and is passed both to the constructor and to invoke. An
     * empty context is enough because the calls below are expected to finish without suspending.
     */
    private static final Continuation<Object> DONE = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    @Test
    public void modeZeroRegistersAndOtherModesUnregister() {
        ListenerRegistry registry = new ListenerRegistry();
        Object listener = new Object();

        // The first argument is null, and a Unit result means the block completed at once rather
        // than returning a suspend marker.
        Object added = new ListenerRegistrationCoroutine(registry, listener, DONE, (byte) 0).invoke(null, DONE);
        assertEquals(Unit.INSTANCE, added);
        assertTrue(registry.listeners.contains(listener));

        // Mode 1 removes the same listener instance that mode 0 added.
        new ListenerRegistrationCoroutine(registry, listener, DONE, (byte) 1).invoke(null, DONE);
        assertFalse(registry.listeners.contains(listener));
    }
}
