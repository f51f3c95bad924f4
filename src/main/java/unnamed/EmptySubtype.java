/*
 * A final subclass of SubtypeBase that adds no members or behavior.
 */
package unnamed;

public final class EmptySubtype extends SubtypeBase {
}
