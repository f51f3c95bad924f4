/*
 * Passes three strings unchanged to the BaseTriple constructor, fixing each component to String.
 */
package unnamed;

public final class StringTriple extends BaseTriple {
    public StringTriple(final String first, final String second, final String third) {
        super(first, second, third);
    }
}
