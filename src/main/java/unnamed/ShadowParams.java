package unnamed;

/**
 * A text shadow as the paint takes it: blur radius, offsets and an ARGB color.
 */
public final class ShadowParams {
    public float radius;
    public float dx;
    public float dy;
    public int color;
}
