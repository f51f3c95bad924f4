/*
 * Maps EntryKind ordinals to switch labels. Only ordinal 0 maps to 1; every other ordinal stays 0,
 * which falls to the default branch.
 */
package unnamed;

public abstract class WEnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$EntryKind;

    static {
        int[] is = new int[EntryKind.values().length];
        try {
            EntryKind[] values = EntryKind.$VALUES;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EntryKind = is;
    }
}
