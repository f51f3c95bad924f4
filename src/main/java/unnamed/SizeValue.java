/*
 * Holds one float and prints it followed by x, such as "2.5x".
 */
package unnamed;

public final class SizeValue implements SizeSpec {
    public float value;

    @Override
    public final String toString() {
        return new StringBuilder().append(value).append('x').toString();
    }
}
