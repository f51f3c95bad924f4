package unnamed;

/**
 * The color companion and the text form of a packed color.
 */
public final class ColorUtils {
    public static final ColorCompanion COMPANION = new ColorCompanion();

    private ColorUtils() {
    }

    public static String describe(long color) {
        return "Color(0x" + Long.toHexString(color) + ")";
    }
}
