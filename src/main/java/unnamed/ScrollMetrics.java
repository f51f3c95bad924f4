/*
 * Mutable record of a scroll's start point and time, its end point, and its velocity on each axis.
 */
package unnamed;

public final class ScrollMetrics {
    public float startX;
    public float startY;
    public long startTime;
    public float endX;
    public float endY;
    public float velocityX;
    public float velocityY;
}
