/*
 * Mutable holder pairing a DismissController widget with an int index.
 */
package unnamed;

public final class ItemSlot {

    public DismissController widget;
    public int index;
}
