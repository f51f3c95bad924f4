package unnamed;

/**
 * Marks a group's place in the slot buffer; the buffer turns it into the group's current index.
 */
public final class AnchorRef {
}
