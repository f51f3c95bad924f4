package unnamed;

/** The shadow segment along a straight line from startX, startY. */
public final class LineShadowOperation {
    public LineOperation operation;
    public float startX;
    public float startY;

    /** The line's direction in degrees. */
    public final float angle() {
        return (float) Math.toDegrees(Math.atan((operation.y - startY) / (operation.x - startX)));
    }
}
