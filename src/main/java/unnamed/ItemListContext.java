/*
 * ListContext that passes the media item info to its base and keeps the given item list as the
 * same reference, without copying it.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListContext extends ListContext {
    public final ArrayList items;

    public ItemListContext(MediaItemInfo mediaItemInfo, ArrayList items) {
        super(mediaItemInfo);
        this.items = items;
    }
}
