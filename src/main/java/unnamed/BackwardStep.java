/*
 * Value type pairing a float target with a short duration, with equality and hashing over both
 * fields. equals compares the targets with Float.compare, so NaN equals NaN and 0.0f differs from
 * -0.0f, which matches Float.hashCode. getDuration and toString widen the short to int.
 */
package unnamed;

/**
 * Backward step with a target and a duration.
 */
public final class BackwardStep implements Step2 {
    public float target;
    public short duration;

    @Override
    public final float getTarget() {
        return target;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackwardStep)) {
            return false;
        }
        BackwardStep that = (BackwardStep) other;
        if (Float.compare(target, that.target) != 0) {
            return false;
        }
        if (duration != that.duration) {
            return false;
        }
        return true;
    }

    @Override
    public final int getDuration() {
        return duration;
    }

    @Override
    public final int hashCode() {
        // The fields are combined with a multiplier of 31; for example target 0.0f and duration 5
        // hash to 0 * 31 + 5 = 5.
        int result = Float.hashCode(target);
        result = result * 31;
        result = result + Integer.hashCode(duration);
        return result;
    }

    @Override
    public final String toString() {
        return "Backward(target=" + target + ", duration=" + (int) duration + ")";
    }
}
