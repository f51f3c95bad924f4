package unnamed;

/**
 * Draws one edge of a shape; the edge runs along the x axis from 0 to its length.
 */
public abstract class EdgeShape {
    public final int kind;

    public EdgeShape(int kind) {
        this.kind = kind;
    }

    /** Draws the edge of the given length, around center, scaled by interpolation from 0 to 1. */
    public abstract void drawEdge(float length, float center, float interpolation, PathBuilder pathBuilder);
}
