/*
 * Wraps a signed Byte so that ordering and text use its 0..255 value. Masking with 0xFF turns -1
 * into 255, so it sorts after 127 and prints as 255, while equality and hashing still compare the
 * raw byte.
 */
package unnamed

/**
 * A byte that is compared and printed as an unsigned value.
 */
public class UnsignedByte : Comparable<UnsignedByte> {
  @JvmField
  public var value: Byte = 0

  override fun compareTo(other: UnsignedByte): Int = (value.toInt() and 0xFF).compareTo(other.value.toInt() and 0xFF)

  override fun equals(other: Any?): Boolean = other is UnsignedByte && value == other.value

  override fun hashCode(): Int = value.hashCode()

  override fun toString(): String = (value.toInt() and 0xFF).toString()

  public companion object {
    @JvmStatic
    public fun of(`value`: Byte): UnsignedByte {
      val result = UnsignedByte()
      result.value = value
      SafePublication.fence()
      return result
    }
  }
}
