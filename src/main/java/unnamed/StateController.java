package unnamed;

/** The controller of a view model's state. */
public interface StateController {
}
