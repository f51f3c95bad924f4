/*
 * Sets a fresh key on a CoroutineKeyElement and checks that it acts as a one-element coroutine
 * context. get and minusKey with its own key find and remove it, minusKey with another key keeps
 * it, and adding it to the empty context gives it back.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

/** CoroutineKeyElement: a one-element coroutine context found and removed by its key. */
public class CoroutineKeyElementTest {
    @Test
    public void keyElementIsFoundByItsKeyAndRemovedByIt() {
        CoroutineKeyElement element = new CoroutineKeyElement();
        element.key = new CoroutineContext.Key<CoroutineKeyElement>() { };
        assertSame(element, element.get(element.key));
        assertSame(EmptyCoroutineContext.INSTANCE, element.minusKey(element.key));
        // A separately created anonymous key is a different object, so it does not match.
        assertSame(element, element.minusKey(new CoroutineContext.Key<CoroutineKeyElement>() { }));
        assertSame(element, EmptyCoroutineContext.INSTANCE.plus(element));
    }
}
