/*
 * Holds the views of one related-words row in a RecyclerView. The constructor only passes the item
 * view up, so the container, title, related-words view and presenter fields must be assigned
 * elsewhere before use.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import ru.yandex.mt.ui.dict.MtUiDictRelatedWordsView;

public final class RelatedWordsViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements RelatedWordsCallbacks {
    public static final int VIEW_TYPE = 0;

    public View container;
    public TextView titleView;
    public MtUiDictRelatedWordsView relatedWordsView;

    public RelatedWordsPresenter presenter;

    public RelatedWordsViewHolder(View view) {
        super(view);
    }
}
