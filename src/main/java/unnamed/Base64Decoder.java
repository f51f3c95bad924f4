package unnamed;

import android.util.Base64;

/**
 * Decodes base-64 text into the output array that it is given; length tells how many bytes of it
 * the last decode filled.
 */
public final class Base64Decoder {
    public Object output;
    public int length;

    public Base64Decoder(byte[] output) {
        this.output = output;
    }

    /** Decodes the first count bytes of input; false when they are no valid base-64. */
    public boolean decode(int count, byte[] input) {
        byte[] decoded;
        try {
            decoded = Base64.decode(input, 0, count, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return false;
        }
        byte[] out = (byte[]) this.output;
        if (decoded.length > out.length) {
            out = new byte[decoded.length];
            this.output = out;
        }
        System.arraycopy(decoded, 0, out, 0, decoded.length);
        this.length = decoded.length;
        return true;
    }
}
