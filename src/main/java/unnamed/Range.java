package unnamed;

/**
 * One end's range of a selection, as SelectionRanges holds them. No member of it is called yet.
 */
public class Range {
}
