package unnamed;

/**
 * Holds a source and the timestamp that j() returns.
 */
public final class TimedSource extends lh60 {
    public euu source;
    public long timestamp;

    @Override
    public final long j() {
        return timestamp;
    }

    @Override
    public final euu m() {
        return source;
    }
}
