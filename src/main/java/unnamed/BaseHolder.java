package unnamed;

/**
 * The type that ConfigHolder3 and ByteIntHolder name; ByteIntHolder hands it a kind and a value.
 */
public class BaseHolder {
    public byte kind;
    public int value;

    public BaseHolder() {
    }

    /** The kind and value that ByteIntHolder hands on. */
    public BaseHolder(byte kind, int value) {
        this.kind = kind;
        this.value = value;
    }
}
