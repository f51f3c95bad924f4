/*
 * Mutable holder for one HeldValue, which is null until assigned.
 */
package unnamed;

public final class ValueHolder {
    
    public HeldValue value;
}
