/*
 * Serializable record pairing an action, a message name and optional parameter names.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PostMessageAction(
    @JvmField var action: StringPair3,
    @JvmField var messageName: String,
    @JvmField var parametersMapping: List<String>? = null
)
