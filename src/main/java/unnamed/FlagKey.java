/*
 * Immutable pair of a level and an enabled flag, compared by value so that equal pairs act as the
 * same key.
 */
package unnamed;

public final class FlagKey {
    public final int level;
    public final boolean enabled;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Only exact FlagKey instances can be equal; null or any other class is unequal.
            if (other != null && FlagKey.class == other.getClass()) {
                FlagKey flagKey = (FlagKey)other;

                if (level != flagKey.level || enabled != flagKey.enabled)
                    return false;
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // For example, level 2 with enabled true gives 2 × 31 + 1 = 63; equal keys always hash
        // alike.
        return level * 31 + (enabled ? 1 : 0);
    }

    public FlagKey(int level, boolean enabled) {
        this.level = level;
        this.enabled = enabled;
    }
}
