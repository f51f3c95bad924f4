package unnamed;

/**
 * Base of the items of a card list.
 */
public abstract class CardItem2 {
}
