package unnamed;

public final class ColorPalette2 {
    public static final ColorPalette2 defaultPalette;
    public static final ColorPalette2 lightPalette;
    public static final ColorPalette2 darkPalette;
    public static final ColorPalette2 mutedPalette;
    public static final ColorPalette2 brightPalette;
    public static final ColorPalette2 mutedDarkPalette;

    public final float[] saturationRange;
    public final float[] valueRange;
    public final float[] tintValues;

    static {
        ColorPalette2 defaults = new ColorPalette2();
        defaultPalette = defaults;

        // Only slots 0 and 1 are set, so the default valueRange ends as {0.55, 0.74, 1.0}.
        defaults.valueRange[0] = 0.55f;
        defaults.valueRange[1] = 0.74f;

        defaults.saturationRange[0] = 0.35f;
        defaults.saturationRange[1] = 1.0f;

        ColorPalette2 light = new ColorPalette2();
        lightPalette = light;

        light.valueRange[0] = 0.3f;
        light.valueRange[1] = 0.5f;
        light.valueRange[2] = 0.7f;

        float[] lightSaturation = light.saturationRange;
        lightSaturation[0] = 0.35f;
        lightSaturation[1] = 1.0f;

        ColorPalette2 dark = new ColorPalette2();
        darkPalette = dark;

        // Slot 0 keeps the constructor's 0.0, giving {0.0, 0.26, 0.45}.
        float[] darkValues = dark.valueRange;
        darkValues[1] = 0.26f;
        darkValues[2] = 0.45f;

        float[] darkSaturation = dark.saturationRange;
        darkSaturation[0] = 0.35f;
        darkSaturation[1] = 1.0f;

        ColorPalette2 muted = new ColorPalette2();
        mutedPalette = muted;

        muted.valueRange[0] = 0.55f;
        muted.valueRange[1] = 0.74f;

        // Slot 0 keeps 0.0, giving saturation {0.0, 0.3, 0.4}.
        float[] mutedSaturation = muted.saturationRange;
        mutedSaturation[1] = 0.3f;
        mutedSaturation[2] = 0.4f;

        // The values match lightPalette, and the saturation matches mutedPalette.
        ColorPalette2 bright = new ColorPalette2();
        brightPalette = bright;

        bright.valueRange[0] = 0.3f;
        bright.valueRange[1] = 0.5f;
        bright.valueRange[2] = 0.7f;

        float[] brightSaturation = bright.saturationRange;
        brightSaturation[1] = 0.3f;
        brightSaturation[2] = 0.4f;

        // The values match darkPalette, and the saturation matches mutedPalette.
        ColorPalette2 mutedDark = new ColorPalette2();
        mutedDarkPalette = mutedDark;

        float[] mutedDarkValues = mutedDark.valueRange;
        mutedDarkValues[1] = 0.26f;
        mutedDarkValues[2] = 0.45f;

        float[] mutedDarkSaturation = mutedDark.saturationRange;
        mutedDarkSaturation[1] = 0.3f;
        mutedDarkSaturation[2] = 0.4f;
    }

    /**
     * Both ranges start as {0.0, 0.5, 1.0}; the static block overwrites only some slots, so unset
     * slots keep these values.
     */
    public ColorPalette2() {
        float[] saturation = new float[3];
        this.saturationRange = saturation;
        float[] values = new float[3];
        this.valueRange = values;
        // The static block never touches tintValues, so all six palettes start with {0.24, 0.52,
        // 0.24}.
        this.tintValues = new float[]{0.24f, 0.52f, 0.24f};

        saturation[0] = 0.0f;
        saturation[1] = 0.5f;
        saturation[2] = 1.0f;
        values[0] = 0.0f;
        values[1] = 0.5f;
        values[2] = 1.0f;
    }
}
