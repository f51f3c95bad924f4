/*
 * Holds a 64-bit flag mask that grows by OR and is tested all-of.
 */
package unnamed;

public final class BitFlags {
    public long flags;
    public TabGroupId groupId;
    public int count;
    public FlagContext context;

    public final void addFlags(long j) {
        this.flags = j | this.flags;
    }

    /**
     * True only when every bit of the argument is set, so an argument of 0 is always true.
     */
    public final boolean hasFlags(long j) {
        return (this.flags & j) == j;
    }
}
