/*
 * Extends ValueHolderBase with a single public, mutable String value.
 */
package unnamed;

public final class StringHolder2 extends ValueHolderBase {
    public String value;
}
