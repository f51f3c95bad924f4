package unnamed;

public final class FinishStep extends PolicyBase{

    /**
     * Shared instance built with priority 0, action 0 and type 3.
     */
    public static final FinishStep DEFAULT = new FinishStep(0, 0, 3);

    public FinishStep(final int priority, final int action, final int type) {
        super(priority, action, type);
    }

    @Override
    public final void applyTo(final BufferState bufferState, final BufferFrame bufferFrame, final RingBuffer ringBuffer, BufferVisitor bufferVisitor, BufferContext bufferContext) {
        // Only finishes the frame. The other arguments are not used.
        bufferFrame.finish();
    }
}
