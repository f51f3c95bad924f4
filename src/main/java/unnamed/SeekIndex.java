package unnamed;

/**
 * Where to seek in a stream: the points around a time, the time at a byte position, and the
 * stream's extent.
 */
public interface SeekIndex {
    boolean isSeekable();

    SeekPointPair seekPointsAt(long timeUs);

    long timeAtPosition(long position);

    long getDataEndUs();

    int getSegmentCount();

    long getDurationUs();
}
