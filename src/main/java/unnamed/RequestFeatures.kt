/*
 * Holds two sets of request features; EMPTY reuses one empty set for both.
 */
package unnamed

public data class RequestFeatures(
  val supported: Set<*>,
  val unsupported: Set<*>,
) {
  override fun toString(): String =
    "AliceRequestFeatures(supported=" + supported + ", unsupported=" + unsupported + ")"

  public companion object {
    @JvmField
    public val EMPTY: RequestFeatures = emptySet<Any>().let { RequestFeatures(it, it) }
  }
}
