/*
 * Holds the item view for a RecyclerView row, together with mutable slots for its position,
 * adapter, presenter, listener and a nested recycler view, all assigned by the code that binds the
 * holder.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import ru.yandex.mt.ui.dict.NonInterceptedTouchRecyclerView;

public final class DictViewHolder extends RecyclerView.ViewHolder {

    public int position;
    public ProviderDispatcher adapter;
    public DictPresenter presenter;

    public DictListener listener;

    public NonInterceptedTouchRecyclerView recyclerView;

    public DictViewHolder(View view) {
        super(view);
    }
}
