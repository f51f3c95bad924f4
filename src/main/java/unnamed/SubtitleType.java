package unnamed;

/**
 * The subtitle of Alice's suggest (AliceInSuggestFlags' "subtitle_type" parameter, read by
 * AliceSuggestViewHolder). The callers name only the default.
 */
public enum SubtitleType {
    FOURTH_LONG
}
