package unnamed;

/**
 * An item of a list or menu: its kind and option flags, and the label it shows (none unless the
 * item has one).
 */
public abstract class BaseItem {
    public final byte kind;
    public final int optionsFlags;

    public BaseItem() {
        this((byte) 0, 0);
    }

    public BaseItem(byte kind, int optionsFlags) {
        this.kind = kind;
        this.optionsFlags = optionsFlags;
    }

    public String getLabel() {
        return null;
    }
}
