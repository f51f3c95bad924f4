/*
 * Serializable event that carries a variable name, a deeplink and a package name.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CanMakeExternalRedirectAction(
    val boolVariableName: String,
    val deeplink: String,
    val packageName: String,
) : ReadabilityEvent {
    companion object {}
}
