package unnamed

/**
 * The base of the page load states (LoadingState4). (LoadState, a loader's buffers, is another
 * class of the same name.)
 */
abstract class LoadState2
