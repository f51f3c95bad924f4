/*
 * Wraps an enum array so it can serve as a value key. Equality compares elements pairwise, and the
 * hash folds ordinals with a factor of 31, counting null as 0, so equal keys hash alike. For
 * example, [A(0), B(1)] hashes to (0*31+0)*31+1 = 1.
 */
package unnamed;

public final class EnumKey {
    public Enum[] key;

    public static int hashEnums(Enum[] enumArr) {
        int i = 0;
        for (Enum r0 : enumArr) {
            i = (i * 31) + (r0 == null ? 0 : r0.ordinal());
        }
        return i;
    }

    public final boolean matchesKey(Enum... enumArr) {
        // Sharing the same array reference counts as a match before any length or element check.
        if (key == enumArr) {
            return true;
        }
        if (key.length != enumArr.length) {
            return false;
        }
        boolean z = true;
        for (int i = 0; i < key.length; i++) {
            z = z && kotlin.jvm.internal.Intrinsics.areEqual(key[i], enumArr[i]);
        }
        return z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof EnumKey)) {
            return false;
        }
        return matchesKey(((EnumKey) obj).key);
    }

    @Override
    public final int hashCode() {
        // A null key makes this throw, so key must be set before the instance is hashed.
        return hashEnums(key);
    }
}
