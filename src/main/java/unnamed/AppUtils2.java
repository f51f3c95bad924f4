package unnamed;

/**
 * Value helpers of the viewport adapters and the feature flags. PlaceholderSettings extends it,
 * so it is open, with a no-argument constructor for subclasses.
 */
public class AppUtils2 {
    protected AppUtils2() {
    }

    /** The constant of that name, or null for a null or unknown name. */
    public static <E extends Enum<E>> E enumValueOrNull(Class<E> type, String name) {
        if (name == null) {
            return null;
        }
        try {
            return Enum.valueOf(type, name);
        } catch (IllegalArgumentException unknown) {
            return null;
        }
    }

    /** Gives the flag its parameters with their defaults, while it is still being declared. */
    public static void setEntries(BooleanFlag flag, FlagParam... params) {
        flag.ensureMutable();
        for (FlagParam param : params) {
            flag.params.put(param.key, param.value);
        }
    }

    public static void addParams(BooleanFlag flag, FlagParam... params) {
        setEntries(flag, params);
    }

    public static void registerParams(BooleanFlag flag, FlagParam... params) {
        setEntries(flag, params);
    }

    public static void register(BooleanFlag flag, FlagParam... params) {
        setEntries(flag, params);
    }

    /** Tags the flag with the app modes that it belongs to, while it is still being declared. */
    public static void setItems(BooleanFlag flag, ModeTag... tags) {
        flag.ensureMutable();
        for (ModeTag tag : tags) {
            flag.modes.add(tag.name);
        }
    }

    /** A parameter that takes one of the given constants, with its default. */
    public static <E extends Enum<E>> FlagParam enumParam(String key, E defaultValue, E[] values) {
        return new EnumParam<>(key, defaultValue, values);
    }

    public static <E extends Enum<E>> FlagParam buildEnumValues(String key, E defaultValue, E[] values) {
        return enumParam(key, defaultValue, values);
    }

    /** The flag's boolean parameter, or the given default where it has none. */
    public static boolean getBooleanWithDefault(BooleanFlag flag, String key, boolean defaultValue) {
        Object value = flag.params.get(key);
        if (value instanceof Rollout) {
            return ((Rollout) value).appliesHere();
        }
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public static boolean getBoolean(BooleanFlag flag, String key, boolean defaultValue) {
        return getBooleanWithDefault(flag, key, defaultValue);
    }

    /** The flag's string parameter, or the given default where it has none. */
    public static String getStringOption(BooleanFlag flag, String key, String defaultValue) {
        Object value = flag.params.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    /** The flag's integer parameter, or the given default where it has none. */
    public static int getIntWithDefault(BooleanFlag flag, String key, int defaultValue) {
        Object value = flag.params.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }
}
