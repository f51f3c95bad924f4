package unnamed;

/**
 * A collection of items that is the source of an item provider; a new one holds none.
 */
public final class ItemCollection implements ItemSource {
}
