/*
 * Holds one box's four edge rulers as untyped final fields, each set once by the constructor.
 */
package unnamed;

/** The rulers of a box's four edges. */
public final class EdgeRulers {
    public final Object left;
    public final Object top;
    public final Object right;
    public final Object bottom;

    public EdgeRulers(Object left, Object top, Object right, Object bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
