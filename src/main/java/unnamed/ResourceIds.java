/*
 * Holds a two-element array of attribute resource ids.
 */
package unnamed;

public abstract class ResourceIds {

    public static final int[] ATTRS = { 2130971304, 2130971305};
}
