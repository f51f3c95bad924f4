package unnamed;

/**
 * A list item as ItemRef pairs it with a position; no member of it is called yet.
 */
public interface Item {
}
