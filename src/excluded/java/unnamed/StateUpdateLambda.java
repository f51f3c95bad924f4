/*
 * A single callback class whose kind byte chooses what to do with one MutableState. It can store a
 * Boolean, LayoutNode or String in the state, read a story indicator's progress at an index,
 * forward a PackedRect to the function the state holds, or draw a line in the state's colour.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import com.yandex.smartcamera.stories.StoriesUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateLambda implements Function1 {
    public final byte kind;
    public MutableState state;

    public StateUpdateLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        MutableState state = this.state;
        switch (kind) {
            case 0: {
                Boolean value = (Boolean) o;
                state.setValue(value);
                return Unit.INSTANCE;
            }
            case 1: {
                int index = (Integer) o;
                // Kind 1 returns a boxed float rather than Unit: the progress of the indicator at
                // the given index in the current StoriesUiState.
                return ((Number) ((StoriesUiState) state.getValue()).indicatorsProgress.get(index)).floatValue();
            }
            case 2: {
                DrawScope $this$drawWithContent = (DrawScope) o;
                long color = ((ColorValue) state.getValue()).value;
                float width = $this$drawWithContent.toPx(34.0F);
                float strokeWidth = $this$drawWithContent.toPx(14.0F);
                float halfStroke = strokeWidth / 2.0F;
                // The low 32 bits of the packed size hold the height as float bits.
                float height = Float.intBitsToFloat((int) ($this$drawWithContent.getSize() & 4294967295L));
                long halfStrokeBits = Float.floatToRawIntBits(halfStroke);
                // Offsets are packed as x in the high and y in the low 32 bits
                long start = Float.floatToRawIntBits(0.0F) & 4294967295L | halfStrokeBits << 32;
                // Both x ends are inset by half the stroke width. If toPx returns 34 and 14, the
                // line runs from (7, 0) to (27, height) with a stroke 14 wide.
                DrawScope.drawLine($this$drawWithContent, color, start,
                        (long) Float.floatToRawIntBits(width - halfStroke) << 32
                        | Float.floatToRawIntBits(height) & 4294967295L, strokeWidth, 1, 480);
                return Unit.INSTANCE;
            }
            case 3: {
                PackedRect it = (PackedRect) o;
                ((Function1) state.getValue()).invoke(it);
                return Unit.INSTANCE;
            }
            case 4:
                state.setValue((LayoutNode) o);
                return Unit.INSTANCE;
            // Kind 5 and any higher value store a String.
            default:
                state.setValue((String) o);
                return Unit.INSTANCE;
        }
    }
}
