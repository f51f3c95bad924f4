/*
 * Serializable event carrying a route string and a parameter map whose keys may be null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ShowNativeScreenAction(
    var params: Map<String?, String>,
    var route: String,
) : ReadabilityEvent
