/*
 * Wraps a HashedEntry so it can be compared, hashed and turned into JSON. isEquivalentTo compares
 * two keys part by part against a pair of ImageKeys, both hashes are memoized sums of a class hash
 * and computeHash, and json is produced by the encoder held in JsonGraph's registry.
 */
package unnamed

import org.json.JSONObject

class SelectorKey(
  private val comparison: HashedEntry
) : Serializable3, JsonConvertible {

  /**
   * Both caches end up holding the same value, computed on first use.
   */
  private var cachedHash: Int? = null
  private var stableHash: Int? = null

  fun isEquivalentTo(other: SelectorKey?, entry1: ImageKeys, entry2: ImageKeys): Boolean {
    return if (other == null) false else {
      val priority = other.comparison
      val extra = this.comparison
      // A null other never matches; first is extracted with entry1 for this key and entry2 for
      // other, and a missing third matches only a missing third.
      extra.first?.extract(entry1) == priority.first?.extract(entry2) && extra.second.isEquivalentTo(priority.second, entry1, entry2) && (extra.third?.isEquivalentTo(priority.third, entry1, entry2) ?: (priority.third == null))
    }
  }

  fun getComparison(): HashedEntry {
    return comparison
  }

  override fun getCachedHash(): Int {
    // Memoized; racy access is harmless.
    cachedHash?.let { return it }
    val hash = SelectorKey::class.hashCode() + this.comparison.computeHash()
    cachedHash = hash
    return hash
  }

  override fun getStableHash(): Int {
    // Memoized; racy access is harmless.
    stableHash?.let { return it }
    val hash = SelectorKey::class.hashCode() + this.comparison.computeHash()
    stableHash = hash
    return hash
  }

  override val json: JSONObject
    get() {
      val registry = JsonGraph.components.jsonRegistryLazy.value as JsonRegistry
      val context = JsonGraph.context
      return (registry.host.jsonEncoderLazy.value as JsonEncoder2).encode(context, this.comparison)
    }
}
