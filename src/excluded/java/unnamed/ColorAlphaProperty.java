/*
 * Getter function named "getColorAlpha" that wraps ColorComponentGetters.base, exposed as the
 * single INSTANCE built in the static block.
 */
package unnamed;

public final class ColorAlphaProperty extends ComponentGetterFunction {
    public static final ColorAlphaProperty INSTANCE;
    public static final String NAME = "getColorAlpha";

    public ColorAlphaProperty(ComponentGetterFunction delegate) {
        super(delegate);
    }

    @Override
    public String getName() {
        return NAME;
    }

    static {
        ColorAlphaProperty o = new ColorAlphaProperty(ColorComponentGetters.base);
        INSTANCE = o;
    }
}
