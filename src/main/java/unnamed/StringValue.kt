/*
 * Wraps a String as a ValueWrapper2 and returns it unchanged from getValue.
 */
package unnamed

data class StringValue(
  private val value: String,
) : ValueWrapper2 {

  override fun getValue(): Any = value

  override fun toString(): String = "String(value=$value)"
}
