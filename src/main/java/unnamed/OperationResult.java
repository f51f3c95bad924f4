/*
 * Holds one success flag for kotlinx serialization; equality, hashing and the
 * "Result(success=...)" text all derive from that flag alone.
 */
package unnamed;

@kotlinx.serialization.Serializable
public final class OperationResult {

    public static final OperationResultCompanion Companion = new OperationResultCompanion();
    public boolean success;

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof OperationResult && success == ((OperationResult) o).success);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.success);
    }

    @Override
    public final String toString() {
        return ModeUtils.concatWithBool("Result(success=", ")", this.success);
    }
}
