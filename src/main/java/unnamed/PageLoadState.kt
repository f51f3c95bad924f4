package unnamed

/**
 * The base of the page load states (PageLoadingState).
 */
abstract class PageLoadState
