/*
 * An implementation of the marker contract with no members of its own.
 */
package unnamed;

public final class NoOpMarker implements MarkerContract {
}
