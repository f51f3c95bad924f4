/*
 * Plain mutable holder for a count, an index and an optional last value.
 */
package unnamed;

public final class CountersHolder {
    public int count;
    public int index;
    public Integer lastValue;
}
