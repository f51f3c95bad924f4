package unnamed;

/**
 * The id of a suggest element.
 */
public interface ElementId {
}
