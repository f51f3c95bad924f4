package unnamed;

/**
 * The spacing between a container's items, as the container's JSON gives it in "item_spacing".
 */
public interface SpacingValue {
}
