/*
 * Captures every argument of one FlowHelper.render call so that the call can be repeated later
 * with a new Composer. invoke replays the stored modifier, enabled flag, paddings, offsets and
 * colors unchanged. Only the composer and the adjusted changed flags come from outside.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCall extends kotlin.jvm.internal.Lambda implements Function2 {
    public final boolean enabled;
    public final long backgroundColor;
    public final float verticalPadding;
    public final float endOffset;
    public final long shadowColor;
    public final float horizontalPadding;
    public final float startOffset;
    public final long borderColor;
    public final long contentColor;
    public final int changedFlags;
    public final Modifier modifier;

    public ComposableCall(Modifier modifier, boolean enabled, float horizontalPadding, float verticalPadding, float startOffset, float endOffset, long backgroundColor, long contentColor, long borderColor, long shadowColor, int changedFlags) {
        // Arity 2 matches Function2: invoke receives the composer and a changed-flags value.
        super(2);
        this.modifier = modifier;
        this.enabled = enabled;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.shadowColor = shadowColor;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is always set before updateChangedFlags. For example, changedFlags 6 becomes 7.
        FlowHelper.render(this.modifier, this.enabled, this.horizontalPadding, this.verticalPadding, this.startOffset, this.endOffset, this.backgroundColor, this.contentColor, this.borderColor, this.shadowColor, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        // Function2 must return an object, and rendering produces no value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
