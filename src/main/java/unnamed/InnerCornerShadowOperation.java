package unnamed;

/**
 * The shadow of an inner corner: the line from startX, startY to the first point, then on to the
 * second.
 */
public final class InnerCornerShadowOperation {
    public LineOperation first;
    public LineOperation second;
    public float startX;
    public float startY;

    /** The direction of the line into the corner, in degrees. */
    public final float incomingAngle() {
        return (float) Math.toDegrees(Math.atan((first.y - startY) / (first.x - startX)));
    }

    /** The direction of the line out of the corner, in degrees. */
    public final float outgoingAngle() {
        return (float) Math.toDegrees(Math.atan((second.y - first.y) / (second.x - first.x)));
    }
}
