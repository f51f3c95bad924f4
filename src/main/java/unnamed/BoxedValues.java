/*
 * Mutable holder for a count and an enabled flag. Boxed types let either one stay null when unset.
 */
package unnamed;

public final class BoxedValues {
    public Integer count;
    public Boolean enabled;
}
