package unnamed;

/** One animated value of a ring: its radius, stroke width and alpha (0..255). */
public final class RingState {
    public final float radius;
    public final float strokeWidth;
    public final int alpha;

    public RingState(float radius, float strokeWidth, int alpha) {
        this.radius = radius;
        this.strokeWidth = strokeWidth;
        this.alpha = alpha;
    }
}
