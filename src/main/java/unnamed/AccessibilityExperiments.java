package unnamed;

/**
 * The accessibility experiment; its update_tree_view_timeout_ms parameter throttles
 * AccessibilityTreeUpdater.
 */
public final class AccessibilityExperiments extends BooleanFlag {
    public static final AccessibilityExperiments INSTANCE = new AccessibilityExperiments();

    private AccessibilityExperiments() {
        super("accessibility_experiments");
    }
}
