package unnamed;

import java.util.List;

public final class ItemListHolder implements Marker13 {

    /**
     * This shared instance is backed by ItemLists.EMPTY and is built once in the static
     * initializer.
     */
    public static final ItemListHolder DEFAULT;

    public final ImmutableItemList items;

    static {
        ItemIterator emptyIterator = ImmutableItemList.EMPTY_ITERATOR;
        DEFAULT = new ItemListHolder(ItemLists.EMPTY);
    }

    public ItemListHolder(List list) {
        this.items = ImmutableItemList.copyOf(list);
    }

}
