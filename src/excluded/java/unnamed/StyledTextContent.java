/*
 * Adapts StyledText.render to a Function2: invoke casts its first argument to a Composer, passes
 * the stored label, modifier, width and style through unchanged, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextContent implements Function2 {
    public String label;
    public Modifier modifier;
    public float width;
    /**
     * Change bits for render; invoke reads this field but never modifies it.
     */
    public short flags;
    public byte style;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer comp = (Composer) composer;
        ((Integer) changed).getClass();
        // The low bit of flags is forced on before updateChangedFlags; changed is only null-checked.
        StyledText.render(label, modifier, width, comp,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1), style);
        return Unit.INSTANCE;
    }
}
