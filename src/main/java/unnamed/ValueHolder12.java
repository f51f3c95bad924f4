/*
 * Subclass of ValueHolderBase that adds one public untyped value field.
 */
package unnamed;

public final class ValueHolder12 extends ValueHolderBase {
    public Object value;
}
