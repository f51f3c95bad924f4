package unnamed;

/**
 * The type that a FloatCurveInterpolator gives. It has no member, as none is called so far.
 */
public class CurveSample {
}
