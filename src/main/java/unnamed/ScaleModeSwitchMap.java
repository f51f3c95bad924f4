/*
 * Maps ScaleMode ordinals 0 to 3 to switch case numbers 1 to 4, in the same order. Each slot is
 * filled in its own block that ignores NoSuchFieldError.
 */
package unnamed;

public abstract class ScaleModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ScaleMode;

    static {
        int[] mapping = new int[ScaleMode.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ScaleMode mode = ScaleMode.NO_SCALE;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ScaleMode mode = ScaleMode.NO_SCALE;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ScaleMode mode = ScaleMode.NO_SCALE;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ScaleMode = mapping;
    }
}
