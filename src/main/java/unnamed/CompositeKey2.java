/*
 * Immutable value key made of two ints and two strings. equals compares all four, with null-safe
 * comparison for the strings, and hashCode hashes the same four fields, so equal keys always hash
 * alike.
 */
package unnamed;

import java.util.Arrays;

public final class CompositeKey2 {
    public final int minor;
    public final String primaryKey;
    public final int major;
    public final String secondaryKey;

    /**
     * Note the argument order: major and minor come first, then the two strings.
     */
    public CompositeKey2(int major, int minor, String primaryKey, String secondaryKey) {
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompositeKey2)) {
            return false;
        }
        CompositeKey2 compositeKey2 = (CompositeKey2) obj;
        return this.major == compositeKey2.major && this.minor == compositeKey2.minor && kotlin.jvm.internal.Intrinsics.areEqual(this.primaryKey, compositeKey2.primaryKey) && kotlin.jvm.internal.Intrinsics.areEqual(this.secondaryKey, compositeKey2.secondaryKey);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.primaryKey, this.secondaryKey, Integer.valueOf(this.major), Integer.valueOf(this.minor)});
    }
}
