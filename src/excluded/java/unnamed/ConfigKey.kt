/*
 * Identifies a config entry by card id, used as its key, and experiment name, used as its group,
 * plus a payload. All three lateinit fields must be set before any method runs. Equality and
 * hashing read only these three fields and a constant.
 */
package unnamed

class ConfigKey : ConfigEntry() {
    lateinit var cardId: String
    lateinit var expName: String
    lateinit var payload: Payload

    override fun isValid(): Boolean = true

    override fun group(): String = expName

    override fun key(): String = cardId

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ConfigKey) {
                if (cardId == other.cardId && expName == other.expName && payload.equals(other.payload)) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val hash = CodeHelpers.mixBoolean(CodeHelpers.mixString(cardId.hashCode() * 31, 31, expName), 31, true)
        return payload.hashCode() + hash
    }
}
