package unnamed;

/**
 * The style of one kind of row of a list (BookmarksStyle has one for items and one for folders); no
 * member of it is called yet.
 */
public class ItemStyle {
}
