package unnamed;

/**
 * An event of a pager, such as a move to a page.
 */
public interface PagerEvent {
}
