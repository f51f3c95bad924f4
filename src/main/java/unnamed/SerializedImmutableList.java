package unnamed;

import com.google.common.collect.ImmutableList;

import java.io.Serializable;

public final class SerializedImmutableList implements Serializable {
    public ImmutableList items;

    // Maps the deserialized list back to a shared instance where one exists.
    public Object readResolve() {
        if(this.items.isEmpty()) {
            return ImmutableListHolder.EMPTY;
        }
        // Empty lists resolve to the shared EMPTY, and a list holding only ItemMarker.DEFAULT to
        // DEFAULT_ONLY. Anything else gets a new holder.
        if(this.items.equals(ImmutableList.of(ItemMarker.DEFAULT))) {
            return ImmutableListHolder.DEFAULT_ONLY;
        }
        return new ImmutableListHolder(this.items);
    }
}
