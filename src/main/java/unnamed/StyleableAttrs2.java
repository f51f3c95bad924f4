/*
 * Holds five static int arrays of attribute IDs, one per widget kind; each is a fixed literal list
 * and none is computed.
 */
package unnamed;

public abstract class StyleableAttrs2 {
    public static final int[] toolbarAttrs = {16842960, 2130969289, 2130969407, 2130969423, 2130969912, 2130970813, 2130970814, 2130970815, 2130970816, 2130970817, 2130970889};
    public static final int[] chipAttrs = {16842755, 16843245, 2130968699, 2130970548};
    public static final int[] buttonAttrs = {16844014, 2130968592, 2130970240, 2130971733};
    public static final int[] switchAttrs = {2130971270};
    public static final int[] cardAttrs = {16842753, 16842960, 2130970955};
}
