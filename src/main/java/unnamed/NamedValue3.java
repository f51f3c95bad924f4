/*
 * A name and value pair that passes both strings straight to its base class.
 */
package unnamed;

public final class NamedValue3 extends NamedValueBase {
    public NamedValue3(final String name, final String value) {
        super(name, value);
    }
}
