/*
 * Shared analytics map; merging another instance combines both maps, with the other's values
 * winning on equal keys.
 */
package unnamed

data class AnalyticsSharedData(
    val analytics: Map<String, Any?>,
) : SharedDataBase() {
    override fun merge(other: SharedDataBase): SharedDataBase =
        when (other) {
            is AnalyticsSharedData -> copy(analytics + other.analytics)
            else -> this
        }

    companion object {
        val EMPTY = AnalyticsSharedData(emptyMap())
    }
}
