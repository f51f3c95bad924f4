package unnamed;

/**
 * Adds no members to ResultItem. It only marks implementing types.
 */
public interface MarkerContract extends ResultItem {
}
