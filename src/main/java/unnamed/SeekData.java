package unnamed;

/**
 * What a linear seek map of a stream needs: its stream info (a StreamInfo), the byte range of its
 * audio data and its length in samples.
 */
public final class SeekData {
    public Object streamInfo;
    public long startPosition;
    public long endPosition;
    public long totalSamples;
}
