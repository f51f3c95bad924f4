/*
 * A shared single instance of the function named getColorGreen, built on ColorGreenGetter.INSTANCE
 * as its parent. getName always returns NAME.
 */
package unnamed;

public final class ColorGreenQuery extends BaseFunction {
    public static final ColorGreenQuery INSTANCE = new ColorGreenQuery(ColorGreenGetter.INSTANCE);
    public static final String NAME = "getColorGreen";

    @Override
    public final String getName() {
        return NAME;
    }

    public ColorGreenQuery(BaseFunction parent) {
        super(parent);
    }
}
