/*
 * Carries the URL of a page load; equality and hashing use url alone, ignoring the values passed
 * to ConfigHolder32.
 */
package unnamed

class PageLoadStartedEvent(
    value: Any?,
    update: Any?,
    kind: Byte
) : ConfigHolder32(value, update, kind) {
    var url: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageLoadStartedEvent) return false
        if (url != other.url) return false
        return true
    }

    /**
     * Requires url to be set, since a null url makes the !! throw NullPointerException.
     */
    override fun hashCode(): Int {
        return url!!.hashCode()
    }

    override fun toString(): String {
        return "PageLoadStarted(url=$url)"
    }
}
