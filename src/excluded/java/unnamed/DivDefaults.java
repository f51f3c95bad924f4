/*
 * Holds shared static defaults for layout values. These are a wrapped animation config, DP and 1.0
 * as constant unit and scale, a type helper checked by a unit converter, and an image scale
 * converter.
 */
package unnamed;

public abstract class DivDefaults {
    public static final WrappedSource2 DEFAULT_ANIMATION_CONFIG = new WrappedSource2(new AnimationConfig());
    public static final ConstantValue DEFAULT_UNIT;
    public static final ConstantValue DEFAULT_SCALE;
    public static final TypeHelper UNIT_TYPE_HELPER;
    public static final ConverterByte DEFAULT_IMAGE_SCALE;

    static {
        final TextAlignment unit = TextAlignment.DP;
        DEFAULT_UNIT = NetworkUtils.constant(unit);
        DEFAULT_SCALE = NetworkUtils.constant(1.0);
        final UnitConverter converter = new UnitConverter((byte) 7);
        final TypeHelper typeHelper = new TypeHelper((byte) 11);
        typeHelper.checker = converter;
        // The same DP value serves as `DEFAULT_UNIT` and as the helper's default, so the two stay
        // in step.
        typeHelper.defaultValue = unit;
        Logger6.mark();
        UNIT_TYPE_HELPER = typeHelper;
        DEFAULT_IMAGE_SCALE = new ConverterByte((byte)8);
    }
}
