package unnamed;

/**
 * The id of a trackable item; it is an element id too.
 */
public interface ItemId extends ElementId {
}
