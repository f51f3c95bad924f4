/*
 * Holds three attribute id arrays filled once in the static initializer: STYLEABLE_IDS with five
 * entries, and BADGE_IDS and COLOR_IDS with one each. The arrays are public and mutable.
 */
package unnamed;

public abstract class AttrIds3 {
    public static final int[] BADGE_IDS;
    public static final int[] COLOR_IDS;
    public static final int[] STYLEABLE_IDS;

    static {
        int[] nArray = new int[5];
        nArray[0] = 16842755;
        nArray[1] = 2130968592;
        nArray[2] = 2130969252;
        nArray[3] = 2130969253;
        nArray[4] = 2130971491;
        STYLEABLE_IDS = nArray;
        int[] nArray2 = new int[1];
        nArray2[0] = 2130970529;
        BADGE_IDS = nArray2;
        int[] nArray3 = new int[1];
        nArray3[0] = 2130969613;
        COLOR_IDS = nArray3;
    }
}
