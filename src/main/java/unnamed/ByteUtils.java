package unnamed;

/**
 * Byte helpers of the hash-based signature keys.
 */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** Copies src into dst from offset on. */
    public static void copyInto(int offset, byte[] dst, byte[] src) {
        System.arraycopy(src, 0, dst, offset, src.length);
    }

    /** The value as size bytes, most significant first. */
    public static byte[] toBytes(int size, long value) {
        byte[] bytes = new byte[size];
        for (int i = size - 1; i >= 0; i--) {
            bytes[i] = (byte) value;
            value >>>= 8;
        }
        return bytes;
    }
}
