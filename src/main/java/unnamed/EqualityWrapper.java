/*
 * Compares and hashes wrappers by their key alone, so equal keys mean equal wrappers. A null key
 * throws when hashed or compared with another wrapper.
 */
package unnamed;

public final class EqualityWrapper {
    public Key key;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof EqualityWrapper) && this.key.equals(((EqualityWrapper) obj).key);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
