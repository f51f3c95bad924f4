package unnamed;

/** String helpers of the value classes' toString. */
public final class ModeUtils {
    private ModeUtils() {
    }

    /** Appends value and then suffix to sb, and gives the whole text. */
    public static String appendIntAndString(int value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
