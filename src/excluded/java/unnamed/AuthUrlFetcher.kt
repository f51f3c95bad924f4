/*
 * Requests an authorization URL for the current account and opens it. The account id goes into a
 * request with a null redirect URL; a failure is reported and returned, and a success has its URL
 * passed to urlOpener. All four lateinit fields must be set before execute runs, or the first
 * access throws.
 */
package unnamed

class AuthUrlFetcher(dispatchers: DispatcherProvider) : UseCase<AuthUrlParams, Result<Unit?>>(dispatchers) {
    lateinit var accountSource: ValueSource
    lateinit var urlOpener: UrlOpener
    lateinit var authUrlRequester: AuthUrlRequester
    lateinit var errorReporter: ErrorReporter5

    override suspend fun execute(params: AuthUrlParams): Result<Unit?> {
        val accountId = (accountSource.getValue() as AccountInfo).accountId()
        val request = GetAuthUrlRequest()
        request.redirectUrl = null
        request.accountId = accountId
        InitBarrier.mark()
        val result = authUrlRequester.request(request)

        // The failure is reported here, and the check below returns the same exception, so the
        // caller sees what was logged.
        result.exceptionOrNull()?.let {
            val event = ErrorEvent("get_auth_url_error", it)
            event.cause = it
            InitBarrier.mark()
            errorReporter.report(event)
        }

        if (result.isFailure) {
            return Result.failure(result.exceptionOrNull()!!)
        }
        // Reached only on success. The value is cast to AuthUrl, so any other type throws
        // ClassCastException.
        val url = (result.getOrNull() as AuthUrl).url
        val command = OpenUrlCommand()
        command.url = url
        InitBarrier.mark()
        urlOpener.open(command)
        return Result.success(null)
    }
}
