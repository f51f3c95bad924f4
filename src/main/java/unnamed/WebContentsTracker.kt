/*
 * Tracks which WebContents are visible, hidden and active, and notifies registered callbacks after
 * a visibility change or a destruction.
 */
package unnamed

import org.chromium.content_public.browser.WebContents

class WebContentsTracker {

    @JvmField
    var state: TrackerState = TrackerState.PENDING

    @JvmField
    var activeContents: WebContents? = null

    @JvmField
    val visibleContents: LinkedHashSet<WebContents> = LinkedHashSet()

    @JvmField
    val hiddenContents: LinkedHashSet<WebContents> = LinkedHashSet()

    @JvmField
    val listeners: LinkedHashSet<() -> Unit> = LinkedHashSet()

    fun notifyListeners() {
        // Iterates over a snapshot, so a listener may add or remove listeners during notification
        // without a ConcurrentModificationException.
        for (listener in listeners.toList()) {
            listener.invoke()
        }
    }

    fun updateVisibility(webContents: WebContents, isVisible: Boolean) {
        if (isVisible) {
            visibleContents.add(webContents)
        } else {
            visibleContents.remove(webContents)
        }
        // Listeners fire even when the set did not change, for example when hiding contents that
        // were never visible.
        notifyListeners()
    }

    fun onContentsDestroyed(webContents: WebContents) {
        hiddenContents.remove(webContents)
        visibleContents.remove(webContents)
        if (activeContents == webContents) {
            activeContents = null
        }
        notifyListeners()
    }
}
