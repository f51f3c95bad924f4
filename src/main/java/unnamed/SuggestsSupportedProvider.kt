package unnamed

/**
 * Tells whether an omnibox mode shows suggests.
 */
interface SuggestsSupportedProvider
