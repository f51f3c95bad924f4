/*
 * Value wrapper for a stroke cap kind. Equality and hash follow the int, and toString names 0, 1
 * and 2 as Butt, Round and Square and any other value as Unknown.
 */
package unnamed;

public final class StrokeCap {
    public int value;

    @Override
    public final boolean equals(Object obj) {
        int i = this.value;
        return obj instanceof StrokeCap && i == ((StrokeCap) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int i = this.value;
        return i == 0 ? "Butt" : i == 1 ? "Round" : i == 2 ? "Square" : "Unknown";
    }
}
