/*
 * Keeps the views visible in a RecyclerView bound to their page items, and tracks which page's
 * content is active in the host. Page selection, an index change to 0 and enough accumulated
 * scroll all call updateVisibleItems. That method binds immediately when children exist or layout
 * is done, and otherwise defers through a layout-change listener. onPageSelected also replaces the
 * entry stored under key in the host's active contents.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ViewportScrollListener : PageChangeListener() {
    lateinit var items: PageItemList
    lateinit var bindingContext: BindingContext
    lateinit var recyclerView: RecyclerView
    lateinit var key: TrackerKey

    @JvmField
    var selectedIndex: Int = 0
    lateinit var host: PagerHost

    @JvmField
    var scrolled: Int = 0

    override fun onIndexChanged(i: Int) {
        if (i == 0) {
            updateVisibleItems()
        }
    }

    override fun onScrolled(position: Int, offset: Float, offsetPixels: Int) {
        val layoutManager = recyclerView.layoutManager
        // Throttles rebinding to once per twentieth of the layout width. With width 1080 the
        // threshold is 54, so offsets must sum past 54 before the counter resets; a null layout
        // manager gives a threshold of 0.
        val threshold = (layoutManager?.width ?: 0) / 20
        scrolled += offsetPixels
        if (scrolled > threshold) {
            scrolled = 0
            updateVisibleItems()
        }
    }

    override fun onPageSelected(i: Int) {
        val adapter = this.items
        val key = this.key
        val host = this.host
        val contents = host.activeContents
        updateVisibleItems()
        val previous = selectedIndex
        // Reselecting the same index only rebinds. Otherwise the previous entry under key is
        // removed first, and -1 clears the selection without adding a new entry.
        if (i == previous) return
        if (previous != -1) {
            contents.remove(key)
        }
        if (i == -1) {
            selectedIndex = i
            return
        }
        if (selectedIndex != -1) {
            val style = (adapter.get(i) as PageItem).style
        }
        val content = (adapter.get(i) as PageItem).content
        // Only content with a present key is registered, but selectedIndex advances either way.
        if (TextChecks.isPresent(content.key())) {
            contents.put(key, content)
        }
        selectedIndex = i
    }

    fun bindVisibleItems() {
        val recyclerView = this.recyclerView
        val iterator = ViewChildren(recyclerView).iterator()
        while (iterator.hasNext()) {
            val view = iterator.next() as View
            val position = RecyclerView.j0(view)
            // Stops at the first child whose position is -1, so the children after it are not
            // bound.
            if (position == -1) {
                break
            }
            val item = items.get(position) as PageItem
            val binder = host.components.binder.value as ContentBinder
            var context = bindingContext
            val style = item.style
            // A differing style gets a fresh BindingContext with the same parent, and the shared
            // bindingContext field is left as it is.
            if (context.style != style) {
                context = BindingContext(context.parent, style)
            }
            binder.bind(context, view, item.content)
        }
    }

    fun updateVisibleItems() {
        val recyclerView = this.recyclerView
        if (ChildCounts.count(ViewChildren(recyclerView)) > 0) {
            bindVisibleItems()
            return
        }
        if (ViewChecks.isLaidOut(recyclerView) && !recyclerView.isLayoutRequested) {
            bindVisibleItems()
            return
        }
        // Not laid out yet: bind once the next layout pass completes
        val listener = LayoutChangeAction(0.toByte())
        listener.target = this
        Logger8.trace()
        recyclerView.addOnLayoutChangeListener(listener)
    }
}
