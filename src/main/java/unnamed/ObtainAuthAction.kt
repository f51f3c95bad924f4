/*
 * A serializable event carrying an id, a token, an optional variable name, and optional error and
 * success follow-ups.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ObtainAuthAction(
    val id: String,
    val token: String,
    val customVariableName: String?,
    val onError: ClassDto?,
    val onSuccess: ClassDto?,
) : ReadabilityEvent
