package unnamed;

public final class FinishStep extends PolicyBase{

    /**
     * Shared instance built with no int and no object arguments (defaults mask 3).
     */
    public static final FinishStep DEFAULT = new FinishStep(0, 0, 3);

    public FinishStep(final int ints, final int objects, final int defaultsMask) {
        super(ints, objects, defaultsMask);
    }

    @Override
    public final void applyTo(final BufferState bufferState, final BufferFrame bufferFrame, final RingBuffer ringBuffer, BufferVisitor bufferVisitor, BufferContext bufferContext) {
        // Only finishes the frame. The other arguments are not used.
        bufferFrame.finish();
    }
}
