/*
 * Shared static int arrays of attribute identifiers, each listed in ascending numeric order, with
 * several overlapping or repeating others.
 */
package unnamed;

public abstract class StyleableAttributes2 {
    /**
     * The references are final but the elements can still be written, and any write is seen by
     * every reader of that array.
     */
    public static final int[] leadingAttrs = {16843534, 2130971058};
    /**
     * Every entry of borderAttrs also appears in checkAttrs.
     */
    public static final int[] borderAttrs = {16843247, 16843248, 16843249, 2130969299, 2130971414, 2130971415};
    public static final int[] paddingAttrs = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130969291, 2130969292, 2130969293, 2130969297, 2130970540, 2130970826};
    public static final int[] sizeAttrs = {2130971742};
    /**
     * stateAttrsShort is stateAttrs without its last entry, the one value sizeAttrs also holds.
     */
    public static final int[] stateAttrs = {16842930, 16843256, 2130969408, 2130969410, 2130971742};
    public static final int[] stateAttrsShort = {16842930, 16843256, 2130969408, 2130969410};
    public static final int[] viewAttrs = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968656, 2130968658, 2130969277, 2130969285, 2130969382, 2130969386, 2130969571, 2130969666, 2130969700, 2130969766, 2130969835, 2130969913, 2130970641, 2130970800, 2130971057, 2130971143, 2130971190, 2130971413, 2130971624, 2130971801};
    public static final int[] imageAttrs = {16842994, 16843049, 16843050, 2130968657};
    public static final int[] titleAttrs = {16843239, 2130969748, 2130970642};
    public static final int[] marginAttrs = {16843039, 16843040, 2130970187, 2130970199};
    public static final int[] textAttrs = {16842994, 16843062, 2130968646, 2130970241, 2130971052, 2130971160, 2130971732};
    /**
     * checkAttrsAlt has the same contents as checkAttrs but is a separate array object. An
     * identity comparison tells the two apart, while Arrays.equals does not.
     */
    public static final int[] checkAttrs = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969299, 2130971414, 2130971415, 2130971431, 2130971432};
    public static final int[] checkAttrsAlt = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969299, 2130971414, 2130971415, 2130971431, 2130971432};
}
