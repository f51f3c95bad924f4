/*
 * Fills an array indexed by SizeMode ordinal at class load; ordinals left unset stay 0, and each
 * entry is written inside its own NoSuchFieldError handler.
 */
package unnamed;

// Ordinal-to-case table for switches over SizeMode.
public abstract class SizeModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$SizeMode;

    static {
        int[] map = new int[SizeMode.values().length];
        try {
            SizeMode mode = SizeMode.FLEX;
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SizeMode mode = SizeMode.FLEX;
            map[0] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SizeMode = map;
    }
}
