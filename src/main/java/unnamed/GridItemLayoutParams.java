package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Layout params of a grid list item; itemHeight is the item's stored height, -1 when unset. */
public class GridItemLayoutParams extends RecyclerView.LayoutParams {
    public int itemHeight = -1;

    public GridItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
