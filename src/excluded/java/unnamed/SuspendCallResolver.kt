/*
 * Hands request to logger and wraps the response. A payload is resolved against request.source
 * with 1, a null optional payload stays null, and any other response returns null after ltk0.r().
 */
package unnamed

public class SuspendCallResolver {

    public suspend fun resolveResult(logger: Logger5, request: CallRequest): Any? {
        val response = logger.invoke(request)
        return when {
            response is PayloadResponse -> {
                val resolved = PayloadResolver.resolve(response.payload, request.source, 1)
                ResolvedPayload(resolved, response)
            }
            response is OptionalPayloadResponse -> {
                val payload = response.payload
                ResolvedOptionalPayload(if (payload != null) PayloadResolver.resolve(payload, request.source, 1) else null, response)
            }
            else -> {
                ltk0.r()
                null
            }
        }
    }

    /**
     * A shared instance; the class holds no state.
     */
    public companion object {
        public val Instance: SuspendCallResolver = SuspendCallResolver()
    }
}
