/*
 * Defines six shared palette targets, each with three-element saturation and value arrays and
 * weights of 0.24, 0.52 and 0.24. The constructor fills both arrays with 0.0, 0.5 and 1.0. The
 * static block then overwrites chosen slots for each target, so any slot it leaves alone keeps the
 * constructor's value.
 */
package unnamed;

public final class PaletteTarget {
    public static final PaletteTarget defaultPalette;
    public static final PaletteTarget lightPalette;
    public static final PaletteTarget darkPalette;
    public static final PaletteTarget mutedPalette;
    public static final PaletteTarget brightPalette;
    public static final PaletteTarget mutedDarkPalette;

    public final float[] saturationRange;
    public final float[] valueRange;
    public final float[] tintValues;

    static {
        // The default ends with values 0.55, 0.74, 1.0 and saturation 0.35, 1.0, 1.0.
        PaletteTarget defaults = new PaletteTarget();
        defaultPalette = defaults;

        defaults.valueRange[0] = 0.55f;
        defaults.valueRange[1] = 0.74f;

        defaults.saturationRange[0] = 0.35f;
        defaults.saturationRange[1] = 1.0f;

        // Light ends with values 0.3, 0.5, 0.7 and saturation 0.35, 1.0, 1.0.
        PaletteTarget light = new PaletteTarget();
        lightPalette = light;

        light.valueRange[0] = 0.3f;
        light.valueRange[1] = 0.5f;
        light.valueRange[2] = 0.7f;

        float[] lightSaturation = light.saturationRange;
        lightSaturation[0] = 0.35f;
        lightSaturation[1] = 1.0f;

        // Dark keeps value slot 0 at 0.0, giving values 0.0, 0.26, 0.45.
        PaletteTarget dark = new PaletteTarget();
        darkPalette = dark;

        float[] darkValues = dark.valueRange;
        darkValues[1] = 0.26f;
        darkValues[2] = 0.45f;

        float[] darkSaturation = dark.saturationRange;
        darkSaturation[0] = 0.35f;
        darkSaturation[1] = 1.0f;

        // Muted keeps saturation slot 0 at 0.0, giving saturation 0.0, 0.3, 0.4 with values 0.55,
        // 0.74, 1.0.
        PaletteTarget muted = new PaletteTarget();
        mutedPalette = muted;

        muted.valueRange[0] = 0.55f;
        muted.valueRange[1] = 0.74f;

        float[] mutedSaturation = muted.saturationRange;
        mutedSaturation[1] = 0.3f;
        mutedSaturation[2] = 0.4f;

        // Bright ends with values 0.3, 0.5, 0.7 and saturation 0.0, 0.3, 0.4.
        PaletteTarget bright = new PaletteTarget();
        brightPalette = bright;

        bright.valueRange[0] = 0.3f;
        bright.valueRange[1] = 0.5f;
        bright.valueRange[2] = 0.7f;

        float[] brightSaturation = bright.saturationRange;
        brightSaturation[1] = 0.3f;
        brightSaturation[2] = 0.4f;

        // MutedDark ends with values 0.0, 0.26, 0.45 and saturation 0.0, 0.3, 0.4.
        PaletteTarget mutedDark = new PaletteTarget();
        mutedDarkPalette = mutedDark;

        float[] mutedDarkValues = mutedDark.valueRange;
        mutedDarkValues[1] = 0.26f;
        mutedDarkValues[2] = 0.45f;

        float[] mutedDarkSaturation = mutedDark.saturationRange;
        mutedDarkSaturation[1] = 0.3f;
        mutedDarkSaturation[2] = 0.4f;
    }

    public PaletteTarget() {
        float[] saturation = new float[3];
        this.saturationRange = saturation;
        float[] values = new float[3];
        this.valueRange = values;
        this.tintValues = new float[]{0.24f, 0.52f, 0.24f};

        saturation[0] = 0.0f;
        saturation[1] = 0.5f;
        saturation[2] = 1.0f;
        values[0] = 0.0f;
        values[1] = 0.5f;
        values[2] = 1.0f;
    }
}
