package unnamed;

/**
 * Helpers that the Compose code calls by this name.
 */
public final class EffectUtils {
    private EffectUtils() {
    }

    /** Appends the Dp value as Compose writes it ("2.0.dp", or "Dp.Unspecified" for NaN), then the text. */
    public static void appendDp(float dp, String text, StringBuilder builder) {
        builder.append(Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp");
        builder.append(text);
    }

    /** Logs a warning: the message, then the value that it is about. */
    public static void warn(int value, String message) {
        android.util.Log.w("EffectUtils", message + value);
    }
}
