package unnamed

import kotlinx.serialization.Serializable

/** The error of a failed JS download, serialized beside its type. */
@Serializable
class ErrorType2
