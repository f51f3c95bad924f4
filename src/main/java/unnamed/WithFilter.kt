/*
 * OwnerKind holding an owner and a kind; filterId only affects equality and hashing.
 */
package unnamed

data class WithFilter(
  private val owner: String,
  private val kind: String,
  private val filterId: String,
) : OwnerKind {

  override fun getOwner(): String = owner

  override fun getKind(): String = kind
}
