/*
 * Pairs a raw response object with the type information expected for it.
 */
package unnamed

data class HttpResponseContainer(
    val expectedType: TypeInfo,
    val response: Any
)
