/*
 * Failure result that carries the throwable that caused it.
 */
package unnamed

data class RecognitionWrapperError(
    val throwable: Throwable,
) : RecognitionWrapperResult
