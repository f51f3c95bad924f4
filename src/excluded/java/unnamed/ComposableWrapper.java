/*
 * Adapts a composable call to a two-argument function: invoke reads the four stored fields at call
 * time, takes the composer from its first argument and passes them all to SubstrateContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public SubstrateModel content;
    public boolean enabled;
    public Function0 onClick;
    public short changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SubstrateModel substrateModel = this.content;
        boolean z = this.enabled;
        Function0 function0 = this.onClick;
        short changed = this.changed;
        // The second argument must be an Integer, but its value is unused; the stored changed
        // field supplies the flags instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Forces the lowest bit of the stored flags on before interleaving them.
        SubstrateComposables.SubstrateContent(substrateModel, z, function0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
