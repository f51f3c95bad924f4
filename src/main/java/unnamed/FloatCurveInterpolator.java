/*
 * Computes a curve sample between a start value and an end value at a given fraction.
 */
package unnamed;

public interface FloatCurveInterpolator {
    CurveSample interpolate(float start, float end, float fraction);
}
