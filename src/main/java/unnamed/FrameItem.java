package unnamed;

/**
 * A frame entry that is an item.
 */
public class FrameItem extends FrameEntry {
}
