/*
 * Contract for reading and replacing an implementer's ViewItem array.
 */
package unnamed;

public interface ViewItemsHolder {
    ViewItem[] getItems();

    void setItems(ViewItem[] items);
}
