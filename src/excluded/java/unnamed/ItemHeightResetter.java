package unnamed;

import android.view.ViewGroup;

/**
 * Only items with GridItemLayoutParams are changed. Any other layout params are left as they are.
 */
public final class ItemHeightResetter implements ViewHolderCallback {

    @Override
    public final void resetItemHeight(BaseViewHolder2 holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        GridItemLayoutParams gridLp = layoutParams instanceof GridItemLayoutParams ? (GridItemLayoutParams) layoutParams : null;
        if (gridLp != null) {
            // The stored height is set to -1.
            gridLp.itemHeight = -1;
        }
    }
}
