package unnamed;

import java.util.HashSet;

/**
 * The keys of the feature flags that are turned on by hand (a key "x:dev" turns on "x" in eng and
 * userdebug builds only). Empty unless a caller adds a key.
 */
public final class FlagOverrides {
    public static final HashSet<String> enabledKeys = new HashSet<>();

    private FlagOverrides() {
    }
}
