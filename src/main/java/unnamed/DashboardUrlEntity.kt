package unnamed

/**
 * Stores a dashboard URL with optional icon CRC, target URL and last access time.
 */
data class DashboardUrlEntity(
    val url: String,
    val iconCrc: Long?,
    val targetUrl: String?,
    val lastAccessMillis: Long,
)
