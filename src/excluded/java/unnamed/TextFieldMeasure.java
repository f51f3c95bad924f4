/*
 * Answers range and offset queries for a paragraph: start and end come from its current segment,
 * offsets map through the bidi mapping in left-to-right direction, and the resolved offset is read
 * from one of two state holders.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

public final class TextFieldMeasure implements ValueRange {
    public Paragraph paragraph;
    public BidiMapping bidiVisualMapping;
    public Rect2 direction;
    public MutableState liveData;
    public ObjectMap objectMap;
    public StateHolder state;

    @Override
    public final Object startValue() {
        return this.paragraph.segment().startValue();
    }

    @Override
    public final Object endValue() {
        return this.paragraph.segment().endValue();
    }

    public final long transformOffset(long offset, long flags) {
        return this.bidiVisualMapping.map(offset, flags, Rect2.Ltr);
    }

    public final long resolvedOffset() {
        long j;
        StateHolder state = this.state;
        if (state != null) {
            j = ((PackedSize) state.getValue()).packedValue;
        } else {
            // Runs only when state is null, and liveData must then be a SnapshotValueState or the
            // cast throws.
            j = ((PackedSize) ((SnapshotValueState) this.liveData).getValue()).packedValue;
        }
        return j;
    }
}
