/*
 * Callback pair told when a range of items is inserted into or removed from the given components.
 */
package unnamed;

public interface RangeListener {
    void onRangeInserted(BrowserComponents components, int i, int i2);

    void onRangeRemoved(BrowserComponents components, int i, int i2);
}
