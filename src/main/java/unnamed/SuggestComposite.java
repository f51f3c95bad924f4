/*
 * Joins Lifecycle2 and SuggestBehavior into a single type and adds no members.
 */
package unnamed;

public interface SuggestComposite extends Lifecycle2, SuggestBehavior {
}
