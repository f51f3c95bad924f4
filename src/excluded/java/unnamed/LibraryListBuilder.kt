/*
 * Builds the library list in a fixed order: optional banner, recent-books header and row, a footer
 * gated by a feature flag, the books header, then one item per book. It emits the list together
 * with the index of the first book.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal const val LIBRARY_LIB_BANNERS_KILLSWITCH = "library_banners"

/**
 * Emits the library items together with the number of items that precede the books.
 */
internal suspend fun FlowCollector<LibraryListState>.emitLibraryList(
  recentBooks: List<*>,
  books: List<LibraryBook>,
  bannerFooter: BannerFooter,
  divBanner: DivBannerData?,
) {
  val items = ArrayList<LibraryItem>()
  if (divBanner != null) {
    items.add(DivBannerItem(divBanner))
  }
  items.add(RecentBooksHeaderItem(recentBooks.isNotEmpty()))
  items.add(RecentBooksItem(recentBooks))
  val flags = FeatureFlagsHolder.current
  if (FeatureFlagValues.isEnabled(flags, LIBRARY_LIB_BANNERS_KILLSWITCH, false)) {
    items.add(BannerFooterItem(bannerFooter))
  }
  items.add(BooksHeaderItem)
  for (book in books) {
    items.add(BookItem(book))
  }
  // Counts the entries before the first BookItem: recent header, recent row and books header make
  // 3, the footer makes 4, and a banner adds 1, so with both the first book is at index 5.
  val headerCount = if (FeatureFlagValues.isEnabled(flags, LIBRARY_LIB_BANNERS_KILLSWITCH, false)) 4 else 3
  val booksOffset = if (divBanner != null) headerCount + 1 else headerCount
  emit(LibraryListState(booksOffset, items))
}
