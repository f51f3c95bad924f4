/*
 * Seek map built from two parallel lists: times from timesByteUs and matching values from
 * durationsUs. getSeekPoints locates the entry for a requested time with
 * TimeUtils.binarySearchFloor and returns it together with the following entry as a pair. An empty
 * list makes the stream unseekable.
 */
package unnamed;

public final class SeekableInterpolation implements SeekMapping {
    public final LongList timeSeries;
    public final LongList valueSeries;
    public long durationUs;

    public SeekableInterpolation(long durationUs, long[] durationsUs, long[] timesByteUs) {
        // Both arrays must have the same length so that each index pairs a time with a value.
        Assertions.checkArgument(durationsUs.length == timesByteUs.length);
        // Example: times {1000, 2000} with values {500, 900} become {0, 1000, 2000} and {0, 500,
        // 900}, so seeks before 1000 still find a point.
        if (timesByteUs.length <= 0 || timesByteUs[0] <= 0) {
            int length = timesByteUs.length;
            this.valueSeries = new LongList(length);
            this.timeSeries = new LongList(length);
        } else {
            // A leading zero entry is added when the first time is after the start.
            int length2 = timesByteUs.length + 1;
            this.valueSeries = new LongList(length2);
            this.timeSeries = new LongList(length2);
            this.valueSeries.add(0L);
            this.timeSeries.add(0L);
        }
        this.valueSeries.addAll(durationsUs);
        this.timeSeries.addAll(timesByteUs);
        this.durationUs = durationUs;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekPointPair getSeekPoints(long j) {
        // Empty lists are only possible when both arrays were empty; both points are then
        // SeekPosition.START.
        if (this.timeSeries.size == 0) {
            SeekPointPair seekPoints = new SeekPointPair();
            seekPoints.second = seekPoints.first = SeekPosition.START;
            Logger6.log();
            return seekPoints;
        }
        int index = TimeUtils.binarySearchFloor(this.timeSeries, j);
        long timeUs = this.timeSeries.get(index);
        SeekPosition seekPosition = new SeekPosition(timeUs, this.valueSeries.get(index));
        // An exact hit or the last entry returns the same point twice, because there is no later
        // entry to pair with.
        if (timeUs == j || index == this.timeSeries.size - 1) {
            SeekPointPair seekPoints2 = new SeekPointPair();
            seekPoints2.first = seekPosition;
            seekPoints2.second = seekPosition;
            Logger6.log();
            return seekPoints2;
        }
        int i = index + 1;
        // Example: if index points at time 1000 with value 500 and the next entry is 2000 with
        // 900, the pair is (1000, 500) and (2000, 900).
        SeekPosition nextSeekPosition = new SeekPosition(this.timeSeries.get(i), this.valueSeries.get(i));
        SeekPointPair seekPoints3 = new SeekPointPair();
        seekPoints3.first = seekPosition;
        seekPoints3.second = nextSeekPosition;
        Logger6.log();
        return seekPoints3;
    }

    @Override
    public final boolean isSeekable() {
        return this.timeSeries.size > 0;
    }
}
