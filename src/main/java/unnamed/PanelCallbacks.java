/*
 * Declares a contract for a panel that holds keyed items and lets callers add, remove and check
 * them, and set its tab index, style and height.
 */
package unnamed;

public interface PanelCallbacks {
    boolean contains(ItemKey key);
    void setTabIndex(int index);
    void insertAt(int index, ItemStyle info);
    boolean remove(ItemKey key);
    void bindItem(PermissionRequest2 item);
    void addObserver(ItemObserver listener);
    void setStyle(ItemStyle style);
    void setHeight(int height);
    boolean isReady();
    void clear();
}
