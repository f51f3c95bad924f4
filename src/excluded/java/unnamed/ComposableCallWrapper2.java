/*
 * A restart lambda that calls UiUtils3.SlotSurface again with the arguments it captured. It takes
 * the Composer as its first argument and ignores the second.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapper2 implements Function2 {
        public int $$changed;
        public short $$default;
        public Modifier $modifier;
        public long $pressedText$inlined;
        public Function2 $primaryText$inlined;
        public Function2 $secondaryText$inlined;
        public Function2 $tertiaryText$inlined;
        public long $trailingTextColors$inlined;
        public Function2 $trailingToolbar$inlined;
        public byte $type$inlined;
        public TextStyles $typography;
        public androidx.compose.runtime.internal.ComposableLambdaImpl $borderColor;

        @Override
        public final Object invoke(final Object o, final Object o2) {
            // The low bit of the captured $$changed is forced on before ChangedFlags.update, while
            // $$default is passed through as captured.
            UiUtils3.SlotSurface($modifier, $primaryText$inlined, $secondaryText$inlined, $tertiaryText$inlined, $trailingToolbar$inlined, $type$inlined, $pressedText$inlined, $trailingTextColors$inlined, $typography, $borderColor, (Composer) o, ChangedFlags.update($$changed | 0x1), $$default);
            return Unit.INSTANCE;
        }
    }
