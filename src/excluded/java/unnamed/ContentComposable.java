/*
 * Stores the arguments of a ConfigurationUtils.Content call in public fields and replays that call
 * when invoked with a Composer. The caller sets every field first, because invoke reads them as
 * they stand.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Serves as a two-argument function taking a Composer and a boxed Integer.
 */
public final class ContentComposable implements Function2 {
    public Modifier modifier;
    public int paddingEnd;
    public int paddingStart;
    public LeadingSlot leading;
    public int flags;
    public TrailingSlot trailing;
    public TintSpec tint;
    public ShapeSpec shape;
    public androidx.compose.runtime.internal.ComposableLambdaImpl colors;
    public byte variant;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of flags is always set before updateChangedFlags. All other state is passed
        // through unchanged.
        ConfigurationUtils.Content(this.modifier, this.leading, this.trailing, this.tint, this.paddingStart, this.paddingEnd, this.shape, this.colors, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.variant);
        // Returns Unit because Function2 needs an object result.
        return Unit.INSTANCE;
    }
}
