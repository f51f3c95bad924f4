/*
 * Holds a single byte constant, DEFAULT_FLAG, set to 4 when the class loads.
 */
package unnamed;

public abstract class ByteConstants {
    public static final byte DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = (byte) 4;
    }
}
