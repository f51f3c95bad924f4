/*
 * Holds a single float spacing value; equality uses Float.compare, so NaN equals NaN and 0.0f
 * differs from -0.0f, which matches Float.hashCode.
 */
package unnamed;

public final class DefaultCenterSpacing implements SpacingValue {
    public float spaceBetweenCenters;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultCenterSpacing)) {
            return false;
        }
        DefaultCenterSpacing that = (DefaultCenterSpacing) other;
        return Float.compare(this.spaceBetweenCenters, that.spaceBetweenCenters) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.spaceBetweenCenters);
    }

    @Override
    public final String toString() {
        return DebugStrings.format("Default(spaceBetweenCenters=", this.spaceBetweenCenters, ")");
    }
}
