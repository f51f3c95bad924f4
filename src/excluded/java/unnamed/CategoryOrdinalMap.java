/*
 * Holds an int table sized to Category.values() in which only index 0 is set to 1. Every other
 * entry stays 0.
 */
package unnamed;

public abstract class CategoryOrdinalMap {
    public static final int[] $SwitchMap$unnamed$Category;

    static {
        int[] ordinals = new int[Category.values().length];
        // A NoSuchFieldError here is swallowed, so class initialization still publishes the table.
        try {
            CategoryCompanion companion = Category.Companion;
            ordinals[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$Category = ordinals;
    }
}
