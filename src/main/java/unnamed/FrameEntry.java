package unnamed;

/**
 * One entry of a frame set.
 */
public class FrameEntry {
}
