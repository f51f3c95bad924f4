/*
 * Stores the arguments of one ParagraphUi.render call so that it can be replayed later as a
 * two-argument function that takes a Composer and a change mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker4 implements Function2 {
    public int mode;
    public ParagraphState state;
    public int index;
    public short bits;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        ParagraphState state = this.state;
        int index = this.index;
        short bits = this.bits;
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The mask given to render comes from the stored bits with the lowest bit forced on and
        // then passed through updateChangedFlags. It does not come from changedArg.
        ParagraphUi.render(mode, state, index, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(bits | 1));
        return Unit.INSTANCE;
    }
}
