package unnamed

/**
 * [LinkAnnotation] that carries a [url].
 *
 * @param url The URL of the link.
 * @param style Style of the link.
 * @param listener Listener of the link.
 */
class LinkAnnotationUrl @JvmOverloads constructor(
    @JvmField val url: String,
    @JvmField val style: TextStyle?,
    @JvmField val listener: LinkListener? = null
) : LinkAnnotation() {

    override fun getListener(): LinkListener? {
        return listener
    }

    override fun getStyle(): TextStyle? {
        return style
    }

    fun getUrl(): String {
        return url
    }

    /**
     * All three fields take part in equality. Listeners are compared with equals, so different
     * listener instances make two annotations unequal unless the listener class defines equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinkAnnotationUrl) return false

        if (url != other.url) return false
        if (style != other.style) return false
        if (listener != other.listener) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + (style?.hashCode() ?: 0)
        result = 31 * result + (listener?.hashCode() ?: 0)
        return result
    }

    /**
     * Only the url is printed. Style and listener are left out.
     */
    override fun toString(): String {
        return "LinkAnnotation.Url(url=$url)"
    }

}
