/*
 * A mutable pair of a PayloadData and an int count, with no behavior of its own.
 */
package unnamed;

public final class CounterHolder3 {
    public PayloadData payload;
    public int count;
}
