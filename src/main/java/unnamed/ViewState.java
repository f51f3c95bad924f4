package unnamed;

/**
 * The state that a ViewStateProvider exposes for its view.
 */
public class ViewState {
    public ViewState() {
    }
}
