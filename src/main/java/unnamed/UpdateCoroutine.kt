/*
 * Sends one event to the owner's channel: kind 0 wraps a SimpleAction2 value, and any other kind
 * sends a PairEvent built from a PairedAction.
 */
package unnamed

class UpdateCoroutine(
    private val kind: Byte,
    val owner: ScreenEventHub,
    val input: ScreenAction
) {
    suspend fun run() {
        when (kind.toInt()) {
            0 -> {
                val action = this.input as SimpleAction2
                this.owner.events.send(SimpleEvent(action.value))
            }

            else -> {
                // The input must match the kind; otherwise this cast throws.
                val action = this.input as PairedAction
                this.owner.events.send(PairEvent(action.first, action.second))
            }
        }
    }
}
