package unnamed

/** What a pay Plus card shows, and whether its card is the active one. */
data class PlusCardState(val content: Content, val isActive: Boolean) {

    /** The card's icon (a picture address; none shows the placeholder), cashback and status. */
    data class Content(val icon: String?, val cashback: Cashback?, val status: PlusCardStatus)

    /** The cashback of a card, in points. */
    data class Cashback(val amount: Int)

    companion object {
        /** Before any data: a locked, shimmering card. */
        @JvmField
        val INITIAL = PlusCardState(Content(null, null, LockedStatus), false)
    }
}
