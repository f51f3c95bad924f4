/*
 * Mutable int box compared by value; hashCode adds a constant to value, so equal holders hash
 * alike.
 */
package unnamed;

public final class IntValueHolder {
    public int value;

    public final boolean equals(Object obj) {
        return (obj instanceof IntValueHolder) && this.value == ((IntValueHolder) obj).value;
    }

    public final int hashCode() {
        return 1860 + this.value;
    }
}
