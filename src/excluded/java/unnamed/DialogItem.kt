/*
 * Holds one dialog entry and gives it a lazily built list key. Equality uses the ids when both are
 * set and otherwise compares card and request fields, so the hash is kept to the class. A shared
 * counter numbers keys for items without an id.
 */
package unnamed

class DialogItem(
    val cardNumber: Int = -1,
    val source: ItemSource,
    val card: DialogCard,
    val suggests: List<*> = emptyList<Any?>(),
    var requestId: String = "",
    val responseId: String = "",
    val answerJson: String? = null,
    @Volatile var id: Long = (-1L),
    var time: Long = 0L
) {
    /**
     * Built on first read and then cached; an item with id -1 takes the next counter value, and a
     * later change to id leaves the key as it was.
     */
    var key: ItemKey? = null
        get() {
            if (field == null) {
                field = if (id == -1L) {
                    ItemKey(ComponentHolder.join(nextId++, "T"))
                } else {
                    ItemKey(id.toString())
                }
            }
            return field
        }

    val isTimeSource: Boolean
        get() = source == ItemSource.TIME
    val isUserSource: Boolean
        get() = source == ItemSource.USER

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class.java != this::class.java) return false
        other as DialogItem
        // Example: ids 5 and 5 are equal whatever their cards hold, while id 5 against -1 falls
        // through to the field comparison.
        if (id != -1L && other.id != -1L) return id == other.id
        return ((card.cardId == other.card.cardId) && (card.body == other.card.body) && requestId == other.requestId && source == other.source) && time == other.time && responseId == other.responseId
    }

    override fun hashCode(): Int {
        // Equal items may differ in id and in every compared field, so only the class is hashed.
        return this::class.java.hashCode()
    }

    fun isPersistent(): Boolean {
        val ordinal = source.ordinal
        return ordinal == 1 || ordinal == 2 || ordinal == 3 || ordinal == 5 || ordinal == 6
    }

    override fun toString() =
        "DialogItem(cardNumber=$cardNumber, source=$source, card=$card, suggests=$suggests, " +
            "requestId=${requestId.formatRequestId()}, " +
            "responseId=${responseId.formatResponseId()}, answerJson=$answerJson, " +
            "id=$id, time=$time)"

    companion object {
        var nextId = 0
    }
}
