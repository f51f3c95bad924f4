/*
 * Plain mutable holder for six int measurements and a float scale, all starting at zero.
 */
package unnamed;

public final class LayoutMetrics {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int width;
    public int height;
    public float scale;
}
