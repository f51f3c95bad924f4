package unnamed;

/**
 * The base of the frames that hold decoded data.
 */
public abstract class FrameBase {
}
