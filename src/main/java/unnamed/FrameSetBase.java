package unnamed;

/**
 * A set of frame entries, held in the given array.
 */
public abstract class FrameSetBase {
    public final FrameEntry[] entries;

    public FrameSetBase(FrameEntry[] entries) {
        this.entries = entries;
    }
}
