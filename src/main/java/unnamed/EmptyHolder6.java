/*
 * Declares no fields or methods and carries no state.
 */
package unnamed;

public final class EmptyHolder6 {
}
