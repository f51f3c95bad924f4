/*
 * Holds a coroutine Job together with a start range and an end range.
 */
package unnamed;

public final class SelectionRanges {
	public kotlinx.coroutines.Job job;
	public Range startRange;
	public Range endRange;
}
