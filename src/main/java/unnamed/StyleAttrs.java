/*
 * Holds two attribute id arrays, two entries for tab icons and three for tab text.
 */
package unnamed;

public abstract class StyleAttrs {
    public static final int[] TAB_ICON_ATTRS = {2130969829, 2130969833};
    public static final int[] TAB_TEXT_ATTRS = {2130969830, 2130969831, 2130969832};
}
