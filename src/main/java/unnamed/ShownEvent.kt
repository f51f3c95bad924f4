/*
 * Event holding a cardId and a tooltipId; equality, hashing and string form use both, and all
 * three throw if either lateinit field is read before it is assigned.
 */
package unnamed

public class ShownEvent : ComposeUtils2() {
    public lateinit var cardId: String
    public lateinit var tooltipId: String

    public open override fun toString(): String {
        return StringConcat.join("Shown(cardId=", cardId, ", tooltipId=", tooltipId, ")")
    }

    public open override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ShownEvent) {
            return cardId == other.cardId && tooltipId == other.tooltipId
        }
        return false
    }

    public open override fun hashCode(): Int {
        // Mixing in the factor 31 makes swapped ids usually hash differently.
        return cardId.hashCode() * 31 + tooltipId.hashCode()
    }
}
