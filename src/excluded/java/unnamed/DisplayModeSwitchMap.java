/*
 * Builds a lookup table that maps DisplayMode ordinals to switch case numbers 1 to 6; for example,
 * ordinal 3 maps to case 2. The array length follows the number of enum constants.
 */
package unnamed;

public abstract class DisplayModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$DisplayMode;

    static {
        int[] mapping = new int[DisplayMode.values().length];
        // Slots that are never assigned stay 0, which matches no case.
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DisplayMode = mapping;
    }
}
