/*
 * Checks the two ways a CompositeHandler answers. A chain asks its children in order and returns
 * the first non-null result. A handler built without children looks the result up in a map keyed
 * by the action's Kotlin class.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** CompositeHandler: asks its child handlers in order, or looks the result up by the action's class. */
public class CompositeHandlerTest {
    @Test
    public void compositeHandlerAsksItsChildrenInOrderOrLooksUpByTheActionsClass() {
        ActionResult2 first = new ActionResult2() { };
        ActionResult2 second = new ActionResult2() { };
        List asked = new ArrayList();
        // This child returns null, which the chain treats as a reason to ask the next child.
        HandlerFactory2 declines = child(asked, "declines", null);
        CompositeHandler chain = new CompositeHandler(Arrays.asList(declines, child(asked, "first", first),
                child(asked, "second", second)));
        // The chain stops at the first non-null result, so second is never asked, as the asked
        // list shows.
        assertSame(first, chain.handler(new ActionData(), new ActionContext()));
        assertEquals(Arrays.asList("declines", "first"), asked);
        // An empty chain answers null.
        assertNull(new CompositeHandler(new ArrayList()).handler(new ActionData()));

        // Built without children, this instance reads its results from the map held in its
        // LazyValue payload.
        CompositeHandler lookup = new CompositeHandler();
        java.util.Map byClass = new java.util.HashMap();
        // Keys are Kotlin class objects, so the Java class is converted through Kotlin's
        // Reflection helper.
        byClass.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActionData.class), second);
        LazyValue table = new LazyValue();
        table.value = byClass;
        lookup.payload = table;
        assertSame(second, lookup.handler(new ActionData(), new ActionContext()));
        // An anonymous ActionData subclass has a different Kotlin class, so the lookup misses and
        // returns null.
        assertNull(lookup.handler(new ActionData() { }));
    }

    /**
     * Builds a child that logs its name into asked and returns the fixed result; the two-argument
     * handler defers to the one-argument one, so both forms record the call.
     */
    private static HandlerFactory2 child(List asked, String name, ActionResult2 result) {
        return new HandlerFactory2() {
            @Override
            public ActionResult2 handler(ActionData data) {
                asked.add(name);
                return result;
            }

            @Override
            public ActionResult2 handler(ActionData data, ActionContext context) {
                return handler(data);
            }
        };
    }
}
