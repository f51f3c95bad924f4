/*
 * The four sides are held clockwise from the top, and each is a PaddingValue that PaddingResolver
 * turns into pixels on its own.
 */
package unnamed;

/** The four paddings of a box. */
public final class PaddingSpec {
    public final PaddingValue top;
    public final PaddingValue right;
    public final PaddingValue bottom;
    public final PaddingValue left;

    public PaddingSpec(PaddingValue top, PaddingValue right, PaddingValue bottom, PaddingValue left) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }
}
