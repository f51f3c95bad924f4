/*
 * Serializable mediation network entry; only name and adapters are required, and adapters may
 * contain nulls.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DebugPanelMediationNetwork(
    val id: String? = null,
    val name: String,
    val logoUrl: String? = null,
    val adapterStatus: String? = null,
    val adapters: List<DebugPanelMediationNetworkAdapter?>,
    val latestAdapterVersion: String? = null,
)
