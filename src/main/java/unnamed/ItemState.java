package unnamed;

/**
 * The state that item callbacks receive; ListItemState adds its style to it.
 */
public class ItemState {
    public int itemCount;

    public int getItemCount() {
        return this.itemCount;
    }
}
