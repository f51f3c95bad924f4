/*
 * Resets the stored item height to -1 on a view holder's layout params, but only for
 * GridItemLayoutParams. Any other params, or null, are left untouched.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.ViewGroup;

public final class ItemHeightResetter implements ViewHolderCallback {

    @Override
    public final void resetItemHeight(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        GridItemLayoutParams gridLp = layoutParams instanceof GridItemLayoutParams ? (GridItemLayoutParams) layoutParams : null;
        if (gridLp != null) {
            gridLp.itemHeight = -1;
        }
    }
}
