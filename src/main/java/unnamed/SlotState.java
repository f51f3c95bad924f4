/*
 * Mutable holder for a slot's kind byte, its enabled flag and its ItemList6 value.
 */
package unnamed;

public final class SlotState {
    public byte kind;
    public boolean enabled;
    public ItemList6 value;
}
