/*
 * A subtype of Labelled that adds no methods.
 */
package unnamed;

public interface ExtendedListener extends Labelled {
}
