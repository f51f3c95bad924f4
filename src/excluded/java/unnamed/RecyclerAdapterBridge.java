/*
 * RecyclerView adapter over a list of FormEvent items that hands view types, holder creation and
 * binding to an AdapterDelegate. It invalidates that delegate whenever the list or the attached
 * RecyclerView changes. When mode is 1, removals and range inserts also move the selection through
 * callback's target. getItemId hands out stable ids per item through idAllocator, so delegate,
 * callback and idAllocator must all be set before the adapter is used.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.WeakHashMap;

public final class RecyclerAdapterBridge extends ListAdapterBase {
    public RecyclerAdapterBridge(List<FormEvent> list) {
        super(list);
    }

    public int orientation;
    public int mode;
    public float scale;

    public WrappedDataSource idAllocator;
    public DataAdapter callback;
    public AdapterDelegate delegate;

    @Override
    public final int getViewTypeAt(int position) {
        AdapterDelegate adapterDelegate = delegate;
        int viewType = super.getViewTypeAt(position);
        // The superclass's view type is passed as a default that the delegate may keep or replace.
        return adapterDelegate.resolveItemViewType(position, viewType);
    }

    public final void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder holder2, int i) {
        GridItemHolder holder3 = (GridItemHolder)holder2;
        delegate.bindViewHolder(holder3, (FormEvent) getItems().get(i), i);
    }

    @Override
    public final RecyclerView.ViewHolder createItemHolder(ViewGroup viewGroup, int i) {
        return (GridItemHolder) delegate.createViewHolder(viewGroup, i);
    }

    @Override
    public final void onRecyclerViewChanged(RecyclerView recyclerView) {
        delegate.invalidate();
    }

    @Override
    public final void onItemRemoved(int position) {
        delegate.invalidate();
        notifyItemRemoved(position);
        DataAdapter selectionCallback = callback;
        // In mode 1, removing position 0 selects index 0 if items remain, and a position equal to
        // the current size selects position - 1; for example, size 3 and position 3 selects 2.
        // Other positions leave the selection alone.
        int itemCount = getListSize();
        int currentMode = mode;
        ReceiverDispatchFunction selectItem = (ReceiverDispatchFunction) selectionCallback.target;
        if (currentMode == 1) {
            if (position == 0 && itemCount > 0) {
                selectItem.invoke(0);
            } else if (position == itemCount) {
                selectItem.invoke(position - 1);
            }
        }
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        delegate.invalidate();
        notifyItemRangeInserted(i, i2);
        DataAdapter selectionCallback = callback;
        int itemCount = getListSize();
        int currentMode = mode;
        ReceiverDispatchFunction selectItem = (ReceiverDispatchFunction) selectionCallback.target;
        if (currentMode == 1) {
            // In mode 1, inserting i2 items at the front selects index i2 when more items follow
            // them, and an append at the end (i + i2 equal to the size, i above 0) selects i - 1.
            // Example: size 5 with 2 inserted at 0 selects 2.
            if (i == 0 && itemCount > i2) {
                selectItem.invoke(i2);
                return;
            }
            if (i + i2 == itemCount && i > 0) {
                selectItem.invoke(i - 1);
            }
        }
    }

    @Override
    public final long getItemId(int i) {
        WrappedDataSource ids = idAllocator;
        FormEvent obj = (FormEvent)getItems().get(i);
        WeakHashMap idsByItem = (WeakHashMap)ids.delegate;
        // Ids are looked up per item through the WeakHashMap, whose entries can go once an item is
        // no longer strongly held elsewhere.
        Long existingId = (Long)idsByItem.get(obj);
        if (existingId != null) {
            return existingId;
        }
        // A new item takes the current offset and the counter advances; for example, offset 7
        // gives id 7 and leaves 8 for the next new item.
        long j = ids.offset;
        ids.offset = j + 1;
        idsByItem.put(obj, j);
        return j;
    }

    public final int getOrientation() {
        return orientation;
    }

    @Override
    public final void submitItems(List list) {
        delegate.invalidate();
        super.submitItems(list);
    }

    public final void refreshAdapter() {
        delegate.invalidate();
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final void setScale(float scale) {
        this.scale = scale;
    }
}
