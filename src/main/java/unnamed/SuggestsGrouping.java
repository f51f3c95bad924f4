package unnamed;

/**
 * How the suggests are grouped (AliceInSuggestFlags' "suggests_grouping" parameter). The callers
 * name only the default, no grouping.
 */
public enum SuggestsGrouping {
    NONE
}
