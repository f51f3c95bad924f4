package unnamed

/** A directive's name, as Directive2 prints it. */
@JvmInline
value class DirectiveName(val rawValue: String)
