/*
 * Holds the remove_legacy_extensions boolean flag and a static check that reads its current state.
 */
package unnamed;

public abstract class LegacyExtensionFlags {
    public static final BooleanFlag REMOVE_LEGACY_EXTENSIONS = new BooleanFlag("remove_legacy_extensions");

    public static final boolean isEnabled() {
        return REMOVE_LEGACY_EXTENSIONS.isEnabled();
    }
}
