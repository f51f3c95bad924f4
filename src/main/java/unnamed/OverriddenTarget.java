package unnamed;

/**
 * The target class whose requests OverrideAwareResolver answers itself.
 */
public final class OverriddenTarget {
}
