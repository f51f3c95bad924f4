/*
 * A stored Compose lambda that calls IconLabel with the captured label, padding, margin, weight,
 * click action and changed flags each time it is invoked with a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconLabelComposable implements Function2 {
    public float weight;
    public int flags;
    public long padding;
    public long margin;
    public String label;
    public Function0 onClick;

    @Override
    public final Object invoke(Object composer, Object marker) {
        String label = this.label;
        long padding = this.padding;
        long margin = this.margin;
        float weight = this.weight;
        Function0 action = this.onClick;
        int flags = this.flags;
        Composer currentComposer = (Composer) composer;
        ((Integer) marker).intValue();
        // flags | 1 sets bit 0 of the stored flags before updateChangedFlags adjusts them for this
        // call.
        IconLabelKt.IconLabel(label, padding, margin, weight, action, currentComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
