package unnamed;

/**
 * A point that a seek can go to: a time and the byte position where it starts.
 */
public final class SeekPosition {
    public static final SeekPosition START = new SeekPosition(0L, 0L);

    public final long timeUs;
    public final long position;

    public SeekPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SeekPosition && ((SeekPosition) other).timeUs == this.timeUs && ((SeekPosition) other).position == this.position);
    }

    @Override
    public int hashCode() {
        return (int) this.timeUs * 31 + (int) this.position;
    }

    @Override
    public String toString() {
        return "[timeUs=" + this.timeUs + ", position=" + this.position + "]";
    }
}
