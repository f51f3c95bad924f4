/*
 * ItemListBase subclass that adds a mutable list of items, unset until assigned.
 */
package unnamed;

import java.util.List;

public final class ItemList extends ItemListBase {
    public List items;
}
