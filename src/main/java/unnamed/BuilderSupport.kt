package unnamed

/** The last step of generated toString code. */
object BuilderSupport {
    /** Appends the boolean and the closing text, and returns the whole text. */
    @JvmStatic
    fun finishWithBoolean(builder: StringBuilder, value: Boolean, end: String): String =
        builder.append(value).append(end).toString()
}
