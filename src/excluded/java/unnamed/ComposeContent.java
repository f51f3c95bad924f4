/*
 * Replays an earlier dialogContent call. Each of its arguments is held in a public field, and a
 * recomposition calls invoke with a new Composer. invoke copies every field into a local, passes
 * them in the order dialogContent takes them, and passes the two change masks through
 * updateChangedFlags. Every field must be set before invoke runs, because nothing here checks for
 * null.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda: calls dialogContent again with the arguments captured from the earlier
 * composition.
 */
public final class ComposeContent implements Function2 {
    public Function0 onDismiss;
    public androidx.compose.runtime.internal.ComposableLambdaImpl colors;
    public Modifier modifier;
    public Function2 leading;
    public Function2 trailing;
    public Function2 headline;
    public Function2 supporting;
    public ShapeRef shape;
    public long containerColor;
    public long contentColor;
    public long tonalElevation;
    public long shadowElevation;
    public ViewOptions textStyle;
    /**
     * First change mask captured from the earlier call; invoke always ORs in bit 0 before it is
     * converted.
     */
    public int flags;
    /**
     * Second change mask, which is converted without any added bits.
     */
    public int changedBits;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Function0 onDismiss = this.onDismiss;
        androidx.compose.runtime.internal.ComposableLambdaImpl colors = this.colors;
        Modifier modifier = this.modifier;
        Function2 leading = this.leading;
        Function2 trailing = this.trailing;
        Function2 headline = this.headline;
        Function2 supporting = this.supporting;
        ShapeRef shape = this.shape;
        long containerColor = this.containerColor;
        long contentColor = this.contentColor;
        long tonalElevation = this.tonalElevation;
        long shadowElevation = this.shadowElevation;
        ViewOptions textStyle = this.textStyle;
        int flags = this.flags;
        int changedBits = this.changedBits;
        // The second argument is never read; change bits come from the captured fields.
        Composer composer1 = (Composer) composer;
        // Bit 0 of flags is always set before conversion, while changedBits is converted
        // unchanged.
        DialogLayouts.dialogContent(onDismiss, colors, modifier, leading, trailing, headline, supporting, shape, containerColor, contentColor, tonalElevation, shadowElevation, textStyle, composer1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits));
        // Function2 has to return an Object, so the Unit singleton stands in for "no result".
        return Unit.INSTANCE;
    }
}
