/*
 * Plain mutable state for a layout item: enabled, active and expanded flags, a text and an index.
 */
package unnamed;

public final class LayoutState3 {
    public boolean enabled;
    public String text;
    public int index;
    public boolean active;
    public boolean expanded;
}
