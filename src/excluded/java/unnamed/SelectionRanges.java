package unnamed;

/**
 * Mutable holder for a job reference and start and end ranges.
 */
public final class SelectionRanges {
	public JobRef job;
	public Range startRange;
	public Range endRange;
}
