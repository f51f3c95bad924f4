/*
 * Result3 failure carrying a message, printed as Failure(text=...).
 */
package unnamed

data class FailureResult4internal(
    var text: String
) : Result3 {
    override fun toString(): String = "Failure(text=$text)"
}
