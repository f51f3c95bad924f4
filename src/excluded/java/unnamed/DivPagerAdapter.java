/*
 * Adapts a list of page items to a pager whose adapter positions are shifted by an offset. The
 * offset equals selectedIndex while more than one current item exists, and 0 otherwise.
 * updateOffset recomputes it after each change, tells after-change listeners, and returns how far
 * it moved. setSelectedIndex and the insert and remove callbacks turn that movement into
 * notifications at the head and tail, and move the pager's current item by the same amount.
 * setItems and setSelectedIndex notify before-change listeners first, every mutation path resets
 * the page binder, and translationCache supplies per-position translations applied when a page is
 * bound.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DivPagerAdapter extends ItemListAdapter {
   public PageBinder pageBinder;
   public PageItemList items;
   public PagerLayout pager;
   /**
    * Number of adapter positions in front of the first item; updateOffset chooses it.
    */
   public int offset;
   public int selectedIndex;
   /**
    * Counts onItemRemoved calls since setItems last zeroed it, so setItems can tell whether
    * super.setItems removed every previous item one by one.
    */
   public int changeCount;
   public ArrayList beforeChangeListeners;
   public ArrayList afterChangeListeners;
   /**
    * Float translations keyed by the position passed to F0; a missing entry leaves the view
    * untouched.
    */
   public SparseArray translationCache;

   @Override
   public final int D0(int position) {
      // The wrapped pager position gives the base view type from the parent, and the binder may
      // then replace it for the raw position.
      return pageBinder.resolveViewType(position, super.D0(toPagerPosition(position)));
   }

    @Override
    public final vl50 K0(ViewGroup parent, int viewType) {
        return (PageViewHolder)pageBinder.createViewHolder(parent, viewType);
    }

    @Override
    public final void N0(RecyclerView recyclerView) {
        pageBinder.reset();
    }

    @Override
    public final void F0(vl50 holder, int position) {
        PageViewHolder pageHolder = (PageViewHolder)holder;
        pageBinder.bind(pageHolder, (FormEvent)items.get(position), position);
        // A cached translation goes to X for horizontal holders and to Y otherwise; only one axis
        // is set per bind.
        Number translation = (Float)translationCache.get(position);
        if (translation != null) {
            float value = translation.floatValue();
            boolean horizontal = (Boolean)pageHolder.isHorizontal.invoke();
            View itemView = pageHolder.itemView;
            if (horizontal) {
                itemView.setTranslationX(value);
                return;
            }

            itemView.setTranslationY(value);
        }

    }

    public final int getOffset() {
        return this.offset;
    }

    public final int toAdapterPosition(int position) { return position + this.offset; }

   public final int toItemPosition(int position) { return position - this.offset; }

   /**
    * Example with 5 items and offset 2: position 0 gives wrapIndex(-2) = 3, and position 6 gives
    * 4.
    */
   public final int toPagerPosition(int position) { return this.wrapIndex(position - this.offset); }

   // Non-negative remainder of index modulo the item count; 0 when there are no items.
   public final int wrapIndex(int index) {
      int size = this.getCurrentItems().size();
      Integer count = size;
      if (size <= 0) {
         count = null;
      }
      if (count != null) {
         int mod = count;
         int remainder = index % mod;
         // Adds mod back only when the remainder is nonzero and its sign differs from mod; with a
         // positive count that means a negative remainder. Example with count 3 and index -1: the
         // remainder is -1, the masked term is 3, and the result is 2.
         return remainder + (mod & ((remainder ^ mod) & (-remainder | remainder)) >> 31);
      }
      return 0;
   }

    public final PageItemList getItems() {
        return this.items;
    }

    @Override
    public final void setItems(List list) {
        this.notifyBeforeChange();
        this.pageBinder.reset();
        // Read before super.setItems so it reflects the old list.
        int previousSize = this.itemList.size();
        this.changeCount = 0;
        PagerLayout pager = this.pager;
        // Captured before the list changes so it can be restored afterwards.
        int currentItem = pager.getCurrentItem$div();
        super.setItems(list);
        // Example: 3 old items and three onItemRemoved calls during super.setItems give
        // changeCount 3, so the pager returns to its old current item. Any other count leaves the
        // pager where the notifications put it.
        if (this.changeCount == previousSize) {
            pager.setCurrentItem$div(currentItem);
        }

    }

    @Override
    public final int x0() {
        return this.items.size();
    }

    public final void setSelectedIndex(int index) {
        // An equal index returns early without notifying listeners or resetting the binder.
        if (this.selectedIndex != index) {
            this.notifyBeforeChange();
            this.pageBinder.reset();
            this.selectedIndex = index;
            int delta = this.updateOffset();
            if (delta == 0) {
                return;
            }

            ItemListBase currentItems = this.items;
            if (delta > 0) {
                // Positive delta: delta positions are reported at the head, then delta more
                // counted back from the end of items.
                this.notifyItemRangeInserted(0, delta);
                this.notifyItemRangeInserted(currentItems.size() - delta, delta);
            } else {
                int removed = -delta;
                // Negative delta: the same number of positions is removed at the head and again at
                // items.size().
                this.notifyItemRangeRemoved(0, removed);
                this.notifyItemRangeRemoved(currentItems.size(), removed);
            }

            PagerLayout pager = this.pager;
            // Shifting by delta keeps the same page shown after head positions change; for
            // example, current item 3 with delta 2 becomes 5.
            pager.setCurrentItem$div(pager.getCurrentItem$div() + delta);
        }

    }

    public final ListenerHandle addBeforeChangeListener(BeforeChangeCallback listener) {
        this.beforeChangeListeners.add(listener);
        // The handle records this adapter and the listener; its tag byte differs from the one used
        // for after-change handles.
        ListenerHandle handle = new ListenerHandle((byte)2);
        handle.owner = this;
        handle.listener = listener;
        Logger8.trace();
        return handle;
    }

    public final ListenerHandle addAfterChangeListener(AfterChangeCallback listener) {
        this.afterChangeListeners.add(listener);
        ListenerHandle handle = new ListenerHandle((byte)3);
        handle.owner = this;
        handle.listener = listener;
        Logger8.trace();
        return handle;
    }

    @Override
    public final void onItemRemoved(int internalPosition) {
        this.pageBinder.reset();
        ++this.changeCount;
        // Negated so delta is positive when the offset shrank. Example: 2 items with selectedIndex
        // 1 give offset 1; after one removal a single item remains, the offset falls to 0, and
        // delta is 1.
        int delta = -this.updateOffset();
        if (delta == 0) {
            // Offset unchanged: only the removed item is reported. When the offset is nonzero, the
            // head block and the block starting at size + offset are then reported as changed.
            this.notifyItemRemoved(internalPosition + this.offset);
            int currentOffset = this.offset;
            if (currentOffset == 0) {
                return;
            }

            this.notifyItemRangeChanged(0, currentOffset);
            int size = this.getCurrentItems().size();
            int newOffset = this.offset;
            this.notifyItemRangeChanged(size + newOffset, newOffset);
        } else {
            // The tail block goes first, then the item, then the head, so each later notification
            // uses positions that the earlier ones did not shift.
            this.notifyItemRangeRemoved(this.getCurrentItems().size() + delta + 1, delta);
            this.notifyItemRemoved(internalPosition + delta);
            this.notifyItemRangeRemoved(0, delta);
            PagerLayout pager = this.pager;
            // Removing the head moves every page down by delta, so the current item follows it.
            pager.setCurrentItem$div(pager.getCurrentItem$div() - delta);
        }

    }

    @Override
    public final void onItemRangeInserted(int internalPosition, int count) {
        ItemListBase currentItems = this.items;
        this.pageBinder.reset();
        int delta = this.updateOffset();
        if (delta == 0) {
            this.notifyItemRangeInserted(internalPosition + this.offset, count);
            int currentOffset = this.offset;
            if (currentOffset == 0) {
                return;
            }

            this.notifyItemRangeChanged(0, currentOffset);
            int size = this.getCurrentItems().size();
            int newOffset = this.offset;
            this.notifyItemRangeChanged(size + newOffset, newOffset);
        } else {
            // When the current list holds exactly the inserted count it was empty before, so all
            // of items is reported as one insertion from 0.
            if (this.getCurrentItems().size() - count == 0) {
                this.notifyItemRangeInserted(0, currentItems.size());
            } else {
                // The head block, then the inserted range at its shifted position, then the tail
                // block.
                this.notifyItemRangeInserted(0, delta);
                this.notifyItemRangeInserted(internalPosition + this.offset, count);
                this.notifyItemRangeInserted(currentItems.size() - delta, delta);
            }

            PagerLayout pager = this.pager;
            pager.setCurrentItem$div(pager.getCurrentItem$div() + delta);
        }

    }

    @Override
    public final void notifyBeforeChange() {
        for (Function0 listener : (List<Function0>) CollectionsKt.G0(this.beforeChangeListeners)) {
            listener.invoke();
        }

    }

    public final int updateOffset() {
        int oldOffset = this.offset;
        // Example: 4 items and selectedIndex 2 give offset 2; with one item the offset is 0
        // whatever the selected index.
        int offset = this.getCurrentItems().size() > 1 ? this.selectedIndex : 0;
        this.offset = offset;
        // Listeners receive the new offset only when it actually changes.
        if (offset != oldOffset) {
            for (Function1 listener : (List<Function1>) CollectionsKt.G0(this.afterChangeListeners)) {
                listener.invoke(this.offset);
            }
        }

        // Positive when the offset grew, negative when it shrank, and 0 otherwise.
        return this.offset - oldOffset;
    }

    public DivPagerAdapter(List items) {
        super(items);
    }
}
