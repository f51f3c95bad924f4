package unnamed;

/** Holds a frame source. */
public final class FrameSourceHolder {
    public FrameSource source;
}
