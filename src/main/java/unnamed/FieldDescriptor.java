package unnamed;

/**
 * The header of an encoded struct: its size in bytes (the 8 header bytes included) and the version
 * of the struct that the size belongs to.
 */
public final class FieldDescriptor {
    public final int size;
    public final int version;

    public FieldDescriptor(int size, int version) {
        this.size = size;
        this.version = version;
    }
}
