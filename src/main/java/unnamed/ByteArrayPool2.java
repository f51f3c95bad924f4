/*
 * Holds one static BytePool, built with the byte value 0x10, shared by every user of the class.
 */
package unnamed;

public abstract class ByteArrayPool2 {
    public static final BytePool pool = new BytePool((byte) 0x10);
}
