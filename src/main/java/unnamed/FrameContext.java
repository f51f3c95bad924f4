package unnamed;

/**
 * One fetched frame: the source its bytes are read from.
 */
public final class FrameContext {
    public ImageSource6 source;

    public FrameContext(ImageSource6 source) {
        this.source = source;
    }
}
