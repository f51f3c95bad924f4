package unnamed;

import kotlin.coroutines.Continuation;

/** The widget of an item slot that can be dismissed. */
public interface DismissController {
    /** Dismisses the widget; suspends, and is resumed through the continuation. */
    Object dismiss(Object first, Object second, Object third, Continuation continuation);
}
