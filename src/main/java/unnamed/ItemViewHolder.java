/*
 * RecyclerView view holder whose public view fields are filled by other code after construction
 * and stay null until then. TYPE_ITEM is the constant view type 0.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public static final int TYPE_ITEM;
    public View badge;
    public TextView titleView;
    public View footer;
    public View iconView;
    public View actionView;
    public View checkbox;
    public View divider;
    public View background;
    public TextView subtitleView;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    static {
        TYPE_ITEM = 0;
    }
}
