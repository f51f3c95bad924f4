/*
 * Static array helpers built on System.arraycopy and java.util.Arrays. Argument order differs from
 * method to method, so check each signature. In the WithDefaults variants, flag bits stand in for
 * arguments: bit 2 sets the destination offset to 0, bit 4 sets the source start to 0, and bit 8
 * uses the source length as the end. Out-of-range offsets or lengths throw from the underlying
 * library calls.
 */
package unnamed;

import java.util.Arrays;

public class ArrayUtils extends ArrayBase {
    public ArrayUtils() {
        super(0);
    }

    /**
     * Copies srcEnd - srcStart elements. If srcEnd is less than srcStart, the length is negative
     * and arraycopy throws IndexOutOfBoundsException.
     */
    public static void copyInts(int destOffset, int srcStart, int srcEnd, int[] src, int[] dest) {
        System.arraycopy(src, srcStart, dest, destOffset, srcEnd - srcStart);
    }

    public static void copyBytes(int destOffset, byte[] src, int srcStart, int srcEnd, byte[] dest) {
        System.arraycopy(src, srcStart, dest, destOffset, srcEnd - srcStart);
    }

    public static void copyChars(char[] src, char[] dest, int destOffset, int srcStart, int srcEnd) {
        System.arraycopy(src, srcStart, dest, destOffset, srcEnd - srcStart);
    }

    public static void copyLongs(long[] src, long[] dest, int destOffset, int srcStart, int srcEnd) {
        System.arraycopy(src, srcStart, dest, destOffset, srcEnd - srcStart);
    }

    public static void copyObjects(Object[] src, int destOffset, Object[] dest, int srcStart, int srcEnd) {
        System.arraycopy(src, srcStart, dest, destOffset, srcEnd - srcStart);
    }

    /**
     * The source start here is always 0, so the last value acts directly as the count. With flags
     * 8 and a source of length 5, all 5 ints land at destOffset, or at 0 if bit 2 is also set.
     */
    public static void copyIntsWithDefaults(int destOffset, int srcEnd, int flags, int[] src, int[] dest) {
        System.arraycopy(src, 0,
                dest,
                (flags & 2) != 0 ? 0 : destOffset,
                (flags & 8) != 0 ? src.length : srcEnd);
    }

    /**
     * Example: flags 6, srcStart 3 and srcEnd 7 give offset 0, start 0 and a copy of 7 bytes.
     * Flags 8 with a 10-byte source and srcStart 3 copies indices 3 to 9.
     */
    public static void copyBytesWithDefaults(byte[] src, byte[] dest, int destOffset, int srcStart, int srcEnd, int flags) {
        if ((flags & 2) != 0)
            destOffset = 0;
        if ((flags & 4) != 0)
            srcStart = 0;
        System.arraycopy(src, srcStart, dest, destOffset, ((flags & 8) != 0 ? src.length : srcEnd) - srcStart);
    }

    /**
     * Copies from index 0 to index 0, either the whole source or exactly 6 floats.
     */
    public static void copyFloatsWithDefaults(float[] src, float[] dest, int flags) {
        System.arraycopy(src, 0, dest, 0, (flags & 8) != 0 ? src.length : 6);
    }

    /**
     * The destination offset is always 0 here, and only bits 4 and 8 are honored.
     */
    public static void copyObjectsWithDefaults(Object[] src, int srcStart, Object[] dest, int srcEnd, int flags) {
        if ((flags & 4) != 0)
            srcStart = 0;
        System.arraycopy(src, srcStart, dest, 0, ((flags & 8) != 0 ? src.length : srcEnd) - srcStart);
    }

    public static byte[] copyOfRangeBytes(int from, int to, byte[] src) {
        // `to` is checked against the source length first, because Arrays.copyOfRange alone would
        // pad past the end with zeros instead of failing.
        ArrayChecks.checkRangeEnd(to, src.length);
        return Arrays.copyOfRange(src, from, to);
    }

    public static Object[] copyOfRangeObjects(int from, int to, Object[] src) {
        ArrayChecks.checkRangeEnd(to, src.length);
        return Arrays.copyOfRange(src, from, to);
    }

    public static void fillFloats(float value, int flags, float[] dest) {
        // Fills from index 4 to the end, or from 0 when bit 2 is set. An array shorter than 4
        // without bit 2 makes Arrays.fill throw IllegalArgumentException.
        Arrays.fill(dest, (flags & 2) != 0 ? 0 : 4, dest.length, value);
    }

    public static void fillInts(int[] dest, int value, int end, int flags) {
        // Fills from 0 up to end, or the whole array when bit 4 is set.
        Arrays.fill(dest, 0, (flags & 4) != 0 ? dest.length : end, value);
    }

    public static void fillLongs(long[] dest, long value) {
        Arrays.fill(dest, 0, dest.length, value);
    }

    public static void fillObjects(Object[] dest, Object value) {
        Arrays.fill(dest, 0, dest.length, value);
    }

    public static byte[] concatBytes(byte[] first, byte[] second) {
        int firstLength = first.length;
        int secondLength = second.length;
        // Arrays.copyOf keeps first and zero-pads up to the combined length, and arraycopy then
        // fills the tail. For example, lengths 2 and 3 give 5 bytes.
        byte[] result = Arrays.copyOf(first, firstLength + secondLength);
        System.arraycopy(second, 0, result, firstLength, secondLength);
        return result;
    }

    public static Object[] appendObject(Object[] array, Object element) {
        int length = array.length;
        // The result is one slot longer than the input, and the new element goes into that last
        // slot. The input array is left unchanged.
        Object[] result = Arrays.copyOf(array, length + 1);
        result[length] = element;
        return result;
    }

    public static Object[] concatObjects(Object[] first, Object[] second) {
        int firstLength = first.length;
        int secondLength = second.length;
        Object[] result = Arrays.copyOf(first, firstLength + secondLength);
        System.arraycopy(second, 0, result, firstLength, secondLength);
        return result;
    }

    public ArrayUtils(int ignored) {
        super(0);
    }

    /** A new list of the array's items, in order. */
    public static java.util.List toList(Object[] items) {
        // Wrapping the Arrays.asList view in an ArrayList gives a resizable list that later
        // changes to the array do not affect.
        return new java.util.ArrayList<>(java.util.Arrays.asList(items));
    }

    /** A copy of the array. */
    public static byte[] copy(byte[] array) {
        return array.clone();
    }
}
