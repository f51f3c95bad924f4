/*
 * Holds one shared constant array of five integer ids.
 */
package unnamed;

public abstract class ToolbarAttrIds {
    public static final int[] attrIds = {2130971705, 2130971706, 2130971707, 2130971708, 2130971753};
}
