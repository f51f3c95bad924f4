package unnamed;

/**
 * A point of an easing curve that BezierEasing.interpolate gives: the eased value at an input and
 * the curve's slope there.
 */
public final class EasingPoint {
    public float value;
    public float slope;
}
