package unnamed;

/**
 * The type that CountedItemList names: CountedItemList holds one. It has no member, as none is
 * called so far.
 */
public class CountedItem {
}
