/*
 * Concrete placeholder with no members of its own; all behavior comes from BasePlaceholder.
 */
package unnamed;

public final class EmptyPlaceholder2
        extends BasePlaceholder {
}
