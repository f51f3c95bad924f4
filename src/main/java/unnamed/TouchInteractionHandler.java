package unnamed;

import kotlin.jvm.functions.Function1;

/** The touch state of a keyboard view: the key under the finger, and what a key action does. */
public final class TouchInteractionHandler {
    public Key currentKey;
    public Function1 onKeyAction;

    /** Whether the two keys are the same key. */
    public static boolean isSameKey(Key first, Key second) {
        return first == second || (first != null && first.equals(second));
    }
}
