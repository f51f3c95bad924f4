/*
 * Value holder for a mutable int count, compared and hashed by that count alone.
 */
package unnamed;

public final class DeltaCounter {
    public int count;

    @Override
    public final boolean equals(final Object o) {
        Label_0019: {
            if (this == o) {
                // The same reference is equal without comparing counts; otherwise only another
                // DeltaCounter with the same count is equal.
                break Label_0019;
            }
            if (!(o instanceof DeltaCounter)) {
                return false;
            }
            if (this.count != ((DeltaCounter)o).count) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a count of 3 hashes to 3 and prints as
        // DeltaCounter(count=3).
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("DeltaCounter(count=");
        sb.append(this.count);
        sb.append(')');
        return sb.toString();
    }
}
