/*
 * Wraps a String ID in its own type, which Kotlin can represent as the plain String at runtime.
 */
package unnamed

@JvmInline
value class SearchTextId (
  val value: String
)
