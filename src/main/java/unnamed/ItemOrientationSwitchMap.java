package unnamed;

/** The switch map of ItemOrientation that LayoutPropertySetter switches on: HORIZONTAL is case 1, the rest 0. */
public final class ItemOrientationSwitchMap {
    public static final int[] $SwitchMap$unnamed$ItemOrientation;

    static {
        int[] map = new int[ItemOrientation.values().length];
        map[ItemOrientation.HORIZONTAL.ordinal()] = 1;
        $SwitchMap$unnamed$ItemOrientation = map;
    }

    private ItemOrientationSwitchMap() {
    }
}
