/*
 * A Feature subtype that adds no members of its own.
 */
package unnamed;

public final class PlaceholderFeature extends Feature {
}
