/*
 * Draws an edge as two quadratic curves that peak at (f2, -depth*f3) and end at (f, 0). With depth
 * 0.5 and f3 of 10, the peak height is 5.
 */
package unnamed;

public final class ZigzagEdgeShape extends EdgeShape {
    public float depth;

    public ZigzagEdgeShape() {
        super(0);
    }

    @Override
    public final void drawEdge(float f, float f2, float f3, PathBuilder pathBuilder) {
        float f4 = this.depth * f3;
        pathBuilder.quadTo(f2 - f4, 0.0f, f2, -f4);
        pathBuilder.quadTo(f2 + f4, 0.0f, f, 0.0f);
    }
}
