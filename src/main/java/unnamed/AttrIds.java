/*
 * Holds four theme attribute ids in a fixed order, so each id's index in the array stays the same.
 */
package unnamed;

public abstract class AttrIds {
    public static final int[] attrIds = {R.attr.controlPanelHeaderSize, R.attr.mainKeyboardInputStateStyle, R.attr.panelKeyboardInputStateStyle, R.attr.updateDictKeyboardInputStateStyle};
}
