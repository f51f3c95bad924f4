/*
 * Immutable state of a paged item list once authorized. It holds the items, the loaded window, ids
 * being removed, the overlay, the header, history settings and a snackbar. canLoadMore is derived
 * from the overlay and header.
 */
package unnamed

data class AuthorizedState(
    val isLoading: Boolean,
    val itemsWindow: ItemsWindow,
    val items: List<ListItem>,
    val removingItemIds: List<GalleryItemId>,
    val hasMoreItems: Boolean,
    override val overlay: Overlay2?,
    val header: HeaderType?,
    val historySettings: HistorySettingsState,
    val snackbar: SnackbarData?,
) : State2 {

    override val isItemsWindowReady: Boolean
        get() = true

    /**
     * Loading more is allowed only when the overlay is null, ERROR or EMPTY and the header is
     * null, NONE or COMPACT. For example, ERROR with COMPACT gives true, while LOADING with any
     * header gives false.
     */
    override val canLoadMore: Boolean
        get() = when (overlay) {
            null, Overlay2.ERROR, Overlay2.EMPTY -> {
                when (header) {
                    null, HeaderType.NONE -> true

                    HeaderType.PRIMARY -> false

                    HeaderType.COMPACT -> true

                    HeaderType.SECONDARY, HeaderType.EXPANDED -> false
                }
            }

            Overlay2.LOADING, Overlay2.PROGRESS, Overlay2.SUCCESS, Overlay2.DONE -> false
        }

    override val isContentLoaded: Boolean
        get() = true

    /**
     * Initial state with no items, window (-1, -1) and hasMoreItems true; the overlay is null if
     * bit 0x20 of flags is set, otherwise LOADING.
     */
    constructor(flags: Int) : this(
        isLoading = false,
        itemsWindow = ItemsWindow(-1L, -1L),
        items = emptyList(),
        removingItemIds = emptyList(),
        hasMoreItems = true,
        overlay = if (flags and 0x20 != 0) null else Overlay2.LOADING,
        header = null,
        historySettings = HistorySettingsState(false),
        snackbar = null,
    )

    /**
     * Replaces the data class default so the text starts with "Authorized(".
     */
    override fun toString(): String =
        "Authorized(isLoading=$isLoading, itemsWindow=$itemsWindow, items=$items, " +
            "removingItemIds=$removingItemIds, hasMoreItems=$hasMoreItems, overlay=$overlay, " +
            "header=$header, historySettings=$historySettings, snackbar=$snackbar)"
}
