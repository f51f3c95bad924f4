package unnamed;

/**
 * A view that a ViewFactory made.
 */
public interface CreatedView {
}
