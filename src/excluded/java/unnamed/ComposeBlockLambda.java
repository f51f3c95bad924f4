/*
 * A Function2 that calls ComposeBlock again with its captured arguments, taking the Composer as
 * the first argument and an Integer as the second.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockLambda implements Function2 {
    public BlockColors colors;
    public float width;
    public float height;
    public int changed;
    public ComposeSlot header;
    public kotlin.jvm.functions.Function3 shape;
    public BlockTypography typography;
    public Modifier modifier;
    public ComposeSlot body;
    public FactoryHolder state;

    @Override
    public final Object invoke(Object a, Object b) {
        ComposeSlot headerSlot = this.header;
        Modifier modifier = this.modifier;
        ComposeSlot bodySlot = this.body;
        kotlin.jvm.functions.Function3 flagTransformFunction = this.shape;
        float f = this.width;
        float f2 = this.height;
        BlockColors blockColors = this.colors;
        BlockTypography blockTypography = this.typography;
        FactoryHolder factoryHolder = this.state;
        int i = this.changed;
        ((Integer) b).intValue();
        // Bit 0 of the stored mask is set before ChangedFlags.update, so the call receives changed
        // | 1; for example, 4 becomes 5.
        ComposeBlockKt.ComposeBlock(headerSlot, modifier, bodySlot, flagTransformFunction, f, f2, blockColors, blockTypography, factoryHolder, (Composer) a, ChangedFlags.update(i | 1));
        return Unit.INSTANCE;
    }
}
