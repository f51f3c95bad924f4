package unnamed

/**
 * The alert delegate that the browser's main screen gives the omnibox.
 */
class DefaultAlertDelegate : AlertDelegate
