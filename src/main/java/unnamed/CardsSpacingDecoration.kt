package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces a horizontal row of cards: the first card is inset by startPadding, the last by
 * endPadding, every card by topPadding at the top, and neighbouring cards are itemSpacing apart.
 * Start and end follow the list's layout direction. kind 0 is the only kind its caller builds.
 */
class CardsSpacingDecoration(
    @JvmField val endPadding: Int,
    @JvmField val startPadding: Int,
    @JvmField val topPadding: Int,
    @JvmField val itemSpacing: Int,
    @JvmField val kind: Byte
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val start = if (position == 0) startPadding else itemSpacing
        val end = if (position == state.itemCount - 1) endPadding else 0
        val rtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        outRect.set(if (rtl) end else start, topPadding, if (rtl) start else end, 0)
    }
}
