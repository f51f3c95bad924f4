/*
 * Contract for a curve: its current value, a finished flag and the interpolation of an input.
 */
package unnamed;

public interface AnimationCurve {
    float getCurrentValue();

    boolean isFinished();

    float getInterpolation(float input);
}
