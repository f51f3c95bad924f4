/*
 * Holds the URL of a page that is loading; equality, hashing and the Loading(url=...) text all
 * depend on url alone.
 */
package unnamed

class PageLoadingState : PageLoadState() {
	var url: String? = null

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is PageLoadingState) return false
		if (url != other.url) return false
		return true
	}
	override fun hashCode(): Int {
		return url?.hashCode() ?: 0
	}
	override fun toString(): String

	{
		return "Loading(url=${this.url})"
	}
}
