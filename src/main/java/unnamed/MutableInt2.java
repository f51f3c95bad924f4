/*
 * Holds one mutable int and compares, hashes and prints it by its value.
 */
package unnamed;

public final class MutableInt2 {
    public int value = 0;

    public final int get() {
        return this.value;
    }

    public final void set(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MutableInt2)) {
            return false;
        }
        MutableInt2 mutableInt2 = (MutableInt2) obj;
        // Equality and hash both follow the mutable value, so changing it while the object is a
        // key in a hash map or set breaks lookups.
        return this.value == mutableInt2.value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int i = this.value;
        return TextUtils2.format(i, "MutableInt(value=", ")");
    }
}
