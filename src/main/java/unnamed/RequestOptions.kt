package unnamed

/**
 * The timeouts of one HTTP request: the whole request, and the connection.
 */
data class RequestOptions(
    val timeout: TimeoutSetting,
    val connectionTimeout: TimeoutSetting,
)
