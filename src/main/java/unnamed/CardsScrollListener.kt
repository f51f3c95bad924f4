package unnamed

/**
 * Listens to the scrolling of an MtUiCardsListView's cards; the list takes one through
 * setScrollListener.
 */
interface CardsScrollListener
