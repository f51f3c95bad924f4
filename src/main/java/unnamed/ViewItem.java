package unnamed;

/** An item of a ViewItemsHolder. */
public interface ViewItem {
}
