/*
 * Holds render arguments as fields and, when invoked as a two-argument function, passes them with
 * the Composer to AudioLogger.render along with recomputed changed bits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captured render arguments. invoke takes the Composer as p0, ignores p1 and always returns Unit.
 */
public final class ComposableLambdaWrapper implements Function2 {
    public String title;
    public Painter state;
    public Modifier modifier;
    public BidiLayout horizontalAlignment;
    public ContentPadding contentPadding;
    public float width;
    public TextStyle textStyle;
    public int changedBits;
    /**
     * Passed to render unchanged as the last argument, unlike changedBits, which is recomputed on
     * each call.
     */
    public byte flags;

    @Override
    public Object invoke(Object p0, Object p1) {
        Painter state = this.state;
        String title = this.title;
        Modifier modifier = this.modifier;
        BidiLayout horizontalAlignment = this.horizontalAlignment;
        ContentPadding contentPadding = this.contentPadding;
        float width = this.width;
        TextStyle textStyle = this.textStyle;

        // The lowest bit is forced on before interleaving, on every invocation.
        int updatedBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        byte flags = this.flags;
        // The caller must pass a Composer as p0, or this cast throws ClassCastException.
        Composer composer = (Composer) p0;

        // The render call takes state before title, which differs from the order the fields are
        // declared in.
        AudioLogger.render(state, title, modifier, horizontalAlignment, contentPadding, width,
                textStyle, composer, updatedBits, flags);

        return Unit.INSTANCE;
    }
}
