package unnamed

/**
 * The attributes that an MtUiCardsListView reads from its layout: mtUiCardsTopPadding at index 0,
 * mtUiCardsStartPadding at 1, mtUiCardsBottomPadding at 2, mtUiCardsEndPadding at 3.
 */
object MtUiStyleable {
    @JvmField
    val MtUiCardsListView: IntArray = R.styleable.MtUiCardsListView
}
