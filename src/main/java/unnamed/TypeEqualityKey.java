/*
 * Every instance equals every other and shares one hash code, so all instances act as one key.
 */
package unnamed;

public final class TypeEqualityKey extends KeyBase {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TypeEqualityKey;
    }

    @Override
    public final int hashCode() {
        return TypeEqualityKey.class.hashCode();
    }
}
