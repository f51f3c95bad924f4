/*
 * Key pairing a timestamp with a source; equals compares sourceKey by identity, and hashCode needs
 * a non-null sourceKey.
 */
package unnamed;

public final class TimestampKey {
    public long timestamp;
    public KeySource sourceKey;

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof TimestampKey &&
                (this.timestamp == ((TimestampKey) o).timestamp) &&
                (this.sourceKey == ((TimestampKey) o).sourceKey));
    }

    @Override
    public int hashCode() {
        return this.sourceKey.hashCode() + Long.hashCode(this.timestamp) * 31;
    }
}
