package unnamed

/**
 * Lookups in a map of values read from JSON.
 */
object JsonMapUtils {

    /** The value under key, or null when the key is absent. */
    @JvmStatic
    fun getOrNull(map: Map<String, Any>, key: String): Any? = map[key]
}
