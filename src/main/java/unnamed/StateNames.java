package unnamed;

/**
 * Names of states as their toString gives them: concat wraps a value in a prefix and a suffix.
 */
public final class StateNames {
    private StateNames() {
    }

    public static String concat(String prefix, String suffix, Object value) {
        return prefix + value + suffix;
    }
}
