/*
 * Immutable set of six style values compared and hashed by value. copy builds a new instance that
 * mixes an existing one with new arguments under a bit mask, and DEFAULT supplies the starting
 * values. The three long fields are compared through ColorEquality rather than with plain
 * equality.
 */
package unnamed;

public final class StyleParams {
    /**
     * Disabled, size 1, not qualifying fonts, with color, azimuth and elevation all
     * ComposeColors.UNSPECIFIED.
     */
    public static final StyleParams DEFAULT = new StyleParams(false, ComposeColors.UNSPECIFIED, 1.0f, false, ComposeColors.UNSPECIFIED, ComposeColors.UNSPECIFIED);
    public final long azimuth;
    public final long color;
    public final long elevation;
    public final boolean enabled;
    public final boolean qualifyFont;
    public final float size;

    public StyleParams(boolean enabled, long color, float size, boolean qualifyFont, long azimuth, long elevation) {
        this.enabled = enabled;
        this.color = color;
        this.size = size;
        this.qualifyFont = qualifyFont;
        this.azimuth = azimuth;
        this.elevation = elevation;
    }

    // Each set bit of mask keeps the matching value of params instead of the passed one
    public static StyleParams copy(StyleParams params, boolean enabled, long color, float size, boolean qualifyFont, long azimuth, long elevation, int mask) {
        // Example: mask 5 sets bits 1 and 4, so enabled and size come from params, while color,
        // qualifyFont, azimuth and elevation come from the arguments. With mask 0 every argument
        // is taken, and bits above 0x20 are ignored.
        boolean newEnabled = (mask & 1) != 0 ? params.enabled : enabled;
        long newColor = (mask & 2) != 0 ? params.color : color;
        float newSize = (mask & 4) != 0 ? params.size : size;
        boolean newQualifyFont = (mask & 8) != 0 ? params.qualifyFont : qualifyFont;
        long newAzimuth = (mask & 0x10) != 0 ? params.azimuth : azimuth;
        long newElevation = (mask & 0x20) != 0 ? params.elevation : elevation;
        params.getClass();
        return new StyleParams(newEnabled, newColor, newSize, newQualifyFont, newAzimuth, newElevation);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyleParams)) {
            return false;
        }
        StyleParams other2 = (StyleParams) other;
        if (this.enabled != other2.enabled) {
            return false;
        }
        Color2 color2 = ColorValue.DEFAULT;
        if (!ColorEquality.areEqual(this.color, other2.color)) {
            return false;
        }
        // Unlike ==, Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f.
        if (Float.compare(this.size, other2.size) != 0) {
            return false;
        }
        if (this.qualifyFont != other2.qualifyFont) {
            return false;
        }
        if (!ColorEquality.areEqual(this.azimuth, other2.azimuth) || !ColorEquality.areEqual(this.elevation, other2.elevation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.enabled) * 31;
        Color2 color2 = ColorValue.DEFAULT;
        // Folds enabled, color, size, qualifyFont and azimuth in that order through the helpers
        // with multiplier 31, then adds the hash of elevation.
        return Long.hashCode(this.elevation) + HashUtils.combineLong(HashUtils.combine(TextUtils2.combine(this.size, HashUtils.combineLong(hash, 31, this.color), 31), 31, this.qualifyFont), 31, this.azimuth);
    }
}
