package unnamed;

/** Adapts a frame source for its consumers. */
public final class FrameAdapter {
    public final FrameSource source;

    public FrameAdapter(FrameSource source) {
        this.source = source;
    }
}
