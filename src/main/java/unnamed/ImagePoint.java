/*
 * Mutable pair of integer x and y coordinates, both starting at zero.
 */
package unnamed;

public final class ImagePoint {
    public int x;
    public int y;
}
