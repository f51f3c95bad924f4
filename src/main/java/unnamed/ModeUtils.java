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
        return new StringBuilder(prefix).append(item).append(suffix).toString();
    }

    /** A new flag of that name, with the feature's name in the settings. */
    public static BooleanFlag createFlag(String name, String featureName) {
        BooleanFlag flag = new BooleanFlag(name);
        flag.setFeatureName(featureName);
        return flag;
    }
}
