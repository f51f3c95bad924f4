package unnamed;

public abstract class SwitchMapHolder2 {
    // Case numbers by ordinal, used by switches over StateKind.
    public static final int[] $SwitchMap$unnamed$StateKind;

    static {
        // Ordinal 1 maps to case 1 and ordinal 0 to case 2. Any other ordinal stays 0 and matches
        // no case.
        int[] map = new int[StateKind.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StateKind = map;
    }
}
