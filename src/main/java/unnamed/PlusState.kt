package unnamed

/** What the Plus view shows: the kind of offer and its points count. */
data class PlusState(val kind: Kind, val count: Int) {

    enum class Kind { Points, Trial, Invitation, NoPlus, Promo }

    companion object {
        @JvmField
        val NoPlus = PlusState(Kind.NoPlus, 0)
    }
}
