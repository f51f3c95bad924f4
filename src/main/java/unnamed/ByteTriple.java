/*
 * Holds three mutable byte fields, each zero until assigned.
 */
package unnamed;

public final class ByteTriple {

    public byte first;
    public byte second;
    public byte third;

    public ByteTriple() {
    }
}
