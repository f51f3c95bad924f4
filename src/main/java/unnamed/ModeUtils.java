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

    /** prefix, then item, then suffix. */
    public static String concatWithBool(String prefix, String suffix, boolean item) {
        return CommonUtils5.concatWithBool(prefix, suffix, item);
    }

    /** A new flag of that name, with the feature's name in the settings. */
    public static BooleanFlag createFlag(String name, String featureName) {
        return CommonUtils5.newWithSetting(name, featureName);
    }
}
