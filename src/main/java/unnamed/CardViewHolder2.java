/*
 * RecyclerView holder that keeps its presenter and finds the title text view and the card view
 * once, at construction, so binding code can reuse them without further lookups.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardViewHolder2 extends RecyclerView.ViewHolder {
    public final CardPresenter presenter;
    public final TextView titleView;
    public final CardView cardView;

    public CardViewHolder2(CardPresenter presenter, View view) {
        super(view);
        this.presenter = presenter;
        this.titleView = (TextView) view.findViewById(2131430877);
        this.cardView = (CardView) view.findViewById(2131430876);
    }
}
