package unnamed

/** Told when the browser process has started, or when loading it failed. */
abstract class BrowserProcessListener {
    open fun onBrowserProcessStarted() {}

    open fun onLoadingFailed(e: BrowserLoadingException) {}
}
