/*
 * Seekable mapping that turns any requested time into a single seek point at that time with
 * position 0, and reports Long.MIN_VALUE + 1 as its duration.
 */
package unnamed;

public final class SinglePointSeekMap implements SeekMapping {
    @Override
    public final SeekPointPair getSeekPoints(long j) {
        // Both halves of the pair are the same object; for example, a request for 5000000 gives
        // (5000000, 0) as both first and second.
        SeekPosition seekPosition = new SeekPosition(j, 0L);
        SeekPointPair seekPointPair = new SeekPointPair();
        seekPointPair.first = seekPosition;
        seekPointPair.second = seekPosition;
        Logger6.log();
        return seekPointPair;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return -9223372036854775807L;
    }
}
