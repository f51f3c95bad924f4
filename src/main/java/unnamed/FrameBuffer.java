package unnamed;

/** Where a FrameProcessor writes its result. */
public class FrameBuffer {
}
