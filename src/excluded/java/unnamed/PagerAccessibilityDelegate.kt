/*
 * Keeps a ViewPager2 in step with accessibility events from its pages. For one event type, it
 * finds the page enclosing the child, and if that page is not the current item, it performs one
 * forward or backward scroll action on the recycler view. The event is then passed on either way.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class PagerAccessibilityDelegate(
    val recyclerView: RecyclerView,
    val pagerHelper: PagerHelper
) : xl50(recyclerView) {

    override fun f(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
        val viewPager: ViewPager2 = pagerHelper.viewPager
        if (event.eventType == 32768) {
            // Walk up from the focused view to the enclosing page, stopping at the container.
            generateSequence(child) { if (it is View) it.parent as? View else null }
                .takeWhile { it != pagerHelper.containerView() }
                .firstOrNull { it is PageView }
                ?.let { pageView ->
                    val currentPosition = RecyclerView.j0(pageView)
                    val currentIndex = viewPager.currentItem
                    // A position of -1 is skipped; e.g. current item 2 and page position 4 gives a
                    // single ACTION_SCROLL_FORWARD request, not a direct jump to 4.
                    if (currentIndex != currentPosition && currentPosition != -1) {
                        val action = if (currentPosition > currentIndex) {
                            AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD
                        } else {
                            AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD
                        }
                        recyclerView.performAccessibilityAction(action, null)
                    }
                }
        }
        // The event is forwarded through a whether or not a scroll was requested, and that result
        // is returned.
        return a.onRequestSendAccessibilityEvent(host, child, event)
    }
}
