/*
 * A shared renderer policy whose applyTo uses only the ring buffer and frame. It resets the ring
 * buffer against the frame with 0 and then flushes it.
 */
package unnamed;

public final class ZeroRenderer extends PolicyBase {
    public static final ZeroRenderer INSTANCE = new ZeroRenderer(0, 0, 3);

    @Override
    public final void applyTo(BufferState bufferState, BufferFrame bufferFrame, RingBuffer ringBuffer, BufferVisitor bufferVisitor, BufferContext bufferContext) {
        // The reset comes before the flush, so the flush acts on the reset buffer. The state,
        // visitor and context arguments are ignored.
        ViewUtils3.reset(ringBuffer, bufferFrame, 0);
        ringBuffer.flush();
    }

    public ZeroRenderer(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
