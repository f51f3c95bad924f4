/*
 * Seek index over two parallel arrays of timestamps and byte offsets. seekPointsAt and
 * timeAtPosition each binary-search one array and read the entry at the same index in the other.
 * Both arrays must therefore be of equal length and sorted ascending.
 */
package unnamed;

public final class SeekTable implements SeekIndex {
    /**
     * Must be non-empty, since seekPointsAt indexes the search result directly.
     */
    public long[] timestampsUs;
    public long[] byteOffsets;

    public int segmentCount;
    public long durationUs;
    public long dataEndUs;

    @Override
    public final boolean isSeekable() {
        // Always seekable, whatever the table holds.
        return true;
    }

    @Override
    public final SeekPointPair seekPointsAt(long timeUs) {
        // Returns a seek pair of one or two points around the requested time.
        final int index = TimeUtils.binarySearchFloor(timestampsUs, timeUs, true);
        final SeekPosition seekPoint = new SeekPosition(timestampsUs[index], byteOffsets[index]);
        // A single point suffices when it is exact or the last one
        if (timestampsUs[index] >= timeUs || index == timestampsUs.length - 1) {
            final SeekPosition onlyPoint = seekPoint;
            final SeekPointPair result = new SeekPointPair();
            result.first = onlyPoint;
            result.second = onlyPoint;
            ObjectHooks.onCreated();
            return result;
        }
        // If the search returns index 1 for timestamps {0, 1000, 2000} and a time of 1500, then
        // 1000 < 1500 and index 1 is not last. The pair becomes (1000, 2000) with their offsets.
        final SeekPosition nextPoint = new SeekPosition(timestampsUs[index + 1], byteOffsets[index + 1]);
        final SeekPosition firstPoint = seekPoint;
        final SeekPosition secondPoint = nextPoint;
        final SeekPointPair pair = new SeekPointPair();
        pair.first = firstPoint;
        pair.second = secondPoint;
        ObjectHooks.onCreated();
        return pair;
    }

    @Override
    public final long timeAtPosition(long position) {
        // Searches the offsets, not the timestamps, and returns the timestamp at the same index.
        return timestampsUs[TimeUtils.binarySearchFloor(byteOffsets, position, true)];
    }

    @Override
    public final long getDataEndUs() {
        return dataEndUs;
    }

    @Override
    public final int getSegmentCount() {
        return segmentCount;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }
}
