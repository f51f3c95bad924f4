package unnamed

/**
 * Marks a generated proto field that its schema declares deprecated.
 */
@Retention(AnnotationRetention.BINARY)
annotation class DeprecatedMarker
