/*
 * Replays one ComposableItems.Item call: the constructor captures all its arguments, and each
 * invoke passes them again together with the Composer it receives. The int argument of invoke is
 * unboxed but not used; the stored flags are passed instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper4 extends BaseFunction implements Function2 {
    /**
     * Only the low 8 bits of the constructor's last argument survive the byte cast; for example,
     * 0x1FF becomes 0xFF, which is -1.
     */
    public final byte mask;
    public final Object value;
    public final Modifier modifier;
    public final Function1 onAction;
    public final BidiLayout style;
    public final String label;
    public final Function1 onChange;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl state;
    public final int flags;

    public ComposableWrapper4(Object value, Modifier modifier, Function1 onAction, BidiLayout style,
            String label, Function1 onChange, androidx.compose.runtime.internal.ComposableLambdaImpl state, int i, int i2) {
        // The arity of 2 matches the two arguments that invoke takes.
        super(2);
        this.value = value;
        this.modifier = modifier;
        this.onAction = onAction;
        this.style = style;
        this.label = label;
        this.onChange = onChange;
        this.state = state;
        this.flags = i;
        this.mask = (byte) i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object intValue) {
        // A first argument that is not a Composer fails here with ClassCastException.
        Composer composerInner = (Composer) composer;
        ((Number) intValue).intValue();
        int flags = this.flags;
        // Bit 0 is always forced on in the flags before they go through updateChangedFlags.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        byte mask = this.mask;
        Object value = this.value;
        ComposableItems.Item(value, this.modifier, this.onAction, this.style,
                this.label, this.onChange, this.state, composerInner, i, mask);
        return Unit.INSTANCE;
    }
}
