/*
 * Holds a lookup table, filled once when the class is initialized, that maps an ordinal-style
 * index to the case number a switch reads.
 */
package unnamed;

public abstract class EnumSwitchMap {
    /**
     * Its length is that of the array CommonUtils5.newIntArray(20) returns. Indices 0 to 13 map to
     * one more than themselves, so 5 maps to 6. The tail is permuted: 14 to 17, 15 to 16, 16 to
     * 15, 17 to 19, 18 to 20 and 19 to 18. Any slot not written stays 0.
     */
    public static final int[] ORDINAL_MAP;

    static {
        int[] iArr = new int[CommonUtils5.newIntArray(20).length];
        ORDINAL_MAP = iArr;
        // Each store sits in its own try, so a NoSuchFieldError from one entry skips only that
        // entry and the rest are still filled.
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[4] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[5] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[6] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[7] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[8] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[9] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[10] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[11] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[12] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[13] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        // From here the indices are not in ascending order, while the assigned values still run
        // from 15 to 20 in sequence.
        try {
            ORDINAL_MAP[16] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[15] = 16;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[14] = 17;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[19] = 18;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[17] = 19;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[18] = 20;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
