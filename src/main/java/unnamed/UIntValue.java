package unnamed;

/**
 * An unsigned 32-bit value as UIntSerializer reads and writes it: the bits are kept in an int.
 */
public final class UIntValue {
    public int value;
}
