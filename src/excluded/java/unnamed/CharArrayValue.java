/*
 * Holds a char array as a Value2 that compares by content and serializes under tag 30 as a byte
 * length, twice the char count, followed by each char's high then low byte.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class CharArrayValue extends Value2 {
    /**
     * hashCode returns 0 when this is null, but the other methods read it directly, so it must be
     * set.
     */
    public char[] chars;

    @Override
    public final int hashCode() {
        // Seeds with length plus one, then folds chars from last to first as v = v * 257 ^ c; for
        // {'a'} this gives 2 * 257 ^ 97 = 514 ^ 97 = 611.
        char[] charArray0 = this.chars;
        if(charArray0 == null) {
            return 0;
        }
        int v1 = charArray0.length;
        int v = v1 + 1;
        while(--v1 >= 0) {
            v = v * 257 ^ charArray0[v1];
        }
        return v;
    }

    @Override
    public final boolean isDefault() {
        return false;
    }

    @Override  // unnamed.Value2
    public final boolean isEqualTo(Value2 proto30Value0) {
        if(proto30Value0 instanceof CharArrayValue) {
            return Arrays.equals(this.chars, ((CharArrayValue)proto30Value0).chars);
        }
        return false;
    }

    @Override  // unnamed.Value2
    public final int computeSize(boolean z) {
        return ProxyTarget.computeSizeWithFlag(this.chars.length * 2, z);
    }

    @Override  // unnamed.Value2
    public final void writeTo(ProxyTarget proxyTarget0, boolean z) throws IOException {
        int v = this.chars.length;
        proxyTarget0.writeTagIfNeeded(30, z);
        proxyTarget0.writeVarint32(v * 2);
        byte[] arr_b = new byte[8];
        // v & -4 rounds the count down to a multiple of four, so 10 chars give 8 for the batched
        // loop.
        int v1 = v & -1 - 2 - 1;
        int v2 = 0;
        int v3 = 0;
        int v4 = 0;
        while(v4 < v1) {
            char c0 = this.chars[v4];
            char c1 = this.chars[v4 + 1];
            char c2 = this.chars[v4 + 2];
            char c3 = this.chars[v4 + 3];
            v4 += 4;
            arr_b[0] = (byte)(c0 >> 8);
            arr_b[1] = (byte)c0;
            arr_b[2] = (byte)(c1 >> 8);
            arr_b[3] = (byte)c1;
            arr_b[4] = (byte)(c2 >> 8);
            arr_b[5] = (byte)c2;
            arr_b[6] = (byte)(c3 >> 8);
            arr_b[7] = (byte)c3;
            proxyTarget0.writeRawBytes(arr_b, 0, 8);
        }
        // The leftover one to three chars are packed from the start of the buffer, and v2 ends as
        // their byte count; with 10 chars, two remain and 4 bytes are written.
        if(v4 < v) {
            do {
                int v5 = this.chars[v4];
                ++v4;
                int v6 = v2 + 1;
                arr_b[v2] = (byte)(v5 >> 8);
                v2 = v6 + 1;
                arr_b[v6] = (byte)v5;
                v3 = 0;
            }
            while(v4 < v);
            proxyTarget0.writeRawBytes(arr_b, v3, v2);
        }
    }

    @Override
    public final String toString() {
        return new String(this.chars);
    }
}
