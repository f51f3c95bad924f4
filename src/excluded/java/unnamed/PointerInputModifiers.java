package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputModifiers {
    /**
     * One instance shared by all callers, built with empty items.
     */
    public static final PointerEventClassifier defaultKey = new PointerEventClassifier(EmptyItems.INSTANCE, null);

    public static final Modifier pointerInput(Modifier modifier, final Object obj, final PointerInputEventHandler pointerInputEventHandler) {
        // The trailing number marks which null arguments take defaults: 6 covers both here, 4 only
        // the third.
        return modifier.then(new PointerInputNode(obj, null, null, pointerInputEventHandler, 6));
    }

    public static final Modifier pointerInputWithKey(Modifier modifier, Object obj, Object obj2, PointerInputEventHandler pointerInputEventHandler) {
        return modifier.then(new PointerInputNode(obj, obj2, null, pointerInputEventHandler, 4));
    }
}
