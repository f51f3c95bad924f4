package unnamed;

/**
 * Base of the states that a list item is in.
 */
public abstract class BaseListItemState {
}
