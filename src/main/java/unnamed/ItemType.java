package unnamed;

/** The type of the items that a TypedItemsSource holds. */
public interface ItemType {
}
