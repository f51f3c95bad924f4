/*
 * Converts between bytes and Base64 text, with the text handled as UTF-8 and encoding done through
 * the Base64Alphabet.ENCODE table. decodeBase64 decodes into a buffer of three quarters of the
 * input length and trims it to the decoded length. encodeBase64 turns each three bytes into four
 * table characters and pads a final partial group with '='.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class Base64Codec {
    public static final Charset UTF8 = Charset.forName("UTF-8");


    public static byte[] decodeBase64(String input) {
        byte[] bytes = input.getBytes(Base64Codec.UTF8);
        int length = bytes.length;
        // Three quarters of the input length covers full groups; for example, 8 characters give a
        // 6-byte buffer. Padding makes the decoded length shorter, which the copy below trims to.
        Base64Decoder decoder = new Base64Decoder(new byte[length * 3 / 4]);
        if (!decoder.decode(length, bytes)) {
            // Bad input is reported through ErrorReporter3.fail, and null is returned if that call
            // returns.
            ErrorReporter3.fail("bad base-64");
            return null;
        } else {
            int decodedLength = decoder.length;
            byte[] output = (byte[]) decoder.output;
            // The buffer is returned as is only when it was filled exactly; otherwise a copy of
            // the first decodedLength bytes is made.
            if (decodedLength == output.length) {
                return output;
            } else {
                byte[] trimmed = new byte[decodedLength];
                System.arraycopy(output, 0, trimmed, 0, decodedLength);
                return trimmed;
            }
        }
    }

    public static byte[] encodeBase64(byte[] input) {
        int length = input.length;
        // The output holds four characters per full three-byte group, plus four for any remainder.
        // For example, 5 input bytes give 4 + 4 = 8 characters, and 0 bytes give an empty array.
        int fullSize = length / 3 * 4;
        byte[] output = new byte[length % 3 > 0 ? fullSize + 4 : fullSize];
        int in = 0;
        int out = 0;
        int lineCount = -1;
        byte[] table;

        while (true) {
            int next = in + 3;
            table = Base64Alphabet.ENCODE;
            if (next > length) {
                break;
            }
            // Each group packs three bytes into a 24-bit value, with every byte masked by 0xff so
            // negative bytes do not sign-extend. The value is then split into four 6-bit indices
            // taken at bits 18, 12, 6 and 0.
            int high = (input[in] & 0xff) << 16 | (input[in + 1] & 0xff) << 8;
            in += 2;
            int value = input[in] & 0xff | high;
            output[out] = table[value >> 18 & 0x3f];
            output[out + 1] = table[value >> 12 & 0x3f];
            output[out + 2] = table[value >> 6 & 0x3f];
            output[out + 3] = table[value & 0x3f];
            int afterGroup = out + 4;
            if (--lineCount == 0) {
                out += 5;
                output[afterGroup] = 10;
                lineCount = 19;
            } else {
                out = afterGroup;
            }
            in = next;
        }

        // One byte left: its 8 bits are shifted left by 4 to make 12, which gives two characters
        // followed by two '='. For example, 0xff gives indices 63 and 48.
        if (in == length - 1) {
            int value = (input[in] & 0xff) << 4;
            output[out] = table[value >> 6 & 0x3f];
            output[out + 1] = table[value & 0x3f];
            output[out + 2] = 61;
            output[out + 3] = 61;
            return output;
        }

        // Two bytes left: their 16 bits are shifted left by 2 to make 18, which gives three
        // characters and one '='. When the input length is a multiple of three, neither tail
        // branch matches and no padding is written.
        length -= 2;
        if (in == length) {
            int value = (input[in] & 0xff) << 10 | (input[in + 1] & 0xff) << 2;
            output[out] = table[value >> 12 & 0x3f];
            output[out + 1] = table[value >> 6 & 0x3f];
            output[out + 2] = table[value & 0x3f];
            output[out + 3] = 61;
        }

        return output;
    }
}
