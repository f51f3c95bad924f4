/*
 * Keeps the arguments of one animatedItemList call so the composer can run it again: invoke takes
 * the Composer and an int, then passes every captured value back with refreshed changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda. On recomposition it calls animatedItemList again with the captured arguments.
 */
public final class ComposableLambda7 extends kotlin.jvm.internal.Lambda implements Function2 {
    public final ParagraphState state$inlined;
    public final Modifier modifier$inlined;
    public final ColorSet colors$inlined;
    public final Function1 onValueChange$inlined;
    public final ComposableFunction3 shape$inlined;
    public final int changedFlags$inlined;
    public final byte flags$inlined;

    public ComposableLambda7(ParagraphState state, Modifier modifier, ColorSet pool, Function1 onChange, ComposableFunction3 lambda, int changes, int flags) {
        // Arity 2 matches the two arguments that invoke receives: the Composer and an int.
        super(2);
        this.state$inlined = state;
        this.modifier$inlined = modifier;
        this.colors$inlined = pool;
        this.onValueChange$inlined = onChange;
        this.shape$inlined = lambda;
        this.changedFlags$inlined = changes;
        // The cast keeps only the low 8 bits, so a flags value of 256 is stored as 0.
        this.flags$inlined = (byte) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The int in obj2 is read but its value is never used.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets the lowest bit of the captured flags before updateChangedFlags converts them.
        SdkUtils.animatedItemList(this.state$inlined, this.modifier$inlined, this.colors$inlined, this.onValueChange$inlined, this.shape$inlined, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags$inlined | 1), this.flags$inlined);
        // Returns Unit because the call produces no value.
        return Unit.INSTANCE;
    }
}
