package unnamed

/** The browser engine failed to load; BrowserProcessListener.onLoadingFailed receives it. */
class BrowserLoadingException(message: String?) : Exception(message)
