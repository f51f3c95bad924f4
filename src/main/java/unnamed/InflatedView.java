package unnamed;

/**
 * The wrapper of the view that a ViewStub inflates into.
 */
public interface InflatedView {
}
