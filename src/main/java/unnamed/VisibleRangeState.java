/*
 * Exposes, as Compose state, an index range around the step-sized block containing index, widened
 * by padding on both sides and clipped at 0.
 */
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class VisibleRangeState implements ValueProvider6 {
    public final short padding;
    public int index;
    public final androidx.compose.runtime.MutableState rangeState;
    public final byte step;

    public VisibleRangeState(final int index, final int step, final int padding) {
        this.step = (byte) step;
        this.padding = (short) padding;
        // Index 23 with step 10 and padding 5 gives block start 20 and range 15 until 35; a step
        // of 0 throws ArithmeticException.
        final int n = index / step * step;
        this.rangeState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(RangesKt.until(
            Math.max(n - padding, 0), n + step + padding
        ), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.index = index;
    }

    public final void setIndex(final int index) {
        if (index == this.index) {
            return;
        }
        this.index = index;
        final int step = this.step;
        final int n = index / step * step;
        final IntRange range = RangesKt.until(
            Math.max(n - this.padding, 0), n + step + this.padding
        );
        // Under the structural equality policy, moving from 23 to 27 writes an equal range and
        // does not count as a change.
        this.rangeState.setValue(range);
    }

    @Override
    public final Object getValue() {
        return (IntRange) this.rangeState.getValue();
    }
}
