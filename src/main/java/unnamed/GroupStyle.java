package unnamed;

/**
 * The style of a group header of a list (BookmarksStyle); no member of it is called yet.
 */
public class GroupStyle {
}
