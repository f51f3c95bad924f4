/*
 * Serializable, mutable entry compared by all four fields. copy takes a new name and path but
 * keeps the current weight and priority.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class WeightedEntry(
  var name: String = "",
  var path: String = "",
  var weight: Float = 0f,
  var priority: Int = 0
) {
  fun copy(name: String, path: String): WeightedEntry = WeightedEntry(name, path, weight, priority)

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is WeightedEntry) {
      return false
    }
    if (name != other.name) {
      return false
    }
    if (path != other.path) {
      return false
    }
    // compareTo treats NaN as equal to NaN and 0f as different from -0f, which agrees with
    // weight.hashCode().
    return weight.compareTo(other.weight) == 0 && priority == other.priority
  }

  override fun hashCode(): Int {
    var r = name.hashCode()
    r = r * 31 + path.hashCode()
    r = r * 31 + weight.hashCode()
    r = r * 31 + priority.hashCode()
    return r
  }
}
