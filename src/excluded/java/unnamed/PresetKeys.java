/*
 * Holds three preset AdContentSlot constants built once in the static initializer. SIMPLE_PRESET
 * comes from IconVariant.SIMPLE, MEDIUM_PRESET from IconItem.MEDIUM and STRONG_PRESET from
 * IconItem.STRONG. Each one also takes a fixed integer and false.
 */
package unnamed;

public abstract class PresetKeys {
    public static final AdContentSlot SIMPLE_PRESET;
    public static final AdContentSlot MEDIUM_PRESET;
    public static final AdContentSlot STRONG_PRESET;

    static {
        IconItem eoA = IconItem.BASIC;
        new AdContentSlot(657782987, eoA, false);
        IconVariant prA = IconVariant.BASIC;
        new AdContentSlot(-1270442071, prA, false);
        IconItem eoB = IconItem.PLAIN;
        new AdContentSlot(575301698, eoB, false);
        IconVariant prB = IconVariant.SIMPLE;
        // SIMPLE_PRESET takes an IconVariant, while the other two presets take an IconItem.
        SIMPLE_PRESET = new AdContentSlot(-643931612, prB, false);
        IconItem eoC = IconItem.SOFT;
        new AdContentSlot(-1230986050, eoC, false);
        IconVariant prC = IconVariant.SOFT;
        new AdContentSlot(1921811868, prC, false);
        IconItem eoD = IconItem.MEDIUM;
        MEDIUM_PRESET = new AdContentSlot(-2101264077, eoD, false);
        IconItem eoE = IconItem.STRONG;
        STRONG_PRESET = new AdContentSlot(37575796, eoE, false);
    }
}
