/*
 * A concrete subclass of AbstractPlaceholder that adds no members.
 */
package unnamed;

public final class PlaceholderImpl extends AbstractPlaceholder {
}
