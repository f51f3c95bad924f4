/*
 * Chat card holding a dialog id, an id, text, buttons, optional sources and two flags, with value
 * equality over all seven fields. The hash folds the fields in declaration order with multiplier
 * 31. It also mixes in a constant false where shouldBeProgressivePrinted sits, and toString prints
 * that field as a fixed false.
 */
package unnamed

public class TextWithButtonsCard : ChatCard {
    public lateinit var dialogId: DialogId
    public lateinit var id: String
    public lateinit var text: String
    public lateinit var buttons: ArrayList<*>
    @JvmField public var canBePersisted: Boolean = false
    @JvmField public var sourcesList: ArrayList<*>? = null
    @JvmField public var isFinal: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is TextWithButtonsCard) {
                if (dialogId == other.dialogId && id == other.id && text == other.text && buttons == other.buttons &&
                    canBePersisted == other.canBePersisted && sourcesList == other.sourcesList && isFinal == other.isFinal
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each mix step folds the next field into the running value with 31, starting from
        // dialogId's hash times 31.
        val withText = HashSupport.mixString(HashSupport.mixString(dialogId.hashCode() * 31, 31, id), 31, text)
        // shouldBeProgressivePrinted is always false
        val withFlags = HashSupport.mixBoolean(HashSupport.mixBoolean(DataSupport.mixList(buttons, withText, 31), 31, false), 31, canBePersisted)
        val sources = sourcesList
        // A null sourcesList contributes 0 before the final multiply by 31, and isFinal's hash is
        // added last.
        val withSources = (withFlags + (sources?.hashCode() ?: 0)) * 31
        return isFinal.hashCode() + withSources
    }

    override fun toString(): String = BuilderSupport.finishWithBoolean(
        StringBuilder("TextWithButtonsCard(dialogId=").append(dialogId).append(", id=").append(id)
            .append(", text=").append(text).append(", buttons=").append(buttons)
            .append(", shouldBeProgressivePrinted=false, canBePersisted=").append(canBePersisted).append(", sourcesList=")
            .append(sourcesList).append(", isFinal="),
        isFinal,
        ")"
    )
}
