/*
 * Mutable holder for a single int count that starts at zero.
 */
package unnamed;

public final class Counter {
    public int count;
}
