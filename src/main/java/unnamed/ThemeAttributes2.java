/*
 * Groups five attribute ids in one array for callers to read together.
 */
package unnamed;

public abstract class ThemeAttributes2 {
    // Styleable attribute ids
    public static final int[] ATTRS = {16843088, 16843104, 16843296, 2130969488, 2130971167};
}
