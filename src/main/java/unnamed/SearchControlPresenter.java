package unnamed;

/**
 * Presents a SearchControlView; no member of it is called yet.
 */
public class SearchControlPresenter {
}
