package unnamed

/**
 * Marks a music backend call of the recommended-tracks generator.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class RequestMarker
