/*
 * Serializable event with optional error and success actions, both null by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class RefreshTokenAction(
    val onError: ClassDto? = null,
    val onSuccess: ClassDto? = null,
) : ReadabilityEvent
