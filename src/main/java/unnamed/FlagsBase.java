package unnamed;

// Abstract base that derives negated boolean flags from an int bitmask.
// Bit 0 => firstFlag is false (i.e., firstFlag = (flags & 1) == 0)
// Bit 1 => secondFlag is false (i.e., secondFlag = (flags & 2) == 0)
public abstract class FlagsBase {
    public final boolean firstFlag;
    public final boolean secondFlag;

    /**
     * Example: flags 2 gives firstFlag true and secondFlag false. Bits above the lowest two are
     * ignored.
     */
    public FlagsBase(int flags) {
        this.firstFlag = (flags & 1) == 0;
        this.secondFlag = (flags & 2) == 0;
    }
}
