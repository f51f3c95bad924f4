/*
 * Immutable width and height pair with value equality.
 */
package unnamed;

public final class IntSize2 {

    public final int width;

    public final int height;

    public IntSize2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntSize2)) {
            return false;
        }
        IntSize2 size = (IntSize2) other;
        if (width != size.width) return false;
        return height == size.height;
    }

    @Override
    public final int hashCode() {
        // Equals 31 times width plus height, so a 3x4 size hashes to 97.
        return Integer.hashCode(height) + (Integer.hashCode(width) * 31);
    }

    @Override
    public final String toString() {
        // Renders as width, an x, then height, for example 3x4.
        return width + "x" + height;
    }
}
