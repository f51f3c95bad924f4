package unnamed;

/**
 * Appends a packed color value, as hex, and the text after it to a builder.
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    public static void appendTimestamp(long value, String text, StringBuilder sb) {
        sb.append(ColorUtils.describe(value)).append(text);
    }
}
