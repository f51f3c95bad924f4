/*
 * Immutable RGB triple of floats whose equality, hash and string are all built from the three
 * channels.
 */
package unnamed;

public final class OrbColor {
    public final float red;
    public final float green;
    public final float blue;

    public OrbColor(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrbColor)) {
            return false;
        }
        OrbColor orbColor = (OrbColor) obj;
        // Float.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, unlike ==.
        return Float.compare(this.red, orbColor.red) == 0 && Float.compare(this.green, orbColor.green) == 0 && Float.compare(this.blue, orbColor.blue) == 0;
    }

    @Override
    public final int hashCode() {
        // The channels are folded in red, green, blue order.
        return Float.hashCode(this.blue) + HashUtils.hashStep(this.green, Float.hashCode(this.red) * 31, 31);
    }

    @Override
    public final String toString() {
        return "OrbColor(red=" + this.red + ", green=" + this.green + ", blue=" + this.blue + ")";
    }
}
