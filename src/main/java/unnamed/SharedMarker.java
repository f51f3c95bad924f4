/*
 * Adds no members to ActivityCallbacks; implementers take on only that contract.
 */
package unnamed;

public interface SharedMarker extends ActivityCallbacks {
}
