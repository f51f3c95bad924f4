package unnamed

/** The attributes of an analytics event, from key-value pairs. */
object EventParams {
    @JvmStatic
    fun of(vararg pairs: Pair<String, Any?>): Map<String, Any?> = mapOf(*pairs)
}
