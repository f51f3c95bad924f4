/*
 * Adds no members of its own to CancellableSubscription.
 */
package unnamed;

public interface ExtendedMarker2 extends CancellableSubscription {
}
