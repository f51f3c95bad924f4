/*
 * Implements Holder2 with no fields or methods of its own.
 */
package unnamed;

public final class NoOpHolder implements Holder2 {
}
