package unnamed;

import com.google.common.collect.ImmutableList;

/** Holds an immutable list; the empty list and the list of ItemMarker.DEFAULT alone are shared. */
public final class ImmutableListHolder {
    public static final ImmutableListHolder EMPTY = new ImmutableListHolder(ImmutableList.of());
    public static final ImmutableListHolder DEFAULT_ONLY = new ImmutableListHolder(ImmutableList.of(ItemMarker.DEFAULT));
    public final ImmutableList items;

    public ImmutableListHolder(ImmutableList items) {
        this.items = items;
    }
}
