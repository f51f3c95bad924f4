/*
 * RecyclerView view holder that only wraps the given view, adding nothing.
 */
package unnamed;

import android.view.View;

public final class ViewHolderItem extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ViewHolderItem(View view) {
        super(view);
    }
}
