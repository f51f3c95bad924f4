/*
 * Composable lambda taking a composer and a changed-flags value, which draws the stored text with
 * one of three renderers chosen by the stored kind. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderer extends Lambda implements Function2 {
    public final byte kind;

    public final String text;

    public ComposeRenderer(String text, int flags, byte kind) {
        super(2);
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        var composerExt = (Composer) composer;
        ((Number) changed).intValue();
        // The incoming changed value is read but not passed on; each renderer gets flags derived
        // from the constant 1 instead.
        var bitsCombined = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        byte kind = this.kind;
        var title = this.text;
        // Kind 0 selects TextRenderer and kind 1 selects IconRenderer; any other value, such as 2
        // or -1, falls through to FlowCombiner.
        switch (kind) {
            case 0: {
                TextRenderer.render(title, composerExt, bitsCombined);
                return Unit.INSTANCE;
            }
            case 1: {
                IconRenderer.render(title, composerExt, bitsCombined);
                return Unit.INSTANCE;
            }
            default: {
                FlowCombiner.render(title, composerExt, bitsCombined);
                return Unit.INSTANCE;
            }
        }
    }
}
