/*
 * ChaCha core permutation and helpers. doubleRounds applies ten double rounds, twenty rounds in
 * total, to a 16-word state in place, using quarterRound for each mixing step. toIntArray reads
 * bytes as little-endian ints and builds CONSTANTS.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public abstract class ChaCha20Core {
    // Little-endian words of the ChaCha sigma constant.
    public static final int[] CONSTANTS = toIntArray(new byte[]{101, 120, 112, 97, 110, 100, 32, 51, 50, 45, 98, 121, 116, 101, 32, 107});

    /**
     * The array must hold at least 16 words. The first four calls of each pass mix columns and the
     * last four mix diagonals.
     */
    public static void doubleRounds(int[] iArr) {
        for (int i = 0; i < 10; i++) {
            quarterRound(0, 4, 8, 12, iArr);
            quarterRound(1, 5, 9, 13, iArr);
            quarterRound(2, 6, 10, 14, iArr);
            quarterRound(3, 7, 11, 15, iArr);
            quarterRound(0, 5, 10, 15, iArr);
            quarterRound(1, 6, 11, 12, iArr);
            quarterRound(2, 7, 8, 13, iArr);
            quarterRound(3, 4, 9, 14, iArr);
        }
    }

    public static void quarterRound(int i, int i2, int i3, int i4, int[] iArr) {
        // Additions wrap modulo 2^32 through int overflow, as the cipher requires.
        iArr[i] = iArr[i] + iArr[i2];
        iArr[i4] = iArr[i4] ^ iArr[i];
        // A shift count of -16 uses only its low five bits, which equal 16, so each pair of shifts
        // is a left rotation by 16; the same holds for 12, 8 and 7.
        iArr[i4] = (iArr[i4] << 16) | (iArr[i4] >>> (-16));
        iArr[i3] = iArr[i3] + iArr[i4];
        iArr[i2] = iArr[i2] ^ iArr[i3];
        iArr[i2] = (iArr[i2] << 12) | (iArr[i2] >>> (-12));
        iArr[i] = iArr[i] + iArr[i2];
        iArr[i4] = iArr[i4] ^ iArr[i];
        iArr[i4] = (iArr[i4] << 8) | (iArr[i4] >>> (-8));
        iArr[i3] = iArr[i3] + iArr[i4];
        iArr[i2] = iArr[i2] ^ iArr[i3];
        iArr[i2] = (iArr[i2] << 7) | (iArr[i2] >>> (-7));
    }

    public static int[] toIntArray(byte[] bytes) {
        IntBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        // Trailing bytes beyond a multiple of four are not read.
        int[] ints = new int[buffer.remaining()];
        buffer.get(ints);
        return ints;
    }
}
