/*
 * Mutable value holding three playback action flags. Equality, hashing and the text form all cover
 * the three flags.
 */
package unnamed;

public final class RadioPlaybackActions2 {
    public boolean skip;
    public boolean prev;
    public boolean replay;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RadioPlaybackActions2)) {
            return false;
        }
        RadioPlaybackActions2 actions = (RadioPlaybackActions2) other;
        if (this.skip != actions.skip) {
            return false;
        }
        if (this.prev != actions.prev) {
            return false;
        }
        return this.replay == actions.replay;
    }

    @Override
    public final int hashCode() {
        // The hash starts from skip's boolean hash times 31, HashUtils.combine folds in prev, and
        // replay's hash is added last. Objects with equal flags therefore get equal hashes.
        int hash = HashUtils.combine(Boolean.hashCode(this.skip) * 31, 31, this.prev);
        return Boolean.hashCode(this.replay) + hash;
    }

    @Override
    public final String toString() {
        boolean z = this.skip;
        boolean z2 = this.prev;
        boolean z3 = this.replay;
        StringBuilder builder = new StringBuilder("RadioPlaybackActions(skip=").append(z).append(", prev=").append(z2).append(", replay=");
        builder.append(z3);
        builder.append(")");
        return builder.toString();
    }
}
