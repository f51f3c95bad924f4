/*
 * Holds the default color space mode and scale policy, set once when the class loads.
 */
package unnamed;

public final class DefaultSettings4 {

    public static final ColorSpaceMode defaultMode;

    public static final ScalePolicy defaultPolicy;

    static {
        int config = ConfigValues.DEFAULT_VALUE;
        defaultMode = ColorSpaceMode.STANDARD;
        defaultPolicy = ScalePolicy.DEFAULT;
    }

}
