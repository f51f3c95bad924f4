package unnamed;

/**
 * Where Alice's entry stands among the suggests (AliceInSuggestFlags' "position" parameter). The
 * callers name only the default, after the words.
 */
public enum AlicePosition {
    AFTER_WORDS
}
