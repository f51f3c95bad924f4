/*
 * An immutable record of a tab activation. hasFlag tests a bit mask, and the other two checks test
 * fixed bits. equals compares flags, state, position and tabGroupId, and leaves source out.
 * hashCode uses only flags and tabGroupId. Both are compared in equals, so equal objects always
 * hash alike.
 */
package unnamed;

import java.util.Objects;

public final class ActivationInfo {
    public final long flags;
    public final ActivationState state;
    public final TabGroupId tabGroupId;
    public final int position;
    public final ActivationSource source;

    public ActivationInfo(long flags, ActivationState activationState, TabGroupId tabGroupId, int position, ActivationSource activationSource) {
        this.flags = flags;
        this.state = activationState;
        this.tabGroupId = tabGroupId;
        this.position = position;
        this.source = activationSource;
    }

    /**
     * Every bit of the mask must be set. For example, with flags 3, hasFlag(2) gives 3 & 2 = 2,
     * which is true. hasFlag(6) gives 3 & 6 = 2, which is not 6, so it is false.
     */
    public final boolean hasFlag(long flag) {
        return (this.flags & flag) == flag;
    }

    public final boolean hasNoPrimaryFlags() {
        return !hasFlag(2L) && !hasFlag(1L);
    }

    public final boolean hasExtendedFlag() {
        // Both constants are single bits, 2^32 and 2^50, so these tests reach bits above the int
        // range.
        return hasFlag(4294967296L) || hasFlag(1125899906842624L);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof ActivationInfo) {
            ActivationInfo activationInfo = (ActivationInfo) obj;
            if (this.flags == activationInfo.flags && this.state == activationInfo.state && this.position == activationInfo.position && this.tabGroupId == activationInfo.tabGroupId) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(Long.valueOf(this.flags), this.tabGroupId);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ActivationInfo:" + this.state;
    }
}
