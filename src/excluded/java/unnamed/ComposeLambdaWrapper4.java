/*
 * Replays one of two composable calls from arguments captured in its fields, so the call can be
 * re-run later with a Composer. The kind byte picks the target: any non-zero kind calls
 * SurfaceViews.surface and kind 0 calls IndicatorViews.indicator. Each call receives the modifier,
 * both colors, the elevation, the mask and the flags. The untyped state, content and title fields
 * are cast to whatever the chosen branch expects, so they must be filled to match kind before
 * invoke runs. Both branches return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper4 implements Function2 {

    public final byte kind;

    /**
     * The casts depend on kind. Surfaces need a SurfaceShape state, a Function2 content and a
     * androidx.compose.runtime.internal.ComposableLambdaImpl title. Indicators need a MinSizeState, a FrameProcessor and a String.
     */
    public Object state;
    public Object content;
    public Object title;
    public Modifier modifier;
    public long fillColor;
    public long borderColor;
    public int flags;
    public float elevation;
    public byte mask;

    public ComposeLambdaWrapper4(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        if (this.kind != 0) {
            // The stored flags get bit 0 set before going through updateChangedFlags, and the
            // first invoke argument supplies the Composer.
            SurfaceViews.surface(
                    this.modifier, (Function2) this.content, (SurfaceShape) this.state, this.fillColor, this.borderColor, this.elevation, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.title, (Composer) first, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.mask
            );
        } else {
            Modifier modifier = this.modifier;
            float elevation = this.elevation;
            long fillColor = this.fillColor;
            FrameProcessor content = (FrameProcessor) this.content;
            MinSizeState state = (MinSizeState) this.state;
            long borderColor = this.borderColor;
            String title = (String) this.title;
            int flags = this.flags;
            byte mask = this.mask;
            Composer composer = (
                    Composer) first;
            ((Number) second).intValue();
            IndicatorViews.indicator(modifier, elevation, fillColor, content, state, borderColor, title, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1), mask);
        }

        return Unit.INSTANCE;
    }
}
