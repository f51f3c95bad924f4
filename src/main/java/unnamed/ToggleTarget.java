package unnamed;

/**
 * Something that is switched on or off.
 */
public interface ToggleTarget {
    void toggle(boolean on);
}
