/*
 * Value wrapper for a list position whose equality and hash depend only on position.
 */
package unnamed;

// Holds the last visible item position.
public final class LastVisiblePosition
        implements ListPosition {
    public int position;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof LastVisiblePosition)) {
            return false;
        }

        LastVisiblePosition cast = (LastVisiblePosition) other;
        // The class is final, so only LastVisiblePosition instances can compare equal.
        return this.position == cast.position;
    }

    @Override
    public final int getPosition() {
        return position;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(position);
    }

    @Override
    public final String toString() {
        // TextUtils2.format receives position along with the prefix and suffix strings.
        return TextUtils2.format(
                position,
                "LastVisibleItemPosition(position=",
                ")"
        );
    }
}
