package unnamed

import org.chromium.content.browser.BrowserStartupControllerImpl

/**
 * Whether the browser process has started, and who waits for it: a listener added before the start
 * is told once the engine's start completes, unless it was removed first.
 */
open class BrowserLoadingController {
    private val listeners = LinkedHashSet<BrowserProcessListener>()

    open fun isBrowserProcessStarted(): Boolean = BrowserStartupControllerImpl.d().e()

    open fun addListener(listener: BrowserProcessListener) {
        listeners.add(listener)
        BrowserStartupControllerImpl.d().a {
            if (listeners.remove(listener)) {
                listener.onBrowserProcessStarted()
            }
        }
    }

    open fun removeListener(listener: BrowserProcessListener) {
        listeners.remove(listener)
    }
}
