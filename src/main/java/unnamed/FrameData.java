package unnamed;

/**
 * The data of one frame.
 */
public final class FrameData {
}
