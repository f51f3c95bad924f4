/*
 * Measures the width built up before a target element and stores it in a MutableInt. applyTo reads
 * the MutableInt from state slot 0 and the target element from slot 1. It sums the widths from the
 * last boundary before the buffer's current position. It then advances the buffer up to the
 * target, handing flagged values to the writer and resetting the sum after each one it emits.
 */
package unnamed;

public final class LayoutMeasurer extends PolicyBase {
    public static final LayoutMeasurer DEFAULT = new LayoutMeasurer(0, 2, 1);

    public LayoutMeasurer(int intArgs, int objectArgs, int flags) {
        super(intArgs, objectArgs, flags);
    }

    @Override
    public void applyTo(BufferState state, BufferFrame writer, RingBuffer buffer, BufferVisitor buffer2, BufferContext node) {
        MutableInt outWidth = (MutableInt) state.get(0);

        int scopeStart = buffer.indexOf((BufferElement) state.get(1));
        // The target's index must lie beyond buffer.count; otherwise the check fails.
        if (buffer.count >= scopeStart) {
            Assertions2.check("Check failed");
            throw null;
        }

        ViewUtils3.prepare(buffer, writer, scopeStart);

        int blockTotal = buffer.count;

        int cursor;
        // Walks back to the nearest boundary position, or to -1 if there is none.
        for (cursor = buffer.cursor; cursor >= 0 && !buffer.isBoundary(cursor); cursor = buffer.advance(cursor, buffer.nodes)) {
            // do nothing
        }

        int maxWidth = 0;
        int pos = cursor + 1;
        while (pos < blockTotal) {
            if (!buffer.sameGroup(blockTotal, pos)) {
                // Each node takes five ints. An entry outside the current group adds the low 26
                // bits of its second int, or 1 if it is a boundary, and the whole entry is
                // skipped. A boundary inside the group restarts the sum.
                maxWidth += !buffer.isBoundary(pos)
                        ? buffer.nodes[buffer.slotOf(pos) * 5 + 1] & 67108863
                        : 1;
                pos += buffer.lengthAt(pos);
            } else {
                if (buffer.isBoundary(pos)) {
                    maxWidth = 0;
                }
                ++pos;
            }
        }

        while (true) {
            pos = buffer.count;
            // The loop must land exactly on scopeStart; going past it fails the check.
            if (pos >= scopeStart) {
                if (pos != scopeStart) {
                    Assertions2.check("Check failed");
                    throw null;
                }

                outWidth.value = maxWidth;
                return;
            }

            if (buffer.sameGroup(scopeStart, pos)) {
                int index = buffer.count;
                // Bit 30 of the node's second int marks a value to emit.
                if (index < buffer.capacity && (buffer.nodes[buffer.slotOf(index) * 5 + 1] & 1073741824) != 0) {
                    writer.emit(buffer.valueAt(buffer.count));
                    maxWidth = 0;
                }
                buffer.skip();
            } else {
                maxWidth += buffer.measure();
            }
        }
    }
}
