package unnamed

/**
 * The three states that a mode switches between (flagCollectorCoroutine picks one from its flags).
 */
interface ModeTransitions {
    val disabledState: Disabled
    val inactiveState: Inactive
    val activeState: Active

    fun interface Disabled {
        fun applyDisabled()
    }

    fun interface Inactive {
        fun applyInactive()
    }

    fun interface Active {
        fun applyActive()
    }
}
