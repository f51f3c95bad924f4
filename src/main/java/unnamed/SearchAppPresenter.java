package unnamed;

/**
 * The presenter of the search-app screen, held by SearchAppScreen, which calls none of its members.
 */
public class SearchAppPresenter {
}
