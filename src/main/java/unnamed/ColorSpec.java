/*
 * Immutable value with four long components, value equality and a hash over all four. copy treats
 * 16 in any argument as "keep this instance's component". copyDefaults adds a bit mask that
 * chooses which arguments are replaced with the current values.
 */
package unnamed;

public final class ColorSpec {

    public final long red;
    public final long green;
    public final long blue;
    public final long alpha;

    public ColorSpec(long j, long j2, long j3, long j4) {
        this.red = j;
        this.green = j2;
        this.blue = j3;
        this.alpha = j4;
    }

    public static ColorSpec copyDefaults(ColorSpec colorSpec, long j, long j2, long j3, int i) {
        // Bit 1 keeps red, bit 2 keeps green and bit 8 keeps alpha, while blue always comes from
        // the instance. For example, mask 8 with arguments 7, 16 and 3 gives red 7, green taken
        // over through copy's 16 rule, and alpha kept.
        if ((i & 1) != 0) {
            j = colorSpec.red;
        }
        long j4 = j;
        if ((i & 2) != 0) {
            j2 = colorSpec.green;
        }
        long j5 = j2;
        return colorSpec.copy(j4, j5, colorSpec.blue, (i & 8) != 0 ? colorSpec.alpha : j3);
    }

    // 16 marks a value that is taken over from this instance
    public final ColorSpec copy(long j, long j2, long j3, long j4) {
        long j5 = 16;
        if (j == 16) {
            j = this.red;
        }
        long j6 = j;
        if (j2 == j5) {
            j2 = this.green;
        }
        long j7 = j2;
        if (j3 == j5) {
            j3 = this.blue;
        }
        long j8 = j3;
        if (j4 == j5) {
            j4 = this.alpha;
        }
        return new ColorSpec(j6, j7, j8, j4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ColorSpec)) {
            return false;
        }
        ColorSpec colorSpec = (ColorSpec) obj;
        long j = colorSpec.red;
        Color2 color2 = ColorValue.DEFAULT;
        // All four components are compared through LongCompare.equal.
        return LongCompare.equal(this.red, j) && LongCompare.equal(this.green, colorSpec.green) && LongCompare.equal(this.blue, colorSpec.blue) && LongCompare.equal(this.alpha, colorSpec.alpha);
    }

    @Override
    public final int hashCode() {
        Color2 color2 = ColorValue.DEFAULT;
        int hash = HashUtils.mix(HashUtils.mix(Long.hashCode(this.red) * 31, 31, this.green), 31, this.blue);
        return Long.hashCode(this.alpha) + hash;
    }
}
