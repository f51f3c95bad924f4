/*
 * Holds a single method that takes nothing and returns immediately.
 */
package unnamed;

public final class EmptyAction2 {
	public final void doNothing() {
    }
}
