/*
 * Passes a byte and an int straight to BaseHolder, adding nothing.
 */
package unnamed;

public final class ByteIntHolder extends BaseHolder {
    public ByteIntHolder(byte b, int i) {
        super(b, i);
    }
}
