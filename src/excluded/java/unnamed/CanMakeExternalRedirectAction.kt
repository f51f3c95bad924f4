package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CanMakeExternalRedirectAction(
    val boolVariableName: String,
    val deeplink: String,
    val packageName: String,
) : ErrorEvent {
    /**
     * An empty companion lets extension functions be declared on the companion.
     */
    companion object {}
}
