/*
 * Looks up an action handler result in one of two ways, chosen by the constructor. The list
 * constructor makes a chain that asks each child in order and returns the first non-null result.
 * The no-argument constructor makes a map lookup keyed by the action's Kotlin class, and payload
 * must be set to a LazyValue holding that map before use.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class CompositeHandler implements HandlerFactory2 {
    public final byte mode;
    public Object payload;

    public CompositeHandler() {
        this.mode = (byte) 1;
    }

    public CompositeHandler(List payload) {
        this.mode = (byte) 0;
        this.payload = payload;
    }

    @Override
    public final ActionResult2 handler(ActionData actionData) {
        switch (this.mode) {
            case 0: {
                // Returns null when no child answers or the list is empty.
                for (HandlerFactory2 child : (List<HandlerFactory2>) this.payload) {
                    ActionResult2 result = child.handler(actionData);

                    if (result != null) {
                        return result;
                    }

                }

                return null;
            }
            default: {
                // Handlers are looked up by the class of the action
                Map map = (Map) ((LazyValue) this.payload).getValue();
                Object key = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(actionData.getClass());
                return (ActionResult2) map.get(key);
            }
        }
    }

    @Override
    public final ActionResult2 handler(ActionData actionData, ActionContext actionContext) {
        switch (this.mode) {
            case 0: {
                for (HandlerFactory2 child : (List<HandlerFactory2>) this.payload) {
                    ActionResult2 result = child.handler(actionData, actionContext);

                    if (result != null) {
                        return result;
                    }

                }

                return null;
            }
            default: {
                // The map lookup ignores the context and uses the one-argument form.
                return this.handler(actionData);
            }
        }
    }
}
