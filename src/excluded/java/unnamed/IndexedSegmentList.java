/*
 * Iterates media segments and reports each chunk's absolute times by adding the list's startTimeUs
 * to the segment's relative start.
 */
package unnamed;

import java.util.List;

public final class IndexedSegmentList extends ChunkIteratorBase {
    public List segments;
    public long startTimeUs;

    @Override
    public final long getChunkEndTimeUs() {
        // Bounds are checked first, then currentIndex is narrowed to int to index segments.
        checkInBounds();
        MediaSegment segment = (MediaSegment) this.segments.get((int) this.currentIndex);
        // For example, startTimeUs 10,000,000, relative start 2,000,000 and duration 4,000,000
        // give an end of 16,000,000.
        return this.startTimeUs + segment.relativeStartTimeUs + segment.durationUs;
    }

    @Override
    public final long getChunkStartTimeUs() {
        checkInBounds();
        return this.startTimeUs + ((MediaSegment) this.segments.get((int) this.currentIndex)).relativeStartTimeUs;
    }

    public IndexedSegmentList(long fromIndex, long toIndex) {
        super(fromIndex, toIndex);
    }
}
