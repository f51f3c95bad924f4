/*
 * Implements RequestCallback and declares no members of its own.
 */
package unnamed;

public final class DefaultCallback implements RequestCallback {
}
