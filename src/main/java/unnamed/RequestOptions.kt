package unnamed

/**
 * The timeouts of one HTTP request: the whole request, and the connection. RequestOptions() sets
 * neither, so the client's own timeout applies (OkHttpNetworkClient's calls without options).
 */
data class RequestOptions(
    val timeout: TimeoutSetting = NoTimeout,
    val connectionTimeout: TimeoutSetting = NoTimeout,
)
