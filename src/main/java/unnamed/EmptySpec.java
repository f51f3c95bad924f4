/*
 * A SpecBase subtype that adds no fields or methods of its own.
 */
package unnamed;

public final class EmptySpec extends SpecBase {
}
