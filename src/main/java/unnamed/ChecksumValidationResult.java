/*
 * Value object holding three sets of error blocks (previous, current and new) that are compared,
 * hashed and printed by content.
 */
package unnamed;

import java.util.Set;

public final class ChecksumValidationResult {

    public Set errorBlocks;
    public Set newErrorBlocks;
    public Set prevErrorBlocks;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChecksumValidationResult) {
                ChecksumValidationResult checksumValidationResult = (ChecksumValidationResult) obj;
                // Two results are equal only when all three sets are equal, checked in the order
                // previous, current, new.
                if (this.prevErrorBlocks.equals(checksumValidationResult.prevErrorBlocks) && this.errorBlocks.equals(checksumValidationResult.errorBlocks) && this.newErrorBlocks.equals(checksumValidationResult.newErrorBlocks)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash passes the previous set's hash times 31, together with the current set, through
        // Strings.hashStep, then adds the new set's hash.
        return this.newErrorBlocks.hashCode() + Strings.hashStep(this.errorBlocks, this.prevErrorBlocks.hashCode() * 31, 31);
    }

    public final String toString() {
        // The text lists the sets in the same order that equals compares them.
        return "ChecksumValidationResultImpl(prevErrorBlocks=" + this.prevErrorBlocks + ", errorBlocks=" + this.errorBlocks + ", newErrorBlocks=" + this.newErrorBlocks + ")";
    }
}
