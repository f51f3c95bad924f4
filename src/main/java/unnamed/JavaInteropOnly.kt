package unnamed

/**
 * Marks a generated member that only Java callers use (the Wire builders); Kotlin derives values
 * with copy instead.
 */
@Retention(AnnotationRetention.BINARY)
annotation class JavaInteropOnly
