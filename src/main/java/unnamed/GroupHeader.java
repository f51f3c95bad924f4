package unnamed;

/**
 * The header of an item group.
 */
public final class GroupHeader {
}
