/*
 * A marker subtype of MarkerInterface that adds no members.
 */
package unnamed;

public interface ExtendedMarkerInterface extends MarkerInterface {
}
