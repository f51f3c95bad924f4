/*
 * Handles drag-and-drop reordering of bookmark rows. onMove checks the move and reorders the
 * adapter's in-memory group lists, then onMoved passes the move to the native bookmark model and
 * keeps the adapter's tracked drag position on the same row. clearView resets the row's view state
 * when the drag ends. All three methods read the adapter field, which must be set before a drag
 * starts.
 */
package unnamed;

import J.N;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.chromium.chrome.browser.bookmarks.BookmarkNode;

public final class BookmarkDragCallback extends TouchCallback {
    public BookmarkAdapter adapter;

    /**
     * Undoes the per-drag view state (haptics, selection, touch listener) and clears the adapter's
     * dragging flag before the tracked row is refreshed.
     */
    @Override
    public final void clearView(RecyclerView recyclerView, BaseViewHolder2 baseViewHolder2) {
        super.clearView(recyclerView, baseViewHolder2);
        if (baseViewHolder2 instanceof BookmarkHolder) {
            View view = ((BookmarkHolder) baseViewHolder2).itemView;
            view.setHapticFeedbackEnabled(true);
            view.setSelected(false);
            view.setOnTouchListener(null);
            BookmarkAdapter bookmarkAdapter = this.adapter;
            bookmarkAdapter.dragging = false;
            // A dragPosition of -1 means no row is tracked, so nothing is refreshed.
            if (bookmarkAdapter.dragPosition != -1) {
                RecyclerView recyclerView2 = bookmarkAdapter.recyclerView;
                if (recyclerView2 == null || !recyclerView2.s0()) {
                    bookmarkAdapter.notifyItemChanged(bookmarkAdapter.dragPosition);
                    return;
                }
                // Defer the change notification while the list is still laying out.
                AdapterRunnable runnable = new AdapterRunnable((byte) 14);
                runnable.adapter = bookmarkAdapter;
                Logger6.flush();
                recyclerView2.post(runnable);
            }
        }
    }

    /**
     * Returning false here means a long press never starts a drag through this callback.
     */
    @Override
    public final boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, BaseViewHolder2 baseViewHolder2, BaseViewHolder2 baseViewHolder22) {
        BookmarkAdapter bookmarkAdapter = this.adapter;
        int adapterPosition = baseViewHolder2.getPosition();
        int adapterPosition2 = baseViewHolder22.getPosition();
        int dragType = bookmarkAdapter.getDragType(adapterPosition);
        boolean z = false;
        // A row of drag type 1 or 3 can neither be moved nor act as a drop target. In either case
        // the method returns false without touching the list.
        if (dragType != 1 && dragType != 3) {
            int dragType2 = bookmarkAdapter.getDragType(adapterPosition2);
            if (dragType2 != 1 && dragType2 != 3) {
                DispatchingSession session = bookmarkAdapter.session;
                int iGroupOf = session.groupOf(adapterPosition);
                // Moves are allowed only within one group. Across groups z stays false, no
                // notification is sent and the move is refused.
                if (iGroupOf == session.groupOf(adapterPosition2)) {
                    int iIndexInGroup = session.indexInGroup(adapterPosition);
                    int iIndexInGroup2 = session.indexInGroup(adapterPosition2);
                    List list = (List) ((ArrayList) session.groups).get(iGroupOf);
                    // Removing first and then inserting at the target index shifts the rows in
                    // between. For example, moving from 0 to 2 in group [A, B, C] gives [B, C, A].
                    list.add(iIndexInGroup2, (Item) list.remove(iIndexInGroup));
                    z = true;
                }
                if (z) {
                    bookmarkAdapter.notifyItemMoved(adapterPosition, adapterPosition2);
                }
                return z;
            }
        }
        return false;
    }

    @Override
    public final void onMoved(RecyclerView recyclerView, BaseViewHolder2 baseViewHolder2, int i, BaseViewHolder2 baseViewHolder22, int i2, int i3, int i4) {
        super.onMoved(recyclerView, baseViewHolder2, i, baseViewHolder22, i2, i3, i4);
        BookmarkAdapter bookmarkAdapter = this.adapter;
        // onMove has already reordered the session at this point, so the item at i2 is the one
        // that was dragged.
        BookmarkNode bookmarkNodeOfIndex = ((Item) bookmarkAdapter.session.itemAt(i2)).node;
        int iIndexInGroup = bookmarkAdapter.session.indexInGroup(i);
        int iIndexInGroup2 = bookmarkAdapter.session.indexInGroup(i2);
        // When the row moves to a later slot, the index sent to the native model is one past its
        // new in-group index. For example, a move from 1 to 3 sends 4.
        if (iIndexInGroup2 > iIndexInGroup) {
            iIndexInGroup2++;
        }
        ModelHolder modelHolder = bookmarkAdapter.model;
        N.VIJJJ(iIndexInGroup2, modelHolder.bridge.nativePtr, bookmarkNodeOfIndex.a, bookmarkNodeOfIndex.e);
        bookmarkAdapter.metrics.getClass();
        LoggerFactory.get("main").log("bookmark moved", "move result", "moved");
        // Keeps dragPosition on the same row. The tracked row itself follows to i2, and a row that
        // jumps over it shifts it by one. With dragPosition 5, a move from 2 to 6 makes it 4, and
        // a move from 7 to 3 makes it 6.
        int i5 = bookmarkAdapter.dragPosition;
        if (i == i5) {
            bookmarkAdapter.dragPosition = i2;
            return;
        }
        if (i < i5 && i2 >= i5) {
            bookmarkAdapter.dragPosition = i5 - 1;
        } else if (i > i5 && i2 <= i5) {
            bookmarkAdapter.dragPosition = i5 + 1;
        }
    }
}
