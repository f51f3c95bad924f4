package unnamed;

/**
 * RecyclerView layout params that also carry an anchor and a gravity per item, both set after
 * construction.
 */
public final class ItemLayoutParams extends androidx.recyclerview.widget.RecyclerView.LayoutParams {
    public AnchorInfo anchor;
    public int gravity;

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
