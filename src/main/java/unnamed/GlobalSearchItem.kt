package unnamed

/**
 * An item of the messenger's global search that the recent list keeps.
 */
interface GlobalSearchItem
