/*
 * Implements Listener with no members, adding nothing beyond the interface.
 */
package unnamed;

public final class EmptyListener implements Listener {
}
