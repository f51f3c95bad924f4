/*
 * Holds a single shared int array, built once in the static initializer.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] themeAttributes;

    static {
        themeAttributes = new int[]{2130971450};
    }
}
