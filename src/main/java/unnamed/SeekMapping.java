package unnamed;

/**
 * Maps times of a stream to the positions that a seek starts reading at.
 */
public interface SeekMapping {
    SeekPointPair getSeekPoints(long timeUs);

    boolean isSeekable();

    long getDurationUs();
}
