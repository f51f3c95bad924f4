/*
 * Mutable holder that pairs two SlotValue references, first and second.
 */
package unnamed;

public final class SlotPair {
    public SlotValue first;
    public SlotValue second;
}
