/*
 * Wraps an int mode compared by value; toString names 0 NonZero, 1 EvenOdd and any other value
 * Unknown.
 */
package unnamed;

public final class ParityMode {
    public int mode;

    @Override
    public final boolean equals(Object obj) {
        int mode = this.mode;
        if (obj instanceof ParityMode) {
            return mode == ((ParityMode) obj).mode;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.mode);
    }

    @Override
    public final String toString() {
        String str;
        int mode = this.mode;
        if (mode == 0) {
            str = "NonZero";
        } else if (mode == 1) {
            str = "EvenOdd";
        } else {
            str = "Unknown";
        }
        return str;
    }
}
