package unnamed;

/**
 * Presents a view that a ViewRef holds.
 */
public class ViewPresenter {
}
