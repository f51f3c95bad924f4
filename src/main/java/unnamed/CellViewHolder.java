/*
 * RecyclerView view holder that keeps a CellModel beside its item view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public final class CellViewHolder extends RecyclerView.ViewHolder {
    public CellModel viewModel;

    public CellViewHolder(View itemView) {
        super(itemView);
    }
}
