/*
 * Immutable pair of an int level and a boolean, compared on both fields and only against instances
 * of exactly the same class.
 */
package unnamed;

public final class IntBoolPair {

    public static final IntBoolPair DEFAULT = new IntBoolPair(0, false);
    public final int level;
    public final boolean enabled;

    public IntBoolPair(int level, boolean enabled) {
        this.level = level;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final IntBoolPair trimState = (IntBoolPair) obj;
        return this.level == trimState.level && this.enabled == trimState.enabled;
    }

    @Override
    public final int hashCode() {
        // Shifts level left and adds the flag bit: level 3 with enabled true hashes to 7, and
        // DEFAULT hashes to 0.
        return (this.level << 1) + (this.enabled ? 1 : 0);
    }
}
