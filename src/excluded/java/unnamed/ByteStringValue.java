/*
 * Holds a byte string as a primitive value. It encodes with tag number 28 through DataAdapter,
 * compares and hashes by content, and renders as hex text: a length header followed by two hex
 * digits per byte.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteStringValue extends AsnPrimitive implements AsnEncodable {
    public static final char[] HEX_DIGITS = {};
    public byte[] bytes;

    public static ByteStringValue ofBytes(byte[] bytes) {
        ByteStringValue value = new ByteStringValue();
        value.bytes = bytes;
        Logger6.trace();
        return value;
    }

    /**
     * Writes the high nibble, then the low nibble, of the low byte of i; masking with 15 makes
     * sign extension harmless, so byte -1 gives digits 15 and 15.
     */
    public static void appendHex(int i, StringBuffer buffer) {
        char[] digits = HEX_DIGITS;
        buffer.append(digits[(i >>> 4) & 15]);
        buffer.append(digits[i & 15]);
    }

    @Override
    public final String getString() {
        int remaining;
        byte[] bytes = this.bytes;
        int length = bytes.length;
        // The capacity allows two hex characters for each header and content byte, plus a small
        // margin.
        StringBuffer buffer = new StringBuffer(((DataAdapter.computeIntSize(length) + length) * 2) + 3);
        buffer.append("");
        // Lengths below 128 are printed as a single header byte.
        if (length >= 128) {
            // long form: length bytes written from the end, preceded by their count
            byte[] lengthBytes = new byte[5];
            remaining = length;
            int pos = 5;
            // Length bytes fill the array from index 4 downwards, low byte first, until no bits
            // remain; for length 300 this stores 0x2C at index 4 and 0x01 at index 3, leaving pos
            // at 3.
            while (true) {
                pos--;
                lengthBytes[pos] = (byte) remaining;
                remaining >>>= 8;
                if (remaining == 0) {
                    break;
                }
            }
            // The count of length bytes, with the top bit set, goes just before them: for 300 that
            // is 2 | 128 = 130, stored at index 2, so the loop below prints indexes 2 to 4.
            int lengthTag = (5 - pos) | 128;
            pos--;
            lengthBytes[pos] = (byte) lengthTag;
            while (true) {
                int next = pos + 1;
                appendHex(lengthBytes[pos], buffer);
                if (next >= 5) {
                    break;
                }
                pos = next;
            }
        } else {
            appendHex(length, buffer);
        }
        for (int i = 0; i < length; i++) {
            appendHex(bytes[i], buffer);
        }
        return buffer.toString();
    }

    public final int hashCode() {
        return ResourceUtils2.hashBytes(this.bytes);
    }

    @Override
    public final boolean asnEquals(AsnPrimitive other) {
        if (!(other instanceof ByteStringValue)) {
            return false;
        }
        ByteStringValue value = (ByteStringValue) other;
        // Equality depends on content only, and hashCode hashes the same array, so the two agree.
        return Arrays.equals(this.bytes, value.bytes);
    }

    @Override
    public final void encodeTo(DataAdapter out, boolean withTag) throws IOException {
        out.writeBytesWithHeader(withTag, 28, this.bytes);
    }

    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return DataAdapter.computeSizeWithFlag(this.bytes.length, withTag);
    }

    public final String toString() {
        return getString();
    }
}
