package unnamed

/**
 * Shows the omnibox's error alerts.
 */
interface AlertDelegate
