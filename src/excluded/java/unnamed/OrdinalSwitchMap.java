/*
 * Builds a table sized to the array from EnumTables.valuesOf(3). Slots 0, 1 and 2 hold 1, 2 and 3,
 * and every other slot stays 0.
 */
package unnamed;

// Maps enum ordinals to switch case labels
public abstract class OrdinalSwitchMap {
    public static final int[] table;

    static {
        int[] is = new int[EnumTables.valuesOf(3).length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        table = is;
    }
}
