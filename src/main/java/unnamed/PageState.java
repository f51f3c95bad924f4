package unnamed;

/**
 * The state of a reader page; it takes the UI events that the page sends.
 */
public interface PageState {
    void addListener(UiEvent event);
}
