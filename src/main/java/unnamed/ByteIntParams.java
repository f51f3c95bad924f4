/*
 * Adds nothing to ByteIntBase; the constructor passes both values straight through.
 */
package unnamed;

public final class ByteIntParams extends ByteIntBase {
    public ByteIntParams(byte b, int i) {
        super(b, i);
    }
}
