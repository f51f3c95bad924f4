package unnamed;

/**
 * Constant attribute id arrays, kept as public static fields for shared lookup.
 */
public abstract class StyleableAttrs {
    public static final int[] attrsPrimary = {2130969893, 2130971296};
    public static final int[] attrsSecondary = {16842931, 2130969921, 2130969922, 2130969923, 2130969975, 2130969989, 2130969990};
    /** android:name, the class name of a navigation destination (as the navigators' destination styleables hold it). */
    public static final int[] classNameAttrs = {16842755};
}
