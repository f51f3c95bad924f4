// Replaces the NYT protobuf options (no registry serves them): the default field flags of a message and the flag values.
package NYT

/** The flags a message's fields get by default. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
annotation class DefaultFieldFlagsOption(vararg val value: EWrapperFieldFlag.Enum)

class EWrapperFieldFlag {
    enum class Enum { SERIALIZATION_YT }
}
