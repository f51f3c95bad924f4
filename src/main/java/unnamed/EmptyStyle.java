package unnamed;

/**
 * The style of an empty list's placeholder (BookmarksStyle); no member of it is called yet.
 */
public class EmptyStyle {
}
