package unnamed

/** Marks a model class that kotlinx serialization reads and writes. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class SerialModel
