/*
 * Captures every argument of an IndicatorRenderer.render call in public fields so the call can be
 * repeated later as a Kotlin Function2 taking a Composer and an Integer. Each invoke passes the
 * same captured values again, so all fields must be filled before the first invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public Modifier modifier;
    public float alpha;
    public ValueHolder15 state;
    public float elevation;
    public ShapeStyle shape;
    public androidx.compose.runtime.internal.ComposableLambdaImpl colors;
    public IndicatorRenderer owner;
    public long color;
    public int changed;
    public boolean enabled;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        IndicatorRenderer renderer = this.owner;
        ValueHolder15 valueHolder15 = this.state;
        boolean z = this.enabled;
        float f = this.elevation;
        ShapeStyle shapeStyle = this.shape;
        long j = this.color;
        float f2 = this.alpha;
        androidx.compose.runtime.internal.ComposableLambdaImpl cacheKey4 = this.colors;
        int changed = this.changed;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is ignored. The captured changed flags get their lowest bit set
        // before going through updateChangedFlags. Arguments follow render's own order, which
        // differs from the field order.
        renderer.render(valueHolder15, z, modifier, f, shapeStyle, j, f2, cacheKey4, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
