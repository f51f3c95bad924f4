package unnamed;

/**
 * The data that a list item carries.
 */
public interface ItemPayload {
}
