/*
 * Adapts a three-argument Kotlin function call into ListItemContent.render. It unpacks the
 * AlphaProvider, the Composer and an int flag word, then updates the flags and may skip the group.
 * Otherwise it forwards the twelve stored state and callback fields.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposableSlot implements kotlin.jvm.functions.Function3 {
    public ValueProvider6 state1;
    public ValueProvider6 state2;
    public ValueProvider6 state3;
    public ValueProvider6 state4;
    public ValueProvider6 state5;
    public Function1 onChange1;
    public Function1 onChange2;
    public Function1 onChange3;
    public Function1 onChange4;
    public Function0 onAction1;
    public Function0 onAction2;
    public Function0 onAction3;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AlphaProvider LiCentered = (AlphaProvider) obj;
        Composer composer = (Composer) obj2;
        int composerAction = ((Number) obj3).intValue();
        // When neither bit of mask 6 is set, it records 4 if the composer reports the argument
        // changed, else 2; for example, flags of 16 become 18 for an unchanged argument.
        if ((composerAction & 6) == 0) {
            composerAction |= ((ComposerAccess) composer).hasChanged(LiCentered) ? 4 : 2;
        }
        // A skip needs bits 2 and 16 set and bit 1 clear: 18 & 19 equals 18, so the example above
        // skips when the composer is skipping.
        if ((composerAction & 19) == 18) {
            ComposerAccess j = (ComposerAccess) composer;
            if (j.isSkipping()) {
                j.skipGroup();
                return Unit.INSTANCE;
            }
        }
        // Only the bits of mask 14 pass on to render.
        int compositionLocal4 = composerAction & 14;
        ListItemContent.render(LiCentered, state1, state2, state3, state4, state5, onChange1, onChange2, onChange3, onChange4, onAction1, onAction2, onAction3, composer, compositionLocal4);
        return Unit.INSTANCE;
    }
}
