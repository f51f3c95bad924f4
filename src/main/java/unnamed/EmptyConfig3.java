/*
 * Implements AppFeatureFlags while declaring no fields or methods itself.
 */
package unnamed;

public final class EmptyConfig3 implements AppFeatureFlags {
}
