/*
 * Value holder of five millisecond fields (start, end, buffered, duration, position) with
 * field-by-field equality. equals and hashCode read the same five fields in the same order.
 * Companion is a static MediaTimingsCompanion created when the class loads.
 */
package unnamed;

@SerializableModel
public final class MediaTimings {

    public static final MediaTimingsCompanion Companion = new MediaTimingsCompanion();
    public long startMs;
    public long endMs;
    public long bufferedMs;
    public long durationMs;
    public long positionMs;

    /**
     * Arguments map in order to startMs, endMs, bufferedMs, durationMs and positionMs; there is no
     * range check, so negative values are kept as given.
     */
    public MediaTimings(final long n,
                        final long n2,
                        final long n3,
                        final long n4,
                        final long n5

    ) {
        this.startMs = n;
        this.endMs = n2;
        this.bufferedMs = n3;
        this.durationMs = n4;
        this.positionMs = n5;
    }

    /**
     * Leaves every field at 0, so two instances built this way are equal.
     */
    public MediaTimings() {
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;

        if (!(o instanceof MediaTimings))
            return false;

        MediaTimings mediaTimings = (MediaTimings) o;

        // Compares with plain !=, and the first differing field, checked from startMs to
        // positionMs, returns false.
        long lhs = this.startMs;
        long rhs = mediaTimings.startMs;
        final StartTimeCompanion startCompanion = StartTime.Companion;
        if (lhs != rhs)
            return false;

        lhs = this.endMs;
        rhs = mediaTimings.endMs;
        final EndTimeCompanion endCompanion = EndTime.Companion;
        if (lhs != rhs)
            return false;

        lhs = this.bufferedMs;
        rhs = mediaTimings.bufferedMs;
        final BufferedTimeCompanion bufferedCompanion = BufferedTime.Companion;
        if (lhs != rhs)
            return false;

        lhs = this.durationMs;
        rhs = mediaTimings.durationMs;
        final DurationTimeCompanion durationCompanion = DurationTime.Companion;
        if (lhs != rhs)
            return false;

        lhs = this.positionMs;
        rhs = mediaTimings.positionMs;
        final PositionTimeCompanion positionCompanion = PositionTime.Companion;
        if (lhs != rhs)
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        final long b = this.startMs;
        final StartTimeCompanion startCompanion = StartTime.Companion;
        // Starts from Long.hashCode(startMs) * 31, so startMs = 1 gives 31; endMs, bufferedMs and
        // durationMs are then folded in by HashCodes.accumulate, and Long.hashCode(positionMs) is
        // added last with no further multiply.
        int n = Long.hashCode(b) * 31;

        final long b2 = this.endMs;
        final EndTimeCompanion endCompanion = EndTime.Companion;
        n = HashCodes.accumulate(n, 31, b2);

        final long b3 = this.bufferedMs;
        final BufferedTimeCompanion bufferedCompanion = BufferedTime.Companion;
        n = HashCodes.accumulate(n, 31, b3);

        final long b4 = this.durationMs;
        final DurationTimeCompanion durationCompanion = DurationTime.Companion;
        n = HashCodes.accumulate(n, 31, b4);

        final long b5 = this.positionMs;
        final PositionTimeCompanion positionCompanion = PositionTime.Companion;
        return Long.hashCode(b5) + n;
    }
}
