package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Called for a view holder of a grid list to reset the item's stored height. */
public interface ViewHolderCallback {
    void resetItemHeight(RecyclerView.ViewHolder holder);
}
