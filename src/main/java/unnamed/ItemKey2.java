package unnamed;

/**
 * The key an item is found by (IndexKey finds it by its index); ItemKey is a text key class. It
 * declares no members.
 */
public interface ItemKey2 {
}
