/*
 * Holds an int table sized by CommonUtils5.values(4), with slot 2 set to 1 and slot 3 set to 2,
 * each write guarded separately; every other slot stays 0.
 */
package unnamed;

public abstract class ModeIndexMap {
    public static final int[] modeIndexMap;

    static {
        final int[] b = new int[CommonUtils5.values(4).length];
        try {
            b[2] = 1;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            b[3] = 2;
        }
        catch (final NoSuchFieldError noSuchFieldError2) {}
        modeIndexMap = b;
    }
}
