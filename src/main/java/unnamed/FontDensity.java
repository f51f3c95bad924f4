/*
 * A value object holding a density and a font scale. equals, hashCode and toString all cover both
 * fields.
 */
package unnamed;

public final class FontDensity implements SyncSource {
    public float density;
    public float fontScale;

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontDensity)) {
            return false;
        }
        FontDensity fontDensity = (FontDensity) obj;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.density, fontDensity.density) != 0) {
            return false;
        }
        return Float.compare(this.fontScale, fontDensity.fontScale) == 0;
    }

    public final int hashCode() {
        // The hash is 31 times the density's hash plus the fontScale hash; the added 0 has no
        // effect.
        return Float.hashCode(this.fontScale) + ((Float.hashCode(this.density) + 0) * 31);
    }

    public final String toString() {
        return new StringBuilder("DensityImpl(density=").append(this.density).append(", fontScale=").append(this.fontScale).append(')').toString();
    }
}
