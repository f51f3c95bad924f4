package unnamed;

/** The switch map of ItemOrientation that LayoutPropertySetter switches on: HORIZONTAL is case 1, the rest 0. */
public final class djp0 {
    public static final int[] $SwitchMap$unnamed$o1p0;

    static {
        int[] map = new int[ItemOrientation.values().length];
        map[ItemOrientation.HORIZONTAL.ordinal()] = 1;
        $SwitchMap$unnamed$o1p0 = map;
    }

    private djp0() {
    }
}
