package unnamed;

/**
 * The binding of a view that a ViewStub inflated.
 */
public interface ViewStubBinding extends InflatedView {
}
