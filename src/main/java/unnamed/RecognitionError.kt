/*
 * Recognition state that carries the throwable which caused the failure.
 */
package unnamed

data class RecognitionError(val error: Throwable) : RecognitionState
