package unnamed;

/**
 * Value helpers of the viewport adapters.
 */
public final class AppUtils2 {
    private AppUtils2() {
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
}
