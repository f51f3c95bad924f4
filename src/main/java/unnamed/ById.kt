/*
 * Selects an item by its string id; equality, hashing and toString depend only on that id.
 */
package unnamed

data class ById(
	@JvmField val id: String,
) : ItemSelector {
	override fun equals(
		other: Any?,
	): Boolean {
		if (this === other) return true
		if (other !is ById) return false
		if (this.id != other.id) return false
		return true
	}
	override fun hashCode(): Int {
		return id.hashCode()
	}
	override fun toString(): String {
		return "ById(id=${this.id})"
	}
}
