/*
 * Content state identified only by its url, which drives equality, hashing and toString; calling
 * any of these before url is set throws.
 */
package unnamed

class PromoContent : ContentState() {
    lateinit var url: String

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PromoContent) {
            return false
        }
        return url == other.url
    }

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String = "Content(url=$url)"
}
