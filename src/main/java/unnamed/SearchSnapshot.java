package unnamed;

/**
 * A copy of a search screen's state taken from its SearchState.
 */
public final class SearchSnapshot {
    public final SearchState state;

    public SearchSnapshot(SearchState state) {
        this.state = state;
    }
}
