package unnamed;

/** A tab of the island bar, the result that a ResultProvider2 gives. */
public interface IslandTab {
}
