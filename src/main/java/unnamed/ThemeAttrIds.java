/*
 * Eight fixed int arrays built once at class load and exposed as public constants. Some values
 * appear in more than one array: 2130970199 is in both badgeAttrs and chipAttrs, and 2130970187 is
 * in both sliderAttrs and dividerAttrs.
 */
package unnamed;

public abstract class ThemeAttrIds {
    public static final int[] badgeAttrs;
    public static final int[] buttonAttrs;
    public static final int[] cardAttrs;
    public static final int[] chipAttrs;
    public static final int[] dividerAttrs;
    public static final int[] sliderAttrs;
    public static final int[] textInputAttrs;
    public static final int[] toolbarAttrs;

    static {
        // Each array lists its values in ascending order.
        cardAttrs = new int[] { 2130969729, 2130969744, 2130969745, 2130970879 };
        sliderAttrs = new int[] { 2130970030, 2130970031, 2130970187, 2130970200, 2130970201 };
        dividerAttrs = new int[] { 2130970187 };
        badgeAttrs = new int[] { 2130970199 };
        chipAttrs = new int[] { 2130969216, 2130969217, 2130970199 };
        buttonAttrs = new int[] { 2130968644, 2130968645, 2130969919, 2130970000, 2130970614 };
        toolbarAttrs = new int[] { 2130971776 };
        textInputAttrs = new int[] { 2130971217, 2130971218, 2130971219, 2130971220, 2130971221, 2130971222, 2130971223, 2130971224 };
    }
}
