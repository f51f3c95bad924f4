/*
 * Holds a fixed two-element array of integer attribute ids.
 */
package unnamed;

public abstract class AttributeIds {
    public static final int[] ATTRIBUTE_IDS = {
            2130968693,
            2130971241
    };
}
