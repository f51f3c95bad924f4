package unnamed

/**
 * run throws ClassCastException if owner.target is not a ToggleTarget.
 */
class BooleanToggleLambda(
    private val owner: ToggleOwner,
    private val mode: Byte,
) {
    suspend fun run() {
        // Mode 1 switches the target off, every other mode switches it on.
        (owner.target as ToggleTarget).toggle(mode != 1.toByte())
    }
}
