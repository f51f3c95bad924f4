/*
 * Computes fling distance from velocity along a fixed deceleration curve.
 */
package unnamed;

public abstract class FlingMath {
    private static final float INFLEXION = 0.35f;
    public static final float decelerationRate = (float) (Math.log(0.78d) / Math.log(0.9d));

    // Distance travelled by a fling started with the given velocity.
    public static final int computeFlingDistance(int velocity, float friction, float density) {
        float scaledVelocity = Math.abs(velocity) * INFLEXION;
        float physicalCoeff = friction * (density * 386.0878f * 0.84f);
        double log = Math.log(scaledVelocity / physicalCoeff);
        float rate = decelerationRate;
        // Distance is physicalCoeff times (0.35|v| / physicalCoeff) raised to rate/(rate-1), about
        // 1.736. For example, v 2000, friction 0.015 and density 160 give 647; a negative v
        // mirrors the result and v 0 gives 0.
        double distance = Math.exp(rate / (rate - 1.0d) * log) * physicalCoeff;
        return (int) (Math.signum((double) velocity) * distance);
    }
}
