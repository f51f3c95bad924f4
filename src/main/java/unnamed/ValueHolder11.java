/*
 * Wraps one ListBackedComponent and bases equality and hash code on it alone.
 */
package unnamed;

public final class ValueHolder11 extends ValueHolderBase {
    public ListBackedComponent value;

    @Override
    public final boolean equals(Object o) {
        // The same reference is equal without touching value. Otherwise a null value throws
        // NullPointerException here and in hashCode.
        if (this != o) {
            if (o instanceof ValueHolder11) {
                ValueHolder11 other = (ValueHolder11) o;
                if (value.equals(other.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
