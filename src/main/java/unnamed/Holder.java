/*
 * Mutable holder for one Delegate reference.
 */
package unnamed;

public final class Holder {
    public Delegate delegate;
}
