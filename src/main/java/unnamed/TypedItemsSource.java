/*
 * Exposes a list of items, a predicate over list items, and an item type.
 */
package unnamed;

import java.util.List;

public interface TypedItemsSource {
    
    List getItems();
    boolean accepts(ListItem item);
    ItemType getType();
    
}
