package unnamed;

/**
 * A list shown for one media item or message; ItemListContext adds the list's items.
 */
public abstract class ListContext {
    public final MediaItemInfo info;

    public ListContext(MediaItemInfo info) {
        this.info = info;
    }
}
