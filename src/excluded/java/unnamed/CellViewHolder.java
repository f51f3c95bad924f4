package unnamed;

import android.view.View;

/**
 * The constructor only passes the item view up. viewModel stays null until assigned.
 */
public final class CellViewHolder extends BaseViewHolder {
    public CellModel viewModel;

    public CellViewHolder(View itemView) {
        super(itemView);
    }
}
