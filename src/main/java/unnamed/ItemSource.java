package unnamed;

/**
 * Where the items of an ItemProvider come from.
 */
public interface ItemSource {
}
