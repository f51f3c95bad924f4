/*
 * Immutable value holder for one ad unit mediation adapter; data class equality and copy cover all
 * six fields.
 */
package unnamed

data class DebugPanelAdUnitMediationAdapterData(
    val logoUrl: String,
    val adapterName: String,
    val parameters: ArrayList<*>,
    val adUnitId: String?,
    val networkAdUnitIdName: String?,
    val type: AdUnitMediationAdapterType
)
