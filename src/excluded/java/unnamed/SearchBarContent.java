/*
 * Composable lambda that draws a message row from its captured text, painter, two modifiers and
 * transform, using the composer passed to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchBarContent implements Function2 {
    public IconPainter painter;
    public Modifier modifier1;
    public Modifier modifier2;
    public FlagTransformFunction transform;
    public String text;
    public short bits;
    public byte extra;

    @Override
    public final Object invoke(Object first, Object second) {
        Composer c = (Composer) first;
        ((Integer) second).getClass();

        ComposeUiKt.MessageRow(
                this.text,
                this.painter,
                this.modifier1,
                this.modifier2,
                this.transform,
                c,
                ViewUtils5.interleaveBits(this.bits | 1),
                this.extra
        );
        return Unit.INSTANCE;
    }
}
