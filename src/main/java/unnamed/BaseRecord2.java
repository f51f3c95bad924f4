package unnamed;

/**
 * A struct of the binary message format that ProtoWriter2 writes: each struct knows its encoded size
 * and version, and writes its fields into the block that its header claims.
 */
public abstract class BaseRecord2 {
    public final int encodedSize;
    public final int version;

    public BaseRecord2(int encodedSize, int version) {
        this.encodedSize = encodedSize;
        this.version = version;
    }

    public abstract void encode(ProtoWriter2 writer);
}
