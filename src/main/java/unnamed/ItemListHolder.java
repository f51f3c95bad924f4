package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ItemListHolder implements Marker13 {

    /**
     * This shared instance is backed by an empty list and is built once in the static
     * initializer.
     */
    public static final ItemListHolder DEFAULT;

    public final ImmutableList items;

    static {
        DEFAULT = new ItemListHolder(ImmutableList.of());
    }

    public ItemListHolder(List list) {
        this.items = ImmutableList.copyOf(list);
    }

}
