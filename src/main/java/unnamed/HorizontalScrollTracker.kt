package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * The scroll listener that an MtUiCardsListView adds to itself and removes when it is destroyed;
 * keeps the horizontal offset scrolled so far.
 */
class HorizontalScrollTracker : RecyclerView.OnScrollListener() {
    @JvmField
    var offsetX: Int = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        offsetX += dx
    }
}
