package unnamed;

/**
 * A spec of a kind, with the int that its subclass gives, such as CharSpec's kind 6.
 */
public class SpecBase {
    public final byte kind;
    public final int value;

    public SpecBase() {
        this((byte) 0, 0);
    }

    public SpecBase(byte kind, int value) {
        this.kind = kind;
        this.value = value;
    }
}
