/*
 * Attaches a scroll holder to a RecyclerView, then passes its scroll listener to two RecyclerView
 * methods after the base attach; a null view gets only the base attach.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollListenerHolder
        extends ScrollHolderBase {

    public MultiScrollListener scrollListener;
    public DispatchFunction4 helper;
    public int offset;

    @Override
    public final void attach(RecyclerView recyclerView) {
        MultiScrollListener scrollListener = this.scrollListener;
        super.attach(recyclerView);
        if (recyclerView != null) {
            recyclerView.L0(scrollListener);
        }
        if (recyclerView != null) {
            recyclerView.y(scrollListener);
        }
    }
}
