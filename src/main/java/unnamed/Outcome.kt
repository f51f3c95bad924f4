package unnamed

/**
 * The result of an operation that is handed to a completion.
 */
sealed class Outcome

/**
 * An operation that succeeded with [value].
 */
data class OutcomeSuccess(val value: Any?) : Outcome()
