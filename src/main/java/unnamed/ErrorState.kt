package unnamed

/** Whether a pay contact field shows an error. */
sealed interface ErrorState

/** The field shows [message] under it. */
data class ErrorMessage(val message: String) : ErrorState

/** The field shows no error. */
object NoError : ErrorState
