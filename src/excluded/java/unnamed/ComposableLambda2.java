/*
 * Holds the arguments of one UiHelper2.LabeledIcon call and replays them when invoked with a
 * Composer and an Integer. All fields must be set before the first invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda2 implements Function2 {
    public Integer boxedKey;
    public Object value;
    public Modifier modifier;
    public boolean enabled;
    public boolean visible;
    public long timestamp;
    public MinSizeState style;
    public float alpha;
    public String label;
    public int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Integer boxedKey = this.boxedKey;
        Object value = this.value;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        long timestamp = this.timestamp;
        MinSizeState style = this.style;
        float alpha = this.alpha;
        String label = this.label;
        int flags = this.flags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked; flags reaches LabeledIcon with its lowest bit
        // forced on, then passed through ViewUtils5.interleaveBits.
        UiHelper2.LabeledIcon(boxedKey, value, modifier, enabled, visible, timestamp, style, alpha, label, composer, ViewUtils5.interleaveBits(flags | 1));
        return Unit.INSTANCE;
    }
}
