package unnamed;

/** Parameters of a kind, told by the byte, with the int that comes with them. */
public abstract class ByteIntBase {
    public final byte kind;
    public final int value;

    protected ByteIntBase(byte kind, int value) {
        this.kind = kind;
        this.value = value;
    }
}
