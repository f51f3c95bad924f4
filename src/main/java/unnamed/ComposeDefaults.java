/*
 * Holds one snapshot state with keyboard modifiers packed as 0. Structural equality means that
 * writing an equal value does not count as a change.
 */
package unnamed;

public abstract class ComposeDefaults implements DefaultsContract {
    public static final androidx.compose.runtime.MutableState LocalKeyboardModifiers;

    static {
        PointerKeyboardModifiers keyboard = new PointerKeyboardModifiers();
        keyboard.packedValue = 0;
        Logger6.mark();
        LocalKeyboardModifiers = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(keyboard, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
