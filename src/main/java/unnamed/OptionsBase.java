/*
 * An immutable base that holds three option flags, either given directly or derived from a bit
 * mask that can force two of them.
 */
package unnamed;

public abstract class OptionsBase {
    public final boolean isHidden;
    public final boolean isLocked;
    public final boolean isOpen;

    public OptionsBase(int mask, boolean isHidden, boolean isOpen) {
        // Mask bit 2 forces isHidden to false and bit 4 forces isOpen to true, and isLocked is
        // always false; for example, mask 6 gives hidden false and open true whatever is passed.
        this(false, (mask & 2) != 0 ? false : isHidden, (mask & 4) != 0 ? true : isOpen);
    }

    public OptionsBase(boolean isLocked, boolean isHidden, boolean isOpen) {
        this.isLocked = isLocked;
        this.isHidden = isHidden;
        this.isOpen = isOpen;
    }
}
