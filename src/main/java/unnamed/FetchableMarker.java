/*
 * Adds no members to Observable, so it only marks the types that implement it.
 */
package unnamed;

public interface FetchableMarker extends Observable {}
