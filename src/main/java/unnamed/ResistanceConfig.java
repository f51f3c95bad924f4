/*
 * Value type whose only variable field is basis. The two factors are fixed at 10.0 and appear only
 * in toString and hashCode, so equality compares basis alone.
 */
package unnamed;

public final class ResistanceConfig {
    public float basis;

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ResistanceConfig(basis=");
        return MapFactory.appendFloat(this.basis, ", factorAtMin=10.0, factorAtMax=10.0)", sb);
    }

    @Override
    public final int hashCode() {
        // Folds both constant factors into the hash after basis.
        int hash = HashUtils.combineFloat(10.0F, Float.hashCode(this.basis) * 31, 31);
        return Float.hashCode(10.0F) + hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ResistanceConfig && this.basis == ((ResistanceConfig) obj).basis;
    }
}
