/*
 * Stores the arguments of one composeSwitch call and replays them each time Compose calls invoke
 * with a Composer. The constructor captures every argument once in final fields. invoke converts
 * the two int flag fields with updateChangedFlags and passes count through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose restart lambda that calls composeSwitch again with the captured arguments. The incoming
 * int argument is ignored.
 */
public final class SwitchComposable extends kotlin.jvm.internal.Lambda implements Function2 {
    public final SwitchState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final int maxLines;
    public final boolean singleLine;
    public final SwitchStyle style;
    public final SwitchColors colors;
    public final SwitchShape shape;
    public final boolean focus;
    public final int index;
    public final char separator;
    public final int count;

    public SwitchComposable(SwitchState state, Modifier modifier, boolean z, boolean z2, int i, boolean z3, SwitchStyle style, SwitchColors colors, SwitchShape shape, boolean z4, int i2, int i3, int i4) {
        // The arity of 2 matches the two-argument invoke.
        super(2);
        this.state = state;
        this.modifier = modifier;
        this.enabled = z;
        this.readOnly = z2;
        this.maxLines = i;
        this.singleLine = z3;
        this.style = style;
        this.colors = colors;
        this.shape = shape;
        this.focus = z4;
        this.index = i2;
        // Narrowing to char keeps the low 16 bits, so 0x10001 becomes 1.
        this.separator = (char) i3;
        this.count = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit of index is forced on before conversion.
        int iInterleaveBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
        // separator widens back to int, so only the low 16 bits of the constructor's i3 reach
        // updateChangedFlags, with no bit forced on as with index.
        int iInterleaveBits2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.separator);
        // count is passed without conversion, beside the two converted values.
        SwitchComposables.composeSwitch(this.state, this.modifier, this.enabled, this.readOnly, this.maxLines, this.singleLine, this.style, this.colors, this.shape, this.focus, composer, iInterleaveBits, iInterleaveBits2, this.count);
        // Returning Unit.INSTANCE gives the Function2 call a non-null result.
        return Unit.INSTANCE;
    }
}
