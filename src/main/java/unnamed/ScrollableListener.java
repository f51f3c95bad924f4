/*
 * Marker interface adding no members to CollectorState.
 */
package unnamed;

public interface ScrollableListener extends CollectorState {
}
