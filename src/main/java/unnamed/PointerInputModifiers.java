/*
 * Thin helpers that attach a Compose suspending pointer-input handler to a Modifier, keyed on one
 * or two objects. A change in any key restarts the handler.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import kotlin.collections.CollectionsKt;

public abstract class PointerInputModifiers {
    /**
     * An empty pointer event with no changes and no internal event, shared as a constant.
     */
    public static final PointerEvent defaultKey = new PointerEvent(CollectionsKt.emptyList(), null);

    public static final Modifier pointerInput(Modifier modifier, final Object obj, final PointerInputEventHandler pointerInputEventHandler) {
        // obj is the element's only key here; pointerInputWithKey keys it on two.
        return SuspendingPointerInputFilterKt.pointerInput(modifier, obj, pointerInputEventHandler);
    }

    /**
     * A change in either key restarts the handler.
     */
    public static final Modifier pointerInputWithKey(Modifier modifier, Object obj, Object obj2, PointerInputEventHandler pointerInputEventHandler) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, obj, obj2, pointerInputEventHandler);
    }
}
