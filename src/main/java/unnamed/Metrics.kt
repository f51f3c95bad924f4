/*
 * Mutable measurement record compared by key, both floats and kind. key and kind must be assigned
 * before equals or hashCode, or those calls throw.
 */
package unnamed

public class Metrics() {
  public lateinit var key : String

  public var horizontal: Float = 0f

  public var vertical: Float = 0f

  public lateinit var kind : MeasureKind

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is Metrics) {
      return false
    }
    if (key != other.key) {
      return false
    }
    // Float.compareTo treats NaN as equal to itself and 0.0 as different from -0.0.
    if (horizontal.compareTo(other.horizontal) != 0) {
      return false
    }
    if (vertical.compareTo(other.vertical) != 0) {
      return false
    }
    return kind === other.kind
  }

  public override fun hashCode(): Int = kind.hashCode() + BlurHashKey.hashFloat(vertical, BlurHashKey.hashFloat(horizontal, key.hashCode() * 31, 31), 31)}
