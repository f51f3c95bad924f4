package unnamed;

/**
 * The pager that an indicator belongs to.
 */
public class PagerDiv {
}
