/*
 * Marker interface that adds nothing to SelectionOrBuilder.
 */
package unnamed;

public interface SuggestTracking extends SelectionOrBuilder {
}
