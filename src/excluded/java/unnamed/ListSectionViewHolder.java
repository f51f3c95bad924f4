/*
 * Binds a ListSectionItem to a RecyclerView section. The list view is hidden when the item list is
 * empty, and the list is submitted to the adapter together with a commit callback that refers back
 * to this holder.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ListSectionViewHolder extends BaseSectionViewHolder {
  public ReaderController adapter;
  public BookHostBinding binding;

  @Override
  public final void bind(SectionItem item) {
    List list = ((ListSectionItem) item).items;
    RecyclerView listView = (RecyclerView) binding.recyclerView;
    // GONE rather than INVISIBLE, so an empty section takes no layout space.
    listView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    TaggedRunnable2 commitCallback = new TaggedRunnable2((byte) 17);
    commitCallback.owner = this;
    AllocationHook.onAllocated();
    adapter.submitList(list, commitCallback);
  }

  public ListSectionViewHolder(View view, LiveData liveData, LifecycleOwner lifecycleOwner) {
    super(view, liveData, lifecycleOwner);
  }
}
