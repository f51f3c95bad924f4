/*
 * Feeds a RecyclerView from a list of AdapterItem values. The item count and binding read items,
 * and view types come from each item, except that type 1 is replaced by viewState. Every created
 * holder gets a click listener built from HolderClickAction with the holder and this adapter.
 * dismiss, clear and refresh set viewState to 0, 1 and 2.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.ViewGroup;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemsAdapter extends RecyclerAdapterRef implements ProfileCallbacks {
    public ViewHolderFactory viewHolderFactory;
    public ItemBinder itemBinder;
    public Function1 onItemClick;
    /**
     * Must be set through setItems before the RecyclerView asks for the count, since getItemCount
     * reads its size directly.
     */
    public List items;
    public ItemsConfig config;
    public byte viewState;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        int viewType = ((AdapterItem) items.get(position)).getViewType();
        // Example: after refresh, an item reporting type 1 is shown as type 2, while an item
        // reporting 3 keeps 3.
        if (viewType != 1) {
            return viewType;
        }
        return viewState;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolderFactory viewHolderFactory = this.viewHolderFactory;
        ClickableViewHolder holder;
        if (viewType != 0) {
            if (viewType != 2) {
                // Every branch asks the same factory, so the view type does not change how the
                // holder is built.
                holder = viewHolderFactory.create();
            } else {
                holder = viewHolderFactory.create();
            }
        } else {
            holder = viewHolderFactory.create();
        }
        holder.itemView.setOnClickListener(ClickListeners.wrap(new HolderClickAction(holder, this, (byte) 22)));
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BindableViewHolder) holder).bindItem((AdapterItem) items.get(position), config);
    }

    @Override
    public final void dismiss() {
        // Changing viewState does not call notifyDataSetChanged, so rows already shown keep their
        // type until setItems or bind triggers a rebind.
        this.viewState = (byte) 0;
    }

    @Override
    public final void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public final void clear() {
        this.viewState = (byte) 1;
    }

    @Override
    public final void refresh() {
        this.viewState = (byte) 2;
    }

    @Override
    public final void bind(ItemsConfig config) {
        this.config = config;
        notifyDataSetChanged();
    }
}
