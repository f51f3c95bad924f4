/*
 * A RecyclerView view holder that only wraps the item view passed in.
 */
package unnamed;

import android.view.View;

public final class ItemViewHolder5 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ItemViewHolder5(View view) {
        super(view);
    }
}
